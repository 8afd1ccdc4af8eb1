/*
 * A sealed contract keyed by MediaMetaData: one call accepts a nullable T, one returns T?, and one
 * returns a Boolean for any key.
 */
package com.google.internal

sealed class RemoteSyncIntentExtras {
    abstract fun <T : Any> Aircraftserializer(metadata: MediaMetaData<T>, value: T?)
    abstract fun <T : Any> childSerializers(metadata: MediaMetaData<T>): T?
    abstract fun getDescriptor(metadata: MediaMetaData<*>): Boolean
}
