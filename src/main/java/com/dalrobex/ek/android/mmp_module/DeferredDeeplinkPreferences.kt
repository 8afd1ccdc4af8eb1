/*
 * Keeps at most one deferred deeplink string in SharedPreferences under a single fixed key,
 * backing the repository interface. Each save overwrites the previous value, and clearing removes
 * the key entirely.
 */
package com.dalrobex.ek.android.mmp_module

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeferredDeeplinkPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : DeferredDeeplinkRepository {

    companion object {
        private const val KEY_DEFERRED_DEEPLINK = "deferred_deeplink"
    }

    /**
     * Save a deferred deeplink to preferences
     */
    override fun saveDeferredDeeplink(deeplink: String) {
        // The androidx edit extension applies the change asynchronously unless commit is
        // requested, so the write is not necessarily on disk when this returns.
        sharedPreferences.edit {
            putString(KEY_DEFERRED_DEEPLINK, deeplink)
        }
    }

    /**
     * Retrieve the saved deferred deeplink
     */
    override fun getDeferredDeeplink(): String? {
        // Returns null when the key is absent.
        return sharedPreferences.getString(KEY_DEFERRED_DEEPLINK, null)
    }

    /**
     * Clear the saved deferred deeplink
     */
    override fun clearDeferredDeeplink() {
        sharedPreferences.edit {
            remove(KEY_DEFERRED_DEEPLINK)
        }
    }

    /**
     * Check if there's a saved deferred deeplink
     */
    override fun hasDeferredDeeplink(): Boolean {
        // Tests only whether the key exists, not the stored value.
        return sharedPreferences.contains(KEY_DEFERRED_DEEPLINK)
    }
}
