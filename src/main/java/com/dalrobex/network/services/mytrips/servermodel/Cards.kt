/*
 * Serializable card record made of text fields, in which only miles is nullable.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class Cards(
    val id: String,
    val title: String,
    val type: String,
    val price: String,
    val miles: String?
)
