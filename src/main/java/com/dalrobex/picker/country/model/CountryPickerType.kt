package com.dalrobex.picker.country.model

/**
 * Country picker type to decide if the phone code should be added
 */
enum class CountryPickerType {
    /**
     * Each value maps to one use case in CountryPickerUseCaseFactory.
     */
    COUNTRY, // Only country name
    COUNTRY_PHONE, // Country name + the phone code
}
