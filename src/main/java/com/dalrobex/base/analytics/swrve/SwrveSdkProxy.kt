/*
 * Lets callers identify a user with a response callback, read a nullable user id, build an ISwrve
 * from app id, key and config, and send named events.
 */
package com.dalrobex.base.analytics.swrve

import android.app.Application
import com.swrve.sdk.ISwrve
import com.swrve.sdk.SwrveIdentityResponse
import com.swrve.sdk.config.SwrveConfig

/**
 * Proxy class to access Swrve SDK.
*/
interface SwrveSdkProxy {
    fun identify(userId: String, response: SwrveIdentityResponse)
    fun getUserId(): String?
    fun createInstance(application: Application, appId: Int, apiKey: String, config: SwrveConfig): ISwrve
    fun send(event: String)
    fun send(event: String, payload: Payload)
}
