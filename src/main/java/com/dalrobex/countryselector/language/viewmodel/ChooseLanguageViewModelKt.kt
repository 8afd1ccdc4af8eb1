/*
 * Private translation-key constants for the language selector's modal message and its three
 * subtitle lines.
 */
package com.dalrobex.countryselector.language.viewmodel

private const val languageNotAvailableCountryKey = "languageselector.modalmessage"

private const val languageAvailableCountryKey = "languageselector.modalsubtitle1"

private const val languageAvailableInOtherCountriesKey = "languageselector.modalsubtitle2"

private const val cantFindLanguageKey = "languageselector.modalsubtitle3"
