/*
 * Immutable pairing of a code with text; equality compares both fields.
 */
package com.dalrobex.picker.city

data class CountryCode(val code: String, val text: String)
