/*
 * kotlinx.serialization payload with three properties renamed in JSON by @SerialName.
 */
package com.dalrobex.network.services.mytrips

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OlciUpgradePayload (
    val pnr: String,
    val lastName: String,
    @SerialName("mobileappgauserid")
    val ga: String?,
    @SerialName("previouspagename")
    val previousPageName: String,
    @SerialName("boxeverbrowserid")
    val boxeverId: String,
    val pub: String
){

}
