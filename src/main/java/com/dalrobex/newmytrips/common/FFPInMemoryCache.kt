/*
 * Holds boolean flags by string key in memory, for as long as this instance lives.
 */
package com.dalrobex.newmytrips.common

import javax.inject.Inject

class FFPInMemoryCache @Inject constructor() {

    private val map = mutableMapOf<String, Boolean>()

    fun save(key: String, value: Boolean) {
        map[key] = value
    }

    fun get(key: String): Boolean {
        // A key that was never saved reads as false.
        return map[key] ?: false
    }

}
