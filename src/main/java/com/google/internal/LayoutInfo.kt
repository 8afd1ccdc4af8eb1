package com.google.internal

/**
 * Every member is abstract, so subclasses must supply all layout queries.
 */
abstract class LayoutInfo {
   abstract fun isOpenCase(): Boolean
   abstract fun isHomeSwipeRefreshEnabled(): Boolean
   abstract fun getSurveyEventCallbackId(): Int
   abstract fun getLayerVisibility(): LayoutItem
   abstract fun getPairStatus(): Int
   abstract fun getCabinClass(): Int
   abstract fun offsetTo(targetVal: Int): Int
   abstract fun resolveIndex(valueSource: Float, valueSink: ICrewSessionCallbackDefault<Float>, animationSpec:Float): Int
}
