/*
 * Shows a large play button preceded by a medium spacer, and sends TvShowDetailAction.Play through
 * onAction when it is pressed.
 */
package com.dalrobex.ice.ui.tvshows.details.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalrobex.ice.ui.tvshows.details.TvShowDetailAction
import com.dalrobex.ice.ui.tvshows.details.TvShowDetailsViewModel
import com.dalrobex.ice.utils.compose.PlayButtonLarge
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults

@Composable
fun TvShowDetailPlayButton(
    onAction: (TvShowDetailAction) -> Unit,
    content: TvShowDetailsViewModel.TvShowState.Content,
) {
    // Nothing is shown when there is no play button title
    val playButtonTitle = content.playButtonTitle ?: return

    // The spacer comes after the null check, so without a play button title neither the gap nor
    // the button takes any space.
    Spacer(modifier = Modifier.height(PaddingDefaults.Size.medium))
    PlayButtonLarge(playButtonTitle) {
        onAction(TvShowDetailAction.Play)
    }
}
