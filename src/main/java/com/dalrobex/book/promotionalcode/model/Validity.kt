/*
 * Wraps a travel value in a data class serializable by kotlinx.serialization.
 */
package com.dalrobex.book.promotionalcode.model

import kotlinx.serialization.Serializable

@Serializable
data class Validity(val travel: Travel)
