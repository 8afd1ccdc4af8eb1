/*
 * Serializable key, label, link and type record; event defaults to null when absent.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class PlaceHolder (
    val key: String,
    val label: String,
    val link: String,
    val type: String,
    val event: Event? = null,
)
