/*
 * Routes each playlist media state to the row composable for its kind: movies to
 * PlaylistMediaMovie, TV shows to PlaylistMediaTvShow and albums to PlaylistMediaAudio. Each kind
 * has a normal variant and an error variant. Both go to the same composable and differ only in the
 * isError flag they pass.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composable

import com.dalrobex.ice.ui.playlist.PlaylistAction
import com.dalrobex.ice.ui.playlist.PlaylistViewModel

@Composable
fun PlaylistMediaContent(
    media: PlaylistViewModel.State.Content.Item.Media,
    onAction: (PlaylistAction) -> Unit
) {
    // Arguments are passed by position, so uri, image, title and info must keep the target's
    // parameter order. In each pair of branches only the fifth argument changes, false for the
    // normal variant and true for the error one.
    when (media) {
        is PlaylistViewModel.State.Content.Item.Media.Movie -> PlaylistMediaMovie(
            media.uri,
            media.image,
            media.title,
            media.info,
            false,
            onAction
        )

        is PlaylistViewModel.State.Content.Item.Media.MovieError -> PlaylistMediaMovie(
            media.uri,
            media.image,
            media.title,
            media.info,
            true,
            onAction
        )

        is PlaylistViewModel.State.Content.Item.Media.TvShow -> PlaylistMediaTvShow(
            media.uri,
            media.image,
            media.title,
            media.info,
            false,
            onAction
        )

        is PlaylistViewModel.State.Content.Item.Media.TvShowError -> PlaylistMediaTvShow(
            media.uri,
            media.image,
            media.title,
            media.info,
            true,
            onAction
        )

        is PlaylistViewModel.State.Content.Item.Media.Album -> PlaylistMediaAudio(
            media.uri,
            media.image,
            media.title,
            media.info,
            false,
            onAction
        )

        is PlaylistViewModel.State.Content.Item.Media.AlbumError -> PlaylistMediaAudio(
            media.uri,
            media.image,
            media.title,
            media.info,
            true,
            onAction
        )
    }
}
