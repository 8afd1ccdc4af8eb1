/*
 * Stacks the detail header from top to bottom in a padded column that wraps its content: a 50 dp
 * top gap, the poster, the header text, the playlist toggle and the play button. Small spacers
 * separate the poster, text and toggle. Every piece reads the same Content state, and onAction
 * goes only to the two buttons.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.userinterface.compose.defaults.SpacerDefaults

@Composable
fun TvShowDetailBodyHeader(
	content: TvShowDetailsViewModel.TvShowState.Content,
	onAction: (TvShowDetailAction) -> Unit,
) {
	Column(
		modifier = Modifier
			.wrapContentSize()
			.padding(SpacerDefaults.Size.small),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Spacer(modifier = Modifier.height(50.dp))
		TvShowDetailPosterContent(content)
		Spacer(modifier = Modifier.height(SpacerDefaults.Size.small))
		TvShowDetailHeaderContent(content)
		Spacer(modifier = Modifier.height(SpacerDefaults.Size.small))
		TvShowDetailButtonContent(onAction, content)
		// No spacer comes before the play button, so it sits right under the toggle.
		TvShowDetailPlayButton(onAction, content)
	}
}
