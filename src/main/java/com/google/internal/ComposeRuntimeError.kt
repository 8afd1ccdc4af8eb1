package com.google.internal

import io.reactivex.Completable

/**
 * Implementations must provide disconnect() and return an
 * Completable.
 */
interface ComposeRuntimeError {

    fun disconnect()

    fun setInformationActivityLauncher(): Completable
}
