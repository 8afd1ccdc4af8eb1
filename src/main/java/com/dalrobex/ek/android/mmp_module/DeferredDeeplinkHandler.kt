/*
 * Replays a deferred deeplink held by the repository by launching an ACTION_VIEW intent for it,
 * and passes lookups and clearing straight through to the repository. processSavedDeferredDeeplink
 * reads the stored string and starts an activity only if one resolves the intent. The link is
 * removed after a successful launch or a thrown exception. It stays stored when nothing resolves
 * it, so a later call can try it again.
 */
package com.dalrobex.ek.android.mmp_module

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DeferredDeeplinkHandler @Inject constructor(
    private val deferredDeeplinkRepository: DeferredDeeplinkRepository
) {

    /**
     * Process saved deferred deeplink if available
     */
    fun processSavedDeferredDeeplink(context: Context): Boolean {
        // A null result means nothing is stored; the method then falls through to return false and
        // leaves the repository untouched.
        val deferredDeeplink = deferredDeeplinkRepository.getDeferredDeeplink()
        if (deferredDeeplink != null) {
            Timber.d("Processing saved deferred deeplink: $deferredDeeplink")
            
            // runCatching catches exceptions from parsing, resolving or starting the activity, and
            // getOrDefault(false) turns any such failure into a false result.
            return runCatching {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deferredDeeplink)).apply {
                    // SINGLE_TOP delivers the intent to an existing instance of the target
                    // activity when it is already on top, instead of stacking a new one.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    Timber.d("Successfully processed deferred deeplink")
                    true
                } else {
                    Timber.w("Could not resolve activity for deferred deeplink: $deferredDeeplink")
                    false
                }
            }.onSuccess {
                // Only a true result, meaning the activity was started, clears the link; an
                // unresolved link is kept.
                if (it) {
                    deferredDeeplinkRepository.clearDeferredDeeplink()
                }
            }.onFailure { exception ->
                Timber.e(exception, "Error processing deferred deeplink: $deferredDeeplink")
                deferredDeeplinkRepository.clearDeferredDeeplink() // Clear even if failed
            }.getOrDefault(false)
        }
        return false
    }

    /**
     * Check if there's a saved deferred deeplink
     */
    fun hasSavedDeferredDeeplink(): Boolean {
        return deferredDeeplinkRepository.hasDeferredDeeplink()
    }

    /**
     * Get the saved deferred deeplink without processing
     */
    fun getSavedDeferredDeeplink(): String? {
        return deferredDeeplinkRepository.getDeferredDeeplink()
    }

    /**
     * Clear saved deferred deeplink
     */
    fun clearSavedDeferredDeeplink() {
        deferredDeeplinkRepository.clearDeferredDeeplink()
    }
}
