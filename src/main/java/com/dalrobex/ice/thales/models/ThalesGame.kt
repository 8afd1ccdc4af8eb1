/*
 * Serializable game record whose game_id, poster_large and poster_small JSON keys map onto
 * camelCase properties; other keys match by name.
 */
package com.dalrobex.ice.thales.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ThalesGame(
    val description: String,
    @SerialName("game_id")
    val gameId: Int,
    @SerialName("poster_large")
    val posterLarge: String,
    @SerialName("poster_small")
    val posterSmall: String,
    val title: String
)
