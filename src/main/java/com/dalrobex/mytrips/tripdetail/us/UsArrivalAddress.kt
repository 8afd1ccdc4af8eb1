/*
 * City, ZIP and optional state fields resolved for a US arrival.
 */
package com.dalrobex.mytrips.tripdetail.us

data class UsArrivalAddress(
    val city: String,
    val zipCode: String,
    val stateCode: String?,
    val stateDisplayName: String?
)
