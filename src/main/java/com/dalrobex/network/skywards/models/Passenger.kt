/*
 * Carries one passenger's id, type, full name and birth date as plain strings, usable by both
 * kotlinx.serialization and Java serialization.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
data class Passenger(val personId : String, val passengerType : String,
                     val fullName : String, val dateOfBirth : String) : java.io.Serializable
