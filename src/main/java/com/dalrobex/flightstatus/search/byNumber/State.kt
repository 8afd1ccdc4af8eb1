/*
 * Immutable snapshot of the search screen; each change replaces it through copy.
 */
package com.dalrobex.flightstatus.search.byNumber

data class State(
    val progressVisible: Boolean,
    val flightNumber: String?,
    val submitButtonEnabled: Boolean
)
