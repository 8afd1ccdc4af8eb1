/*
 * Immutable value of id, name and description; equality compares all three fields.
 */
package com.dalrobex.network.analytics.model

data class ScreenName(val id: String, val name: String, val description:String)
