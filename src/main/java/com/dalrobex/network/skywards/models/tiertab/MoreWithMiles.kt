/*
 * Maps a JSON "components" array onto component, which stays empty when the key is absent.
 */
package com.dalrobex.network.skywards.models.tiertab

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoreWithMiles(
    @SerialName("components")
    val component: List<MilesComponent> = ArrayList(),
)
