/*
 * Shows the expanded remote screen in a preview of a paused, non-movie track with the caption
 * container hidden. It is the counterpart to the playing movie case in IceRemoteExpandedPreview1.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Preview
private fun IceRemoteExpandedPreview2() {
  // Elapsed time is 156 s / 3 = 52 s of 156 s, and the progress value of 70 is supplied directly,
  // not computed from them. The null language lists and null picker leave those options without
  // data, and the seeking flow stays false.
  IceRemoteExpandedInternal(
    expandedMediaState = IceRemoteViewModel.State.Media.Expanded(
      isPlaying = false,
      poster = "poster path",
      isMovie = false,
      title = "Now Playing",
      playingTitle = "Pop: Song",
      playingSubtitle = "Some song",
      playingSource = "Connected",
      currentPlayingTime = 156.seconds / 3,
      totalPlayingTime = 156.seconds,
      playingProgressPercentage = 70.0F,
      audioLanguageList = null,
      subtitleLanguageList = null,
      showCaptionContainer = false,
      audioPicker = null
    ),
    scaffoldMaxWidth = 1f,
    seekingForward = MutableStateFlow(value = false),
    onBackgroundClick = {},
    onNextClick = {},
    onScrubProgress = {},
    onPauseClick = {},
    onPlayClick = {},
    onPreviousClick = {},
    onScrubSeekStart = {},
    onCaptionOptionSelect = {},
    onTranslationButtonClick = {},
    onCaptionIconClick = {},
    onOptionSwipeClicked = { },
    onCaptionOptionTap = {},
    onSeekForward = {},
    onSeekBack = {},
    onSkipButtonClick = {}
  )
}
