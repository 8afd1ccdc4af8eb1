/*
 * Describes a promotional code, with the token read from the serialized key promotionDetails.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When input omits isLoginRequired, it decodes as false.
 */
@Serializable
data class MetaData(
    val code: String,
    val description: String?,
    val isLoginRequired: Boolean = false,
    @SerialName("promotionDetails")
    val promotionDetailsToken: String?,
) : java.io.Serializable
