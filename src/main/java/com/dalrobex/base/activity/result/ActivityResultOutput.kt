/*
 * Wraps an activity result as either ignored or received with data of type T.
 */
package com.dalrobex.base.activity.result

sealed class ActivityResultOutput<out T> {
    object IgnoreResult : ActivityResultOutput<Nothing>()
    data class ResultReceived<T>(val data: T) : ActivityResultOutput<T>()
}
