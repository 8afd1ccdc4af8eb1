/*
 * Reports app telemetry to the AppDynamics agent through the Monitoring interface. start() must
 * run first: it builds the agent configuration from string resources, then attaches Play Services
 * availability and the default locale as user data. The other methods add further user data under
 * fixed keys or report errors to the same agent.
 */
package com.dalrobex.monitoring.appdynamics

import android.content.Context
import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import com.dalrobex.ek.android.R
import com.dalrobex.network.monitoring.Monitoring
import com.dalrobex.utils.devicesettings.GoogleApiUtils
import com.google.gson.Gson
import okhttp3.Request
import java.util.Locale

class AppDynamicsMonitoring(
        private val context: Context,
        private val gson: Gson,
        private val googleApiUtils: GoogleApiUtils
) : Monitoring {

    override fun start() {
        Instrumentation.start(AgentConfiguration.builder()
                .withContext(context)
                .withAppKey(context.getString(R.string.APP_DYNAMICS_API_KEY))
                .withCollectorURL(context.getString(R.string.APP_DYNAMICS_COLLECTOR_URL))
                .withLoggingLevel(1)
                .withLoggingEnabled(true)
                .withScreenshotsEnabled(false)
                .build())

        Instrumentation.setUserDataBoolean(KEY_IS_PLAY_SERVICES_AVAILABLE, googleApiUtils.isGoogleApiAvailable())
        Instrumentation.setUserData(KEY_LOCALE, Locale.getDefault().toString())
    }

    override fun setIsWebViewEnabled(value: Boolean) {
        // The value is inverted: the stored flag is true when the web view is not enabled.
        Instrumentation.setUserDataBoolean(KEY_IS_WEB_VIEW_DISABLED, !value)
    }

    override fun setUserDataForCorrelation(request: okhttp3.Request) {
        // Requests without a DTKN header leave the agent's user data untouched.
        request.header("DTKN")?.let {
            Instrumentation.setUserData("DTKN", it)
        }
    }

    override fun logError(id: String, exception: java.lang.Exception) {
        // The id is stored under a single ERROR_ID key and is set only after the error has been
        // reported.
        Instrumentation.reportError(exception, 1)
        Instrumentation.setUserData("ERROR_ID", id)
    }

    companion object {
        private const val KEY_IS_PLAY_SERVICES_AVAILABLE = "is_play_services_available"
        private const val KEY_IS_WEB_VIEW_DISABLED = "is_web_view_disabled"
        private const val KEY_LOCALE = "Locale"
    }
}
