/*
 * Optional extra request parameters, all nullable and defaulting to null, which can travel through
 * Java serialization.
 */
package com.dalrobex.book.promotionalcode.model

import java.io.Serializable

data class AdditionalParameters(
    val perishableCode: String? = null,
    val email: String? = null,
    val login: String? = null,
    val password: String? = null,
    val customerId: String? = null,
    val domain: String? = null

) : Serializable
