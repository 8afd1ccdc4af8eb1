/*
 * Serializable model holding an integer maximum and minimum, unchecked against each other.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class MultiCity(
    val maximum: Int,
    val minimum: Int
)
