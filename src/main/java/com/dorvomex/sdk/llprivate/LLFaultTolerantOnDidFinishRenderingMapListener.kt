/*
 * Adapts a no-argument lambda to MapLibre's render-finished listener and logs any throwable
 * through llLogFailure, so the lambda runs the same whether or not the render was full.
 */
package com.dorvomex.sdk.llprivate

import org.maplibre.android.maps.MapView

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantOnDidFinishRenderingMapListener(val llFaultTolerantOnDidFinishRenderingMap: () -> Unit) : MapView.OnDidFinishRenderingMapListener {
    override fun onDidFinishRenderingMap(fully: Boolean) {
        try {
            llFaultTolerantOnDidFinishRenderingMap()
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
