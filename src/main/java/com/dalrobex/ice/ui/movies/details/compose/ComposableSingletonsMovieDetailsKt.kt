package com.dalrobex.ice.ui.movies.details.compose

import androidx.compose.runtime.Composable

/**
 * FIXED SAMPLE CONTENT FOR BOTH PLAYLIST STATES. ALL CALLBACKS ARE NO-OPS, SO TAPS DO NOTHING.
 */
@Suppress("ClassName")
internal object ComposableSingletonsMovieDetailsKt {
    val `lambda-1`: @Composable() () -> Unit = {}

    //
    // MOVIE NOT IN PLAYLIST, WITH CALL TO ADD TO PLAYLIST
    //
    val `lambda-2`: @Composable() () -> Unit = { MovieDetailsContent(mockState(false, "Add to playlist"), {}, {}) }

    //
    // MOVIE IN PLAYLIST, WITH CALL TO REMOVE FROM PLAYLIST
    //
    val `lambda-3`: @Composable() () -> Unit = { MovieDetailsContent(mockState(true, "Remove from playlist"), {}, {}) }
}
