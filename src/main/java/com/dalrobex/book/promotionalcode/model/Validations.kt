/*
 * Holds a length rule, serializable by both kotlinx and Java serialization.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

@Serializable
data class Validations(val length: Length): java.io.Serializable
