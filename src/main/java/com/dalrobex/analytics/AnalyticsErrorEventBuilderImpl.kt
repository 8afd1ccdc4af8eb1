/*
 * Collects an error's type, code, message and extra parameters, then logs them as one Firebase
 * event named by the constructor argument. All three error setters must be called before send,
 * since an unset lateinit field throws when read; a blank value makes send return without logging.
 * When a facade is given, it receives the same event as a debug entry.
 */
package com.dalrobex.analytics

import android.os.Bundle
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsErrorEventBuilder
import com.google.firebase.analytics.FirebaseAnalytics

private const val ERRORS = "Errors"

class AnalyticsErrorEventBuilderImpl(
    private val context: AnalyticsContext,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val name: String,
    private val analyticFacade: AnalyticFacade? = null
) : AnalyticsErrorEventBuilder {

    private lateinit var errorCode: String
    private lateinit var errorMessage: String
    private lateinit var errorType: String
    private val attributes = mutableMapOf<String, String>()

    /**
     * Returns the builder for chaining; a repeated key keeps the last value.
     */
    override fun param(param: Pair<String, String>) = apply {
        attributes[param.first] = param.second
    }

    override fun send() {

        if (errorType.isBlank() || errorCode.isBlank() || errorMessage.isBlank()) return
        val params = Bundle().apply {
            putString("pageName", context.previousScreen)
            putString("trigger", ERRORS)
            putString("type", errorType)
            putString("id", errorCode)
            putString("name", errorMessage)
            // Extra attributes are written after the fixed keys, so a param named "type" or "id"
            // replaces that value.
            attributes.forEach { (key, value) -> putString(key, value) }
        }
        
        val debugEvent = AnalyticsEventFormatter.format(name, params)
        analyticFacade?.addDebugEvent("Logging event: $debugEvent")
        
        firebaseAnalytics.logEvent(name, params)
    }

    override fun errorCode(errorCode: String) {
        this.errorCode = errorCode
    }

    override fun errorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }

    override fun errorType(errorType: String) {
        this.errorType = errorType
    }

}
