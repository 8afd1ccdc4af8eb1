/*
 * Serializable model mapping the JSON key event_id to a mutable string map, empty by default.
 */
package com.dalrobex.network.skywards.models.tiertab

import java.util.HashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsDynamicModel (
   @SerialName("event_id")
   var eventId: HashMap<String,String> = HashMap()
)
