/*
 * Forwards analytics events, user id lookups, SDK creation and identity calls straight to the
 * static Swrve SDK entry points, so callers depend only on the proxy interfaces and another
 * implementation can stand in for this one. Both send variants also log the event through Timber.
 */
package com.dalrobex.swrve

import android.app.Application

import com.dalrobex.base.analytics.swrve.Payload
import com.dalrobex.base.analytics.swrve.SwrveSdkProxy
import com.dalrobex.base.swrve.SwrveUserIdProvider
import com.swrve.sdk.ISwrve
import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.config.SwrveConfig

import timber.log.Timber

class SwrveSdkProxyImpl : SwrveSdkProxy, SwrveUserIdProvider {
    override fun getUserId(): String = SwrveSDK.getUserId()

    override fun send(event: String) {
        SwrveSDK.event(event)
        Timber.i("Sending: %s", event)
    }

    override fun send(event: String, payload: Payload) {
        // The payload is unwrapped with get() once for sending and again for the log line.
        SwrveSDK.event(event, payload.get())
        Timber.i("Sending: %s with payload: %s", event, payload.get())
    }

    override fun createInstance(application: Application, appId: Int, apiKey: String, config: SwrveConfig): ISwrve {
        return SwrveSDK.createInstance(application, appId, apiKey, config)
    }

    override fun identify(userId: String, response: SwrveIdentityResponse) {
        SwrveSDK.identify(userId, response)
    }
}
