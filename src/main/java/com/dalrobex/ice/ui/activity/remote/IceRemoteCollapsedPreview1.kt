package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.remote.IceRemoteViewModel

/**
 * Previews the playing state. IceRemoteCollapsedPreview2 is the same except isPlaying is false.
 */
@Composable
@Preview(showSystemUi = true)
private fun IceRemoteCollapsedPreview1() {
  IceRemoteCollapsedInternal(
    collapsed = IceRemoteViewModel.State.Media.Collapsed(
      isPlaying = true,
      poster = "poster path",
      title = "Now Playing",
      subtitle = "Marvel: Avengers End"
    ),
    scaffoldMaxWidth = 1f,
    onBackgroundClick = {},
    onPauseClick = {},
    onPlayClick = {}
  )
}
