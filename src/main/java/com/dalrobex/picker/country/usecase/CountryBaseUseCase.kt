/*
 * Common contract for the country sources, where each load call returns picker entries.
 */
package com.dalrobex.picker.country.usecase

import com.dalrobex.picker.country.model.CountryInfo

interface CountryBaseUseCase {
    fun load(): List<CountryInfo>
}
