/*
 * Pairs two required strings with an optional event for kotlinx.serialization decoding.
 */
package com.dalrobex.base.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailStatus(val txtLabel: String,
                       val label: String,
                       val event: Event?=null)
