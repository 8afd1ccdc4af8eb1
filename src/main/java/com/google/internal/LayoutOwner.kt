/*
 * Declares a layout owner contract over PlatformInfo: change listener, readiness, width and height
 * requests, and layout requests.
 */
package com.google.internal

interface LayoutOwner : PlatformInfo {
    fun setOnChangeListener(listener: (LayoutOwner) -> Unit)

    fun isReady(): kotlin.Boolean
    fun requiredWidth(): WidthRequest
    fun requiredHeight(): HeightRequest
    fun sizes(): Map<SizeListener, Int>
    fun setWidth()
    fun withInsets(): LayoutOwner
    fun getMinHeight()
    fun requestLayout()
}
