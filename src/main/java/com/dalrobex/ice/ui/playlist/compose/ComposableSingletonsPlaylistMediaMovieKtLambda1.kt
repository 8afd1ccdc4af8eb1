/*
 * Draws one PlaylistMediaMovie row with placeholder text, no image and an unselected state, unless
 * the composer can skip an unchanged call.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer

internal object ComposableSingletonsPlaylistMediaMovieKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // onSelectClick ignores clicks, and selection is passed as false.
            PlaylistMediaMovie(
                id = "Foo",
                imageUrl = null,
                title = "Curb your enthusiasm",
                subtitle = "Larry David is the king of comedy",
                isItemSelected = false,
                onSelectClick = {},
            )
        }
    }
}
