/*
 * Names the two screen modes by string key; fromKey returns null for unknown or null keys.
 */
package com.dalrobex.book.selectpassengers

enum class PassengerAndCabinMode(val key: String) {
    CABIN("cabin_mode"),PASSENGERS("passenger_mode");
    companion object {
        fun fromKey(key:String?): PassengerAndCabinMode? {
            return entries.find { it.key == key }
        }
    }
}
