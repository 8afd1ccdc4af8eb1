/*
 * Carries one nullable card number as a kotlinx.serialization type.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class PermanentResident(
    val cardNumber: String?
)
