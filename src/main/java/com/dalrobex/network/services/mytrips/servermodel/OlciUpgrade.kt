/*
 * Serializable upgrade offer where image, cash and miles fields may be absent and decode as null,
 * but cta is required.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import kotlinx.serialization.Serializable

@Serializable
data class OlciUpgrade(val imageURL: String? =null, val cashUpgrade: String? =null, val milesUpgrade: String? =null, val cta:Cta) {
}
