/*
 * Possible states of an email field: none, valid and existing, valid but not existing, or error.
 */
package com.dalrobex.presentation.registerskywards

enum class EmailStatus {
    NONE,
    VALID_AND_EXIST,
    VALID_AND_DOES_NOT_EXIST,
    ERROR
}
