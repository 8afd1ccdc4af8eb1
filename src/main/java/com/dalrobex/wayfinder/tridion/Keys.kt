/*
 * Lookup keys for the toolbar title and for an error dialog's title, message and cancel button.
 */
package com.dalrobex.wayfinder.tridion

const val TOOLBAR_TITLE = "more.landing_page.link.airport_maps"
const val ERROR_DIALOG_TITLE = "wayfinder.airportMaps.unavailable.title"
const val ERROR_DIALOG_MESSAGE = "wayfinder.airportMaps.unavailable.message"
const val ERROR_DIALOG_BUTTON_CANCEL = "common.modalview.cancel"
