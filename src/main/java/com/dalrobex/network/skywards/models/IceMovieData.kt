/*
 * Serializable movie record whose uid and Vimeo URL both default to null when absent.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class IceMovieData(
    val movieUid: String? = null,
    val vimeoUrl: String? = null
)
