/*
 * Serializable record of code, city, time, date string and a nullable terminal.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Segment(
    val code: String,
    val city: String,
    val time: Time,
    val date: String,
    val terminal: String?
)
