/*
 * Names the four password rules that a PasswordRule can carry.
 */
package com.dalrobex.presentation.registerskywards

enum class PasswordRulesName {
    HAS_VALID_LENGTH,
    HAS_LOWER_AND_UPPER_CHAR,
    HAS_NUMBER,
    HAS_SPECIAL_CHAR,
}
