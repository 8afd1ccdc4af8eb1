package com.google.internal

import androidx.compose.ui.unit.LayoutDirection

interface IfeDataService {

    /**
     * Returns a NativePermission for a given size, layout direction and screen density.
     */
    fun getDescriptor(
        size: Long,
        direction: LayoutDirection,
        density: ScreenDensity
    ): NativePermission
}
