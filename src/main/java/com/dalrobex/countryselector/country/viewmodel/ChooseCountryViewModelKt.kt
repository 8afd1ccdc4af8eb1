/*
 * Translation keys for the country selector modal's three subtitles and its message, looked up by
 * key.
 */
package com.dalrobex.countryselector.country.viewmodel

const val countriesAvailableInLanguageKey = "countryselector.modalsubtitle1"
const val countriesAvailableInOtherLanguagesKey = "countryselector.modalsubtitle2"
const val cantFindCountryKey = "countryselector.modalsubtitle3"
const val languageNotAvailableCountryKey = "countryselector.modalmessage"
