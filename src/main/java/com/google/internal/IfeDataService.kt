package com.google.internal

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface IfeDataService {

    /**
     * Returns an Outline for a given size, layout direction and screen density.
     */
    fun getDescriptor(
        size: Long,
        direction: LayoutDirection,
        density: Density
    ): Outline
}
