package com.dalrobex.home.network

import android.graphics.drawable.Drawable

/**
 * Holder for the start, center and end icons of a flight path.
 */
data class FlightPathIcons(
    val start: Drawable? = null,
    val center: Drawable? = null,
    val end: Drawable? = null,
)
