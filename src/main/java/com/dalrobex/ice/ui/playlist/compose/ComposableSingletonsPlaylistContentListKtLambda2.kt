/*
 * Renders PlaylistContentList with the same item sequence as the English sample (summary, header,
 * two movies, header, TV show, header, album). Every summary, header, title, subtitle and pairing
 * title is in Arabic script.
 */
package com.dalrobex.ice.ui.playlist.compose

import androidx.compose.runtime.Composer
import com.dalrobex.ice.ui.playlist.PlaylistViewModel
import kotlin.collections.listOf

internal object ComposableSingletonsPlaylistContentListKtLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Nothing to recompose when the inputs are unchanged and the composer allows skipping
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the strings differ from the English sample. Null imageUrl values, the PAIRED
            // state and the "Disclaimer" text stay the same. Both Movie entries carry identical
            // fields, including detailsUrl, so the list holds a duplicate entry. The TV show and
            // album subtitles put the Latin digits 2 and 12 inside Arabic text, and each movie
            // subtitle keeps the " | " separator with a leading space. onItemClick is an empty
            // lambda, so taps on items have no effect here.
            PlaylistContentList(
                viewState = PlaylistViewModel.State.Content(
                    items = listOf(
                        PlaylistViewModel.State.Content.Item.ListSummary("على الشكل الخارجي للنص أو شكل"),
                        PlaylistViewModel.State.Content.Item.Header("هنا يوجد"),
                        PlaylistViewModel.State.Content.Item.Media.Movie(
                            detailsUrl = "emirates://movie-1",
                            title = "عن استخدام",
                            subtitle = " للأحرف | عوضاً",
                            imageUrl = null
                        ),
                        PlaylistViewModel.State.Content.Item.Media.Movie(
                            detailsUrl = "emirates://movie-1",
                            title = "عن استخدام",
                            subtitle = " للأحرف | عوضاً",
                            imageUrl = null
                        ),
                        PlaylistViewModel.State.Content.Item.Header("حد ما-"),
                        PlaylistViewModel.State.Content.Item.Media.TvShow(
                            detailsUrl = "emirates://tv-show-1",
                            title = "توزيعاَ طبيعياَ -إلى لأنها تعطي",
                            imageUrl = null,
                            subtitle = "2 إيبسوم"
                        ),
                        PlaylistViewModel.State.Content.Item.Header("قمت بإدخال"),
                        PlaylistViewModel.State.Content.Item.Media.Album(
                            detailsUrl = "emirates://audio-1",
                            title = "وكأنها نص مقروء. العديد من",
                            subtitle = "12 أي الأحرف",
                            imageUrl = null
                        )
                    ),
                    pairingButton = PlaylistViewModel.State.PairingButton.Visible(
                        title = "برامح النشر",
                        state = PlaylistViewModel.PairingButtonState.PAIRED,
                    ),
                    disclaimer = "Disclaimer"
                ),
                onItemClick = {},
            )
        }
    }
}
