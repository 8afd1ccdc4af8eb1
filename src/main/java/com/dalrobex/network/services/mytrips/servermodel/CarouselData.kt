/*
 * Serializable carousel entry carrying an id, URL, title and subtitle.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class CarouselData(
    val id: String,
    val url: String,
    val title: String,
    val subtitle: String
)
