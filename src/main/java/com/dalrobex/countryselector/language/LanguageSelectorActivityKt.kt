/*
 * Translation keys for the language screen's title and save button label.
 */
package com.dalrobex.countryselector.language

const val chooseLanguageKey = "language.landing_page.title"
const val saveButtonKey = "language.landing_page.save_button.text"
