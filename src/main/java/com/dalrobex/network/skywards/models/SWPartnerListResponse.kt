/*
 * Holds a decoded partner list payload; each list stays null when its JSON key is absent or null.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SWPartnerListResponse(
    @SerialName(value = "partners")
    var partnerDetailList: List<SWPartnerModel>? = null,
    @SerialName(value = "promotions")
    val promotionsList: List<Promotion>? = null
)
