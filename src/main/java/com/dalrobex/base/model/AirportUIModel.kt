/*
 * Bundles an airport's code, name and action URI as one immutable value.
 */
package com.dalrobex.base.model

data class AirportUIModel(
    val code: String,
    val name: String,
    val actionURI: String,
)
