/*
 * Exposes the platform shader's DECAL tile mode through a static accessor.
 */
package com.google.internal

import android.graphics.Shader

internal object IfeDataService1 {

    @JvmStatic
    fun getDecalTileMode() = Shader.TileMode.DECAL
}
