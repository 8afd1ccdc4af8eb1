/*
 * Date of birth text plus a flag to show it, which is off by default.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.model

data class DateOfBirth(
    val showDateOfBirth: Boolean = false,
    val dateOfBirth: String
)
