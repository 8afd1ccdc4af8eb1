/*
 * Reads the handwriting slop and gesture line margin from a ViewConfiguration and returns each
 * scaled pixel value as a Float.
 */
package com.google.internal

import android.view.ViewConfiguration

internal object AsyncCache {
    fun getHandwritingSlop(vc: ViewConfiguration): Float = vc.scaledHandwritingSlop.toFloat()
    fun getHandwritingGestureLineMargin(vc: ViewConfiguration): Float =
        vc.scaledHandwritingGestureLineMargin.toFloat()
}
