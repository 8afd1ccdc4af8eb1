/*
 * Serializable value pairing a text string with its color, also stored as a string.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Content(val text: String, val textColor: String)
