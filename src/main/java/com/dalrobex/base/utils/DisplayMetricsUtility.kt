package com.dalrobex.base.utils

class DisplayMetricsUtility(private val scaleFactor: Float) {
    /*
    * This utility class is for providing the density of screen.
    */

    fun getDisplayDensity(): String = when (scaleFactor) {
        1.5f -> DENSITY_HPDI
        2.0f -> DENSITY_XHPDI
        2.6f, 3.0f -> DENSITY_XXHPDI
        3.5f, 4.0f -> DENSITY_XXXHPDI
        else -> DENSITY_XXHPDI
    }


}
