/*
 * Shows the expanded remote screen in a design-time preview with a fixed movie state that is
 * playing and has the caption container visible. Every callback is an empty lambda, so taps,
 * scrubs and seeks change nothing.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.remote.IceRemoteViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Preview
private fun IceRemoteExpandedPreview1() {
  // Elapsed time is 122 s / 3, about 40.67 s of 122 s, while the progress value of 100 is passed
  // on its own and not derived from those durations. The seeking flow is never updated here, so it
  // stays false.
  IceRemoteExpandedInternal(
    expandedMediaState = IceRemoteViewModel.State.Media.Expanded(
      isPlaying = true,
      poster = "poster path",
      isMovie = true,
      title = "Now Playing",
      playingTitle = "Marvel: Avengers End",
      playingSubtitle = "PG 13 | 2h 5m",
      playingSource = "Connected",
      currentPlayingTime = 122.seconds / 3,
      totalPlayingTime = 122.seconds,
      playingProgressPercentage = 100F,
      audioLanguageList = null,
      subtitleLanguageList = null,
      showCaptionContainer = true,
      audioPicker = null
    ),
    scaffoldMaxWidth = 1F,
    seekingForward = MutableStateFlow(value = false),
    onBackgroundClick = { },
    onNextClick = { },
    onScrubProgress = { _ -> },
    onPauseClick = { },
    onPlayClick = { },
    onPreviousClick = { },
    onScrubSeekStart = { },
    onCaptionOptionSelect = { _ -> },
    onTranslationButtonClick = { },
    onCaptionIconClick = { },
    onOptionSwipeClicked = { },
    onCaptionOptionTap = {},
    onSeekForward = {},
    onSeekBack = {},
    onSkipButtonClick = { }
  )
}
