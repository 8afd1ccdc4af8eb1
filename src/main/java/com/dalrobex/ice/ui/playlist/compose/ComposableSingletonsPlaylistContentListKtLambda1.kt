/*
 * Renders PlaylistContentList with a Content state holding a summary line, section headers, two
 * movies, a TV show and an album, with the pairing button shown as paired.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import kotlin.collections.listOf

internal object ComposableSingletonsPlaylistContentListKtLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Items form one flat list in which each Header comes before the media it labels, so
            // grouping comes only from list order, not from nesting. The summary text is a fixed
            // string and is not computed from the media entries below it. Every imageUrl is null,
            // so no entry carries an artwork address, and each detailsUrl uses a custom scheme
            // with a distinct suffix. pairingButton is Visible in state PAIRED with title "Foo",
            // disclaimer is set, and onItemClick ignores clicks.
            PlaylistContentList(
                viewState = PlaylistViewModel.State.Content(
                    items = listOf(
                        PlaylistViewModel.State.Content.Item.ListSummary("2 items | 3 hours 54 minutes"),
                        PlaylistViewModel.State.Content.Item.Header("Movies"),
                        PlaylistViewModel.State.Content.Item.Media.Movie(
                            detailsUrl = "emirates://movie-1",
                            title = "King Richard",
                            subtitle = "PG13 | 2h 28m",
                            imageUrl = null
                        ),
                        PlaylistViewModel.State.Content.Item.Media.Movie(
                            detailsUrl = "emirates://movie-2",
                            title = "Superman",
                            subtitle = "PG13 | 2h 28m",
                            imageUrl = null
                        ),
                        PlaylistViewModel.State.Content.Item.Header("Tv Shows"),
                        PlaylistViewModel.State.Content.Item.Media.TvShow(
                            detailsUrl = "emirates://tv-show-1",
                            title = "What happened, Brittany Murphy?",
                            imageUrl = null,
                            subtitle = "2 episodes"
                        ),
                        PlaylistViewModel.State.Content.Item.Header("Audio"),
                        PlaylistViewModel.State.Content.Item.Media.Album(
                            detailsUrl = "emirates://audio-1",
                            title = "Music Of The Spheres",
                            subtitle = "12 tracks",
                            imageUrl = null
                        )
                    ),
                    pairingButton = PlaylistViewModel.State.PairingButton.Visible(
                        title = "Foo",
                        state = PlaylistViewModel.PairingButtonState.PAIRED,
                    ),
                    disclaimer = "Disclaimer"
                ),
                onItemClick = {},
            )
        }
    }
}
