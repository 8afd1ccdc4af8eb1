package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.remote.IceRemoteViewModel

/**
 * Same as IceRemoteCollapsedPreview1 but with isPlaying false, so the paused state shows.
 */
@Composable
@Preview(showSystemUi = true)
private fun IceRemoteCollapsedPreview2() {
  IceRemoteCollapsedInternal(
    collapsed = IceRemoteViewModel.State.Media.Collapsed(
      isPlaying = false,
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
