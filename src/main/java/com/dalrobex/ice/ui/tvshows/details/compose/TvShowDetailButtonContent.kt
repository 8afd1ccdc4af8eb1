/*
 * Draws the large playlist toggle for the whole show, with its label and added flag read from the
 * content state. A tap always sends ToggleAllInPlaylist, whether isAdded is true or false.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.runtime.Composable

import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.ice.utils.compose.PlaylistToggleButtonLarge

@Composable
fun TvShowDetailButtonContent(onAction: (TvShowDetailAction) -> Unit, content: TvShowDetailsViewModel.TvShowState.Content) {
	val buttonText = content.buttonText
	// The added flag is passed as the button's isPrimaryAction argument.
	val isPrimaryAction = content.isAdded
	PlaylistToggleButtonLarge(
		buttonText,
		isPrimaryAction,
		{ onAction(TvShowDetailAction.ToggleAllInPlaylist) })
}
