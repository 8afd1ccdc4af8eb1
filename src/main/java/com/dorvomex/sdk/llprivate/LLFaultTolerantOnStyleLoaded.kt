/*
 * Adapts a lambda to Style.OnStyleLoaded, giving it the loaded Style and sending any throwable it
 * raises to llLogFailure.
 */
package com.dorvomex.sdk.llprivate

import org.maplibre.android.maps.Style

@Suppress("FunctionName", "LocalVariableName")
class LLFaultTolerantOnStyleLoaded(val llFaultTolerantOnStyleLoaded: (Style) -> Unit) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        try {
            llFaultTolerantOnStyleLoaded(style)
        } catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }
}
