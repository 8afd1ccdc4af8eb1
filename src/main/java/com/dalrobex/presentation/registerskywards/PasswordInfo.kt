/*
 * Password guidance made of a title, a message and rules, which default to an empty list.
 */
package com.dalrobex.presentation.registerskywards

data class PasswordInfo(
    val title: String,
    val rules: List<PasswordRule> = emptyList(),
    val message: String,
)
