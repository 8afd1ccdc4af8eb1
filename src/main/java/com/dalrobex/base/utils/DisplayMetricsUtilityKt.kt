/*
 * Density bucket names for the scale-factor lookup, which falls back to xxhdpi.
 */
@file:JvmName("DisplayMetricsUtilityKt")

package com.dalrobex.base.utils

internal const val DENSITY_HPDI = "hdpi"

internal const val DENSITY_XHPDI = "xhdpi"

internal const val DENSITY_XXHPDI = "xxhdpi"

internal const val DENSITY_XXXHPDI = "xxxhdpi"
