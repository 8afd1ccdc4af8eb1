/*
 * Immutable state holding the picker's texts, selected city, loading flag and cities.
 */
package com.dalrobex.picker.city

data class CityPickerState(
    val title: String,
    val heading: String,
    val selectedCity: String,
    val showLoading: Boolean,
    val citySearchHint: String,
    val list: List<City>
)
