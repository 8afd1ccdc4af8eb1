/*
 * Serializable user holding an optional Guest and an optional Member under skywards, both
 * defaulting to null.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val guest: Guest? = null,
    val skywards: Member? = null
)
