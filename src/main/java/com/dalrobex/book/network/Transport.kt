/*
 * Serializable record pairing a transport mode string with its distance and duration.
 */
package com.dalrobex.book.network

import kotlinx.serialization.Serializable

@Serializable
data class Transport(
    val mode: String,
    val distance: Distance,
    val duration: Duration
)
