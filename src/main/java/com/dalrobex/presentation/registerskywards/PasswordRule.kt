/*
 * One password requirement, keyed by its rule name, with a title and a flag for whether it is met.
 */
package com.dalrobex.presentation.registerskywards

data class PasswordRule(
    val id: PasswordRulesName,
    val title: String,
    val isVerified: Boolean,
)
