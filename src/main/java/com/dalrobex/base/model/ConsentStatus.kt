/*
 * Maps each of three consent states to the single character in value.
 */
package com.dalrobex.base.model

enum class ConsentStatus(val value: Char) {
    GRANTED('Y'),
    DENIED('N'),
    REMOVED('D')
}
