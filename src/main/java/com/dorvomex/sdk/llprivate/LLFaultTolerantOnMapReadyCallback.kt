/*
 * Adapts a lambda to MapLibre's OnMapReadyCallback, handing it the ready MapLibreMap and sending
 * any throwable it raises to llLogFailure, so a failure during map setup is logged rather than
 * thrown.
 */
package com.dorvomex.sdk.llprivate

import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.OnMapReadyCallback

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantOnMapReadyCallback(val llFaultTolerantOnMapReady: (MapLibreMap) -> Unit) : OnMapReadyCallback {

    override fun onMapReady(mapboxMap: MapLibreMap) {
        try {
            llFaultTolerantOnMapReady(mapboxMap)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
