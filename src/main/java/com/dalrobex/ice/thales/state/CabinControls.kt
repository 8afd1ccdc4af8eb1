/*
 * Groups the brightness, reading light and attendant controls under one header.
 */
package com.dalrobex.ice.thales.state

data class CabinControls(
    val header: String,
    val brightness: Brightness,
    val readLight: ReadLight,
    val attendant: Attendant
)
