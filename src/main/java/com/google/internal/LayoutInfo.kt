/*
 * Abstract contract that a concrete layout fills in: flags, int values, a SnapperLayoutItemInfo,
 * and offsetTo and resolveIndex, which turn their inputs into ints.
 */
package com.google.internal

import androidx.compose.animation.core.DecayAnimationSpec
import dev.chrisbanes.snapper.SnapperLayoutItemInfo

abstract class LayoutInfo {
   abstract fun isOpenCase(): Boolean
   abstract fun isHomeSwipeRefreshEnabled(): Boolean
   abstract fun getSurveyEventCallbackId(): Int
   abstract fun getLayerVisibility(): SnapperLayoutItemInfo
   abstract fun getPairStatus(): Int
   abstract fun getCabinClass(): Int
   abstract fun offsetTo(targetVal: Int): Int
   /**
    * Takes a Float, a DecayAnimationSpec<Float> and another Float, and returns an int index.
    */
   abstract fun resolveIndex(valueSource: Float, valueSink: DecayAnimationSpec<Float>, animationSpec:Float): Int
}
