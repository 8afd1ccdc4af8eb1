/*
 * Renders the collapsed remote bar in a full-device preview with fixed sample text and callbacks
 * that do nothing.
 */
package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.remote.IceRemoteViewModel

/**
 * Previews the playing state. IceRemoteCollapsedPreview2 is the same except playing is false.
 */
@Composable
@Preview(showSystemUi = true)
private fun IceRemoteCollapsedPreview1() {
  // Alpha 1 keeps the bar fully opaque, and the empty lambdas make expand, pause and play taps do
  // nothing.
  IceRemoteCollapsedInternal(
    state = IceRemoteViewModel.State.Media.Collapsed(
      playing = true,
      image = "poster path",
      title = "Now Playing",
      subtitle = "Marvel: Avengers End"
    ),
    alpha = 1f,
    onExpand = {},
    onPause = {},
    onPlay = {}
  )
}
