/*
 * Holds GetInTouch's input, where a null headline or message hides that section.
 */
package com.dalrobex.userinterface.compose.material3

data class GetInTouchState(
    val headline: String?,
    val phoneNumber: String,
    val phoneNumberPrefix: String,
    val message: String?
)
