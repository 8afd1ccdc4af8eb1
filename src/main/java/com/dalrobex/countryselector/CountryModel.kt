/*
 * Pairs a display title with a country code that may be null.
 */
package com.dalrobex.countryselector

data class CountryModel(val title: String, val code: String?)
