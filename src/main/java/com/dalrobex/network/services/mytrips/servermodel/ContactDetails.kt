/*
 * Serializable contact record whose four fields are all nullable, so any may be absent.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetails(
    val name: String?,
    val countryCode: String?,
    val phoneNumber: String?,
    val relationShip: String?,
)
