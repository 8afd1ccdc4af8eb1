package com.google.internal

/**
 * The result type follows the host's T on each call.
 */
interface BatchResponseMapper {
    fun <T> Aircraft(host: onBatchResponseMapperReady<T>): T
}
