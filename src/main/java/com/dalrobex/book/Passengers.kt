/*
 * Holds passenger counts by type, an optional total, and the chosen person ids.
 */
package com.dalrobex.book

data class Passengers(
    val adult: Int,
    val teenager: Int,
    val child: Int,
    val infant: Int,
    val ofw: Int,
    val count: Int? = null,
    val personIds: List<String>,
)
