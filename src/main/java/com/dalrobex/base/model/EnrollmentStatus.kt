/*
 * Maps each enrollment state to a one-character code: 'Y' or 'N'.
 */
package com.dalrobex.base.model

enum class EnrollmentStatus(val value: Char) {
    ENROLLED('Y'),
    NOT_ENROLLED('N')
}
