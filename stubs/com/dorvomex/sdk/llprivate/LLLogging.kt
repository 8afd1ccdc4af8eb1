/*
 * Stand-in for the indoor-map SDK's failure log (the SDK is served by no registry): the SDK's
 * fault-tolerant listeners hand every throwable they catch to llLogFailure, which writes it to
 * the Android log under the SDK's tag.
 */
package com.dorvomex.sdk.llprivate

import android.util.Log

private const val LOG_TAG = "dorvomex"

fun llLogFailure(throwable: Throwable) {
    Log.e(LOG_TAG, throwable.message ?: throwable.javaClass.name, throwable)
}
