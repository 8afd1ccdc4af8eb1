package com.dalrobex.book.airportpicker.adapter

/**
 * ISO 639-1 language code, private to this file.
 */
private const val LANGUAGE_ARABIC: String = "ar"
