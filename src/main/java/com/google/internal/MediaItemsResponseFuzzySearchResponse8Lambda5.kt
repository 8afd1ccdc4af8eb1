package com.google.internal

import kotlin.jvm.internal.Lambda

internal class MediaItemsResponseFuzzySearchResponse8Lambda5(private val alpha: SeatControllerRemoteMediaQueueSeatControllListener<Float>) : Lambda<AuxillaryFeatureGermanRailCompanion>(1),
    setTotalAllowance<onNewIntent, AuxillaryFeatureGermanRailCompanion> {
    override fun invoke(measureWrapper: onNewIntent): AuxillaryFeatureGermanRailCompanion {
        // Reads alpha.value on every call, so the latest value applies, not the one held at
        // creation.
        measureWrapper.setAlpha(this@MediaItemsResponseFuzzySearchResponse8Lambda5.alpha.value)
        return AuxillaryFeatureGermanRailCompanion
    }
}
