/*
 * Immutable value pairing a cabin class string with a URL string.
 */
package com.dalrobex.network.services.fly.servermodel

data class FoodMenu(
    val cabinClass: String,
    val url: String
)
