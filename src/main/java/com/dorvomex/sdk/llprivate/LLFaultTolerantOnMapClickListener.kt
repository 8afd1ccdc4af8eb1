/*
 * Adapts a lambda to MapLibre's map-click listener, returning its result and logging any throwable
 * through llLogFailure.
 */
package com.dorvomex.sdk.llprivate

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantOnMapClickListener(val llFaultTolerantOnClick: (LatLng) -> Boolean) : MapLibreMap.OnMapClickListener {
    override fun onMapClick(point: LatLng): Boolean {
        // Stays false if the lambda throws, so a failed handler reports the click as not consumed.
        var handled = false
        try {
            handled = llFaultTolerantOnClick(point)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
        return handled
    }
}
