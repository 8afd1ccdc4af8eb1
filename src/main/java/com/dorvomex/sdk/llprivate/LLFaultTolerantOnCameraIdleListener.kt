/*
 * Adapts a lambda to MapLibre's camera-idle listener, so a throwable from the lambda goes to
 * llLogFailure instead of escaping into the map's callback dispatch.
 */
package com.dorvomex.sdk.llprivate

import org.maplibre.android.maps.MapLibreMap

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantOnCameraIdleListener(val llFaultTolerantOnCameraIdle: () -> Unit) : MapLibreMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        try {
            llFaultTolerantOnCameraIdle()
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
