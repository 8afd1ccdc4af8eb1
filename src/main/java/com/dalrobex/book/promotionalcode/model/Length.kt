/*
 * Holds a min and max integer pair, serializable by kotlinx and Java serialization.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

@Serializable
data class Length(
    val min: Int,
    val max: Int
) : java.io.Serializable
