/*
 * Immutable value describing one card; price is text, miles optional.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade

/**
 * Equality compares all five fields, nullable miles included.
 */
data class CardData(
    val id: String,
    val title: String,
    val cabinClass: String,
    val price: String,
    val miles: String?
)
