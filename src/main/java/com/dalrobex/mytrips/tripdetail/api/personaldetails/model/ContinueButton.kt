/*
 * Continue button state with a required label; it is hidden but enabled by default.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.model

data class ContinueButton(
    val show: Boolean = false,
    val text: String,
    val enabled: Boolean = true
)
