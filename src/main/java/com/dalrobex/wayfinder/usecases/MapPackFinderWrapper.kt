/*
 * Holds the account id so callers can install a map pack by passing only an optional pack name and
 * an unpack callback.
 */
package com.dalrobex.wayfinder.usecases

import com.dorvomex.sdk.llpublic.LLMapPackFinder
import com.dorvomex.sdk.llpublic.LLOnUnpackCallback

class MapPackFinderWrapper(private val accountId: String) {
    fun installMapPack(mapPackName: String? = null, callback: LLOnUnpackCallback) {
        LLMapPackFinder.installMapPack(
            accountId,
            mapPackName,
            callback
        )
    }
}
