/*
 * Sums error signals from a series of event JSON objects into running counters and a sticky crash
 * flag, then writes the totals into another JSON object. Each event goes through incorporateEvent,
 * which reads the characteristics flags and HTTP status; writeTo later emits the counters, which
 * only grow and are never reset here.
 */
package com.dynatrace.agent.view

import org.json.JSONException
import org.json.JSONObject

class ErrorSummaryAccumulator {
    var hasCrash: Boolean = false
        private set
    var errorCount: Int = 0
        private set
    var errorExceptionCount: Int = 0
        private set
    var errorHttp4xxCount: Int = 0
        private set
    var errorHttp5xxCount: Int = 0
        private set
    var errorHttpOtherCount: Int = 0
        private set
    var errorRequestOtherCount: Int = 0
        private set

    fun incorporateEvent(json: JSONObject) {
        val hasRequest = json.optBoolean("characteristics.has_request")
        val hasError = json.optBoolean("characteristics.has_error")
        val hasException = json.optBoolean("characteristics.has_exception")
        val hasFailedRequest = json.optBoolean("characteristics.has_failed_request")
        // A missing or non-numeric status becomes -1, which matches no range below and lands in
        // the else branch, so a failed request with no status counts as request_other.
        val httpResponseStatusCode = json.optInt("http.response.status_code", -1)

        // Once any event reports a crash, the flag stays true for all later events.
        hasCrash = hasCrash || json.optBoolean("characteristics.has_crash")

        if (hasException) {
            errorExceptionCount++
        }

        if (hasError) {
            errorCount++
        }

        // The exception and error counts above are independent of this branch, so one event with
        // has_exception and status 503 raises both exception_count and http_5xx_count.
        if (hasRequest) {
            when (httpResponseStatusCode) {
                in 400..499 -> errorHttp4xxCount++
                in 500..599 -> errorHttp5xxCount++
                // status codes outside 4xx/5xx are only counted when the request failed
                in 0..399, in 600..Int.MAX_VALUE -> if (hasFailedRequest) errorHttpOtherCount++
                // no usable status code, but the request failed or has an exception
                else -> if (hasFailedRequest || hasException) errorRequestOtherCount++
            }
        }
    }

    @Throws(JSONException::class)
    fun writeTo(json: JSONObject) {
        json.put("error.count", errorCount)
            .put("error.exception_count", errorExceptionCount)
            .put("error.http_4xx_count", errorHttp4xxCount)
            .put("error.http_5xx_count", errorHttp5xxCount)
            .put("error.http_other_count", errorHttpOtherCount)
            .put("error.request_other_count", errorRequestOtherCount)

        // The crash key is written only when true, while every counter is always written, even as
        // zero.
        if (hasCrash) {
            json.put("error.has_crash", true)
        }
    }
}
