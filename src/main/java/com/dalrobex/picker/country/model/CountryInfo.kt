/*
 * Pairs a country code with the text the picker displays for it.
 */
package com.dalrobex.picker.country.model

data class CountryInfo(val code: String, val text: String)
