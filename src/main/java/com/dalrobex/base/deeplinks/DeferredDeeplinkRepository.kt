/*
 * Stores one deferred deeplink string that can be saved, read, checked and cleared later.
 */
package com.dalrobex.base.deeplinks

interface DeferredDeeplinkRepository {
    fun getDeferredDeeplink(): String?
    fun saveDeferredDeeplink(deeplink: String)
    fun clearDeferredDeeplink()
    fun hasDeferredDeeplink(): Boolean
}
