/*
 * Holds the preference key under which the locked origin station's JSON is stored.
 */
package com.dalrobex.book.repository

const val KEY_IS_ORIGIN_STATION_LOCKED = "KEY_IS_ORIGIN_STATION_LOCKED"
