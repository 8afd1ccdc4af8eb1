/*
 * Serializable title and description pair that fills both of DelayedItem's information lists.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val title: String,
    val description: String,
)
