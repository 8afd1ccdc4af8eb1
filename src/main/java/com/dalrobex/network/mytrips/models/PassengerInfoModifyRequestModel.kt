/*
 * Serializable request body with a passenger's first and last name, title, gender and date of
 * birth, all required non-null strings.
 */
package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

@Serializable
data class PassengerInfoModifyRequestModel (
    val firstName: String,
    val lastName : String,
    val title : String,
    val gender : String,
    val dob : String
    )
