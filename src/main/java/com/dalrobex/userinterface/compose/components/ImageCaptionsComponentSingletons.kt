/*
 * Builds one sample ImageCaptionsComponent whose model wraps a list of two image caption models. A
 * second lambda draws that sample inside a material Surface. The wrapper reads the first field
 * only when it is composed.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.collections.listOf
import unnamed.ImageCaptionComponentContent
import unnamed.ImageCaptionComponentModel
import unnamed.ImageCaptionsComponentModel

object `ComposableSingletons$ImageCaptionsComponentKt` {
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(559718701, false, @Composable {
    // Both list entries use the same icon, so the sample shows how repeated captions are laid out.
    // The empty lambda after the model makes any callback a no-op.
    ImageCaptionsComponent(
      imageCaptionsComponentModel = ImageCaptionsComponentModel(
      listOf(
        ImageCaptionComponentModel(
      content = ImageCaptionComponentContent(
          icon = "ic_plane"
      )
  )
,
        ImageCaptionComponentModel(
      content = ImageCaptionComponentContent(
          icon = "ic_plane"
      )
  )
,
      )
,
),
      { },
    ).Render()
  }) as @Composable () -> Unit

  /**
   * This wrapper adds only the Surface, so any change to the caption list must be made in
   * lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(1331907057, false, @Composable {
    Surface(
      content = lambda_1
    )
  }) as @Composable () -> Unit
}
