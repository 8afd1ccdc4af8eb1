/*
 * Takes analytics calls from web content and hands them to the analytics facade. Event payloads
 * are first parsed into JSON maps and given a user_id. Unlike the other bridge classes here, it
 * calls the facade directly on the calling thread.
 */
package com.dalrobex.base.webview.v2

import android.webkit.JavascriptInterface
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.repository.UserRepository
import com.dalrobex.network.services.session.SessionStorage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

class AnalyticsImpl @Inject constructor(
    private val analyticFacade: AnalyticFacade,
    private val gson: Gson,
    private val userRepository: UserRepository,
    private val sessionStorage: SessionStorage
) : Subscriber.Analytics {
    @JavascriptInterface
    override fun logEvent(name: String, payload: String) {
        Timber.d("logEvent -> name: $name, event json: $payload")
        try {
            // A payload that parses to null, such as "null", returns without tracking. Malformed
            // JSON throws JsonSyntaxException, which is logged, and the event is dropped.
            val eventMap = gson.fromJson<Map<String, Any>>(payload, object : TypeToken<Map<String, Any>?>() {}.type)?.toMutableMap() ?: return
            // Replaces any user_id sent by the page. A logged-in user gets their personId as a
            // string; otherwise the value from sessionStorage.getdTKN is used.
            eventMap["user_id"] = if (userRepository.isUserLoggedIn()) {
                userRepository.getLoggedInUser().personId.toString()
            } else {
                sessionStorage.getdTKN()
            }
            analyticFacade.trackEvent(name, eventMap)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
        }
    }

    /**
     * Key and value are passed through as received, with no parsing.
     */
    @JavascriptInterface
    override fun setUserProperty(key: String, value: String) {
        Timber.d("setUserProperty -> key: $key, value: $value")
        analyticFacade.setUserProperty(key, value)
    }
}
