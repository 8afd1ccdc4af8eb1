package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Preview(showSystemUi = true)
private fun ScrubberSliderPreview() {
  // 122.seconds / 3 is about 40.67 s. announcement never emits here, so it stays false.
  ScrubberSlider(
    key = "",
    elapsed = 122.seconds / 3,
    duration = 122.seconds,
    running = false,
    announcement = MutableStateFlow(value = false),
    onDragging = {},
    onDraggingFinished = { _ -> }
  )
}
