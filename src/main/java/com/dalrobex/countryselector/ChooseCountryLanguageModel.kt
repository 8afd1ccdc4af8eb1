/*
 * Groups country-language items under string keys, with an optional caption for invalid
 * combinations.
 */
package com.dalrobex.countryselector

data class ChooseCountryLanguageModel(
    val map: Map<String, List<CountryLanguageItem>>,
    val inValidCombinationCaption: String? = null
)
