/*
 * Decides how a URL should be opened and reports the choice as one-shot events for the screen to
 * act on. buildIntent first checks connectivity. When online, it asks SecureWebviewUseCase for a
 * Chrome custom tab. If that is unavailable, it falls back to a plain VIEW intent aimed at a
 * preferred browser. It sends nothing when no activity can handle that fallback intent.
 */
package com.dalrobex.base.secure.webview

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import javax.inject.Inject

class SecureWebViewViewModel @Inject constructor(
    private val connectivityUtil: ConnectivityUtil,
    private val secureWebviewUseCase: SecureWebviewUseCase,
) : ViewModel() {

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    /**
     * When offline, this returns before any package lookup, so the screen receives Offline instead
     * of a launch event.
     */
    fun buildIntent(uri: String) =
        if (connectivityUtil.isNetworkAvailable()) createAndSendIntent(uri) else oneShotEvents.send(
            Events.Offline
        )

    private fun createAndSendIntent(uri: String) {
        val intent = secureWebviewUseCase.getChromeCustomTabIntent(uri)

        when {
            // A null intent means Chrome did not resolve for this URL, or the resolved package did
            // not match Chrome.
            intent != null -> {
                oneShotEvents.send(
                    Events.LaunchIntentInCustomTabs(
                        intent = intent,
                        uri = uri
                    )
                )
            }
            else -> createDefaultIntent(uri)
        }
    }

    private fun createDefaultIntent(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(uri))

        val supportedBrowserPackageName =
            secureWebviewUseCase.getSupportedBrowserInformation()?.activityInfo?.packageName
        // When no browser was found, the package is null, which leaves the intent unrestricted so
        // any matching activity may handle it.
        intent.setPackage(supportedBrowserPackageName)

        if (secureWebviewUseCase.isIntentHandlerAvailable(intent))
            oneShotEvents.send(
                Events.LaunchIntent(
                    intent = intent
                )
            )
    }

    sealed class Events {
        object Offline : Events()
        data class LaunchIntent(
            val intent: Intent
        ) : Events()

        data class LaunchIntentInCustomTabs(
            val intent: CustomTabsIntent,
            val uri: String
        ) : Events()
    }
}
