/*
 * Turns a clicked Swrve push's JSON payload into a map and hands it to each interceptor with the
 * ENGAGED action. The JSON is first flattened into a Bundle of strings, and that Bundle is then
 * read back into a key-value map.
 */
package com.dalrobex.swrve.notification

import android.os.Bundle

import com.dalrobex.swrve.interceptor.NotificationInterceptor
import com.swrve.sdk.SwrvePushNotificationListener

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class SwrveNotificationClickListener(
    private val interceptors: List<NotificationInterceptor>
) : SwrvePushNotificationListener {

    companion object {
        val TAG = "SwrveNotificationClickListener"
    }

    private fun getPayload(bundle: Bundle): Map<String, Any?> {
        Timber.d("getPayload: keys: %s", bundle.keySet()?.toList())
        val extraPayload = HashMap<String, Any?>()
        bundle.keySet()?.forEach {
            key ->
            extraPayload[key] = bundle.get(key)
            Timber.d("key : $key values: ${bundle.get(key)}")
        }
        return extraPayload
    }

    private fun jsonPayloadToBundle(payload: JSONObject): Bundle {
        val extras = Bundle()
        try {
            val iter = payload.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                // getString converts each value to text; a JSONException ends the loop, and the
                // bundle keeps the keys read so far.
                val value = payload.getString(key)
                extras.putString(key, value)
            }
        } catch (e: JSONException) {
            Timber.e("JsonPayloadToBundle exception $e")
        }
        return extras
    }

    override fun onPushNotification(payload: JSONObject) {
        val bundle = jsonPayloadToBundle(payload)
        // An empty or unreadable payload skips the interceptors entirely.
        if (bundle.isEmpty) return
        val payloadMap = getPayload(bundle)
        // Interceptors run in list order, and each receives the same map.
        interceptors.forEach {
            it.intercept(payloadMap, "ENGAGED")
        }
    }
}
