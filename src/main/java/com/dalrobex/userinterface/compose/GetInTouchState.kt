/*
 * Immutable inputs for GetInTouch, where a null headline or message hides that text.
 */
package com.dalrobex.userinterface.compose

data class GetInTouchState(
    val headline: String?,
    val phoneNumber: String,
    val phoneNumberPrefix: String,
    val message: String?
)
