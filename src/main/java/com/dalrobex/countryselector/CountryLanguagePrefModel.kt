/*
 * Serializable country and language choice; the country may be null and the combination starts out
 * valid.
 */
package com.dalrobex.countryselector

import java.io.Serializable

data class CountryLanguagePrefModel(val countryCode: String?, val languageCode: String, var validCombination: Boolean = true) : Serializable
