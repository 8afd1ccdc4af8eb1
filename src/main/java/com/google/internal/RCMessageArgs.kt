/*
 * Builds a platform BlendModeColorFilter from a packed Long color and an integer blend-mode id.
 */
package com.google.internal

import android.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.toArgb_8_81llA

internal object RCMessageArgs{
	fun createColorFilter(color: Long, blendModeId: Int): BlendModeColorFilter {
		return BlendModeColorFilter(
			color.toArgb_8_81llA(),
			blendModeId.toPlatformBlendMode()
		)
	}
}
