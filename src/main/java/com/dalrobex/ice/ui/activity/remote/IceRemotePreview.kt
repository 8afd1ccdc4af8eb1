/*
 * Previews the whole remote screen with a playing, non-movie item inside a bottom sheet that
 * starts expanded. One expanded state is built first and the collapsed state copies its fields, so
 * both views show the same item.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import kotlin.time.Duration.Companion.minutes

/**
 * The opt-in is needed because the bottom sheet state APIs used below are marked experimental in
 * Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
private fun IceRemotePreview() {
  // Elapsed time is 122 min / 3, about 40 min 40 s of 122 min.
  val expandedMediaState = IceRemoteViewModel.State.Media.Expanded(
    isPlaying = true,
    poster = "https://images.example/posters/poster_1.jpg",
    isMovie = false,
    title = "Now playing",
    playingTitle = "Uncharted",
    playingSubtitle = "PG13",
    playingSource = "Now Playing",
    currentPlayingTime = 122.minutes / 3,
    totalPlayingTime = 122.minutes,
    playingProgressPercentage = 65F,
    audioLanguageList = null,
    subtitleLanguageList = null,
    showCaptionContainer = true,
    audioPicker = null
  )
  // The collapsed title reads playingTitle, so it shows "Uncharted" instead of "Now playing".
  // onExit does nothing.
  IceRemoteContent(
    mediaState = IceRemoteViewModel.State.Media(
      playerName = "Foo",
      poster = "https://images.example/posters/poster_1.jpg",
      collapsed = IceRemoteViewModel.State.Media.Collapsed(
        isPlaying = expandedMediaState.isPlaying,
        poster = expandedMediaState.poster,
        title = expandedMediaState.playingTitle,
        subtitle = expandedMediaState.playingSubtitle
      ),
      expanded = expandedMediaState
    ),
    scaffoldState = rememberBottomSheetScaffoldState(
      bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
    ),
    onExit = {}
  )
}
