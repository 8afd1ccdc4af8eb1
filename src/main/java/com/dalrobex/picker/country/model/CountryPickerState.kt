/*
 * Immutable picker screen state: header texts, selected code, loading flag, and countries grouped
 * under a letter key.
 */
package com.dalrobex.picker.country.model

data class CountryPickerState(
    val title: String,
    val selectedCode: String,
    val showLoading: Boolean,
    val searchHint: String,
    val countryMap: Map<Char, List<CountryInfo>> // letter -> list of countries
)
