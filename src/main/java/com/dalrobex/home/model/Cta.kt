/*
 * Serializable pair of strings: an action type and the URI it targets.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Cta(
    val actionType: String,
    val actionURI: String
)
