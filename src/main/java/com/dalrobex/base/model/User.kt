/*
 * Immutable user record with identity, first name and Skywards miles.
 */
package com.dalrobex.base.model

data class User(
    val userName: String,
    val skywardsId: String,
    val firstName: String,
    val skywardMiles: Long,
    val personId: Int
)
