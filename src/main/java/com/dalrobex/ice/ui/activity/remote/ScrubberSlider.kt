/*
 * Shows a playback scrubber: a slider over the whole seconds of a duration, with the current
 * position and the total length printed beneath it. While running, a coroutine advances the shown
 * position once a second from the given elapsed time by the wall clock. The position holds still
 * while the user drags or while the announcement flow is true. When a drag ends, the chosen second
 * is passed back through onDraggingFinished.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.dalrobex.ice.utils.extensions.displayValueShort
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.TextDefaults
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@Composable
fun ScrubberSlider(
  key: Any, // restarts the position tracking when it changes
  elapsed: Duration,
  duration: Duration,
  running: Boolean,
  announcement: StateFlow<Boolean>,
  onDragging: () -> Unit,
  onDraggingFinished: (Duration) -> Unit
) {
  // This returns before any state is remembered, so a duration under one second shows nothing at
  // all instead of a slider whose range is 0f..0f.
  if (duration.inWholeSeconds == 0L) return // nothing to show without a duration
  var dragging by remember {
    mutableStateOf(false)
  }
  // Remembered without keys, so a new elapsed value reaches the slider only through the effect
  // below, not through recomposition.
  var position by remember {
    mutableStateOf(elapsed.inWholeSeconds.toFloat())
  }
  Box(contentAlignment = Alignment.BottomCenter) {
    // Forced left-to-right so the track fills from the left and the elapsed label stays on the
    // left under right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
      val sliderColors = SliderDefaults.colors(
        thumbColor = Color.White,
        activeTrackColor = Color.White
      )
      // The reported position is truncated to whole seconds, so a drag ending at 42.7 is reported
      // as 42 seconds.
      Slider(
        value = position,
        onValueChange = {
          dragging = true
          onDragging()
          position = it
        },
        modifier = Modifier.padding(bottom = PaddingDefaults.Size.small),
        valueRange = 0f..duration.inWholeSeconds.toFloat(),
        steps = 0,
        onValueChangeFinished = {
          onDraggingFinished(position.toLong().seconds)
          dragging = false
        },
        colors = sliderColors
      )
      Row(
        modifier = Modifier.padding(horizontal = PaddingDefaults.Size.large, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        Text(
          text = position.toLong().seconds.displayValueShort,
          color = Color.White,
          fontSize = TextDefaults.size.xSmall,
          fontWeight = FontWeight.W100
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
          text = duration.displayValueShort,
          color = Color.White,
          fontSize = TextDefaults.size.xSmall,
          fontWeight = FontWeight.W100
        )
      }
    }
  }
  if (running) {
    // Restarts whenever elapsed or key changes, resetting both the position and the clock base.
    LaunchedEffect(elapsed, key) {
      position = elapsed.inWholeSeconds.toFloat()
      var startTime = System.currentTimeMillis()
      // If an announcement is already playing here, pauseTime equals startTime, so the first
      // resume shifts the start by the whole wait.
      var playing = !announcement.value
      var pauseTime = startTime
      delay(1.seconds)
      // Progress stops while an announcement plays; the paused time is added to the start time on resume.
      while (true) {
        if (!dragging && !announcement.value) {
          if (!playing && !announcement.value) {
            playing = true
            // Paused at 10,000 ms and resumed at 13,000 ms, startTime moves 3,000 ms later, so the
            // pause is not counted as playback.
            val duration = System.currentTimeMillis() - pauseTime
            startTime += duration
          }
          val playbackTime = elapsed + (System.currentTimeMillis() - startTime).milliseconds
          // Once the clock reaches the duration, the position stops at its last value below it.
          if (playbackTime < duration) {
            position = playbackTime.inWholeSeconds.toFloat()
          }
        } else if (announcement.value && playing) {
          playing = false
          pauseTime = System.currentTimeMillis()
        }
        delay(1.seconds)
      }
    }
  }
}

@Composable
fun ScrubberSlider_Preview() {
  EmiratesTheme {
    // Because the announcement is true, this preview never advances past 0.
    ScrubberSlider(Unit, 0.seconds, 10.seconds, true, MutableStateFlow(true), {}, {})
  }
}
