/*
 * Inputs for an address update: lastName, pnr and passengerId are required, while the address
 * fields and redressNumber may be null.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo.model

data class UpdateAddressParams(
    val lastName: String,
    val pnr: String,
    val passengerId: Int,
    val country: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val redressNumber: String?
)
