package com.dalrobex.ice.ui.activity.remote

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalrobex.ice.ui.remote.IceRemoteViewModel

/**
 * Same as IceRemoteCollapsedPreview1 but with playing false, so the paused state shows.
 */
@Composable
@Preview(showSystemUi = true)
private fun IceRemoteCollapsedPreview2() {
  IceRemoteCollapsedInternal(
    state = IceRemoteViewModel.State.Media.Collapsed(
      playing = false,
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
