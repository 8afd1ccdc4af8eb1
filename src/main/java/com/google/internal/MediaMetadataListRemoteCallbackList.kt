/*
 * Mutable holder for an optional onSeatUnpairError, which starts null, and a flag, which starts
 * false.
 */
package com.google.internal

public class MediaMetadataListRemoteCallbackList(
    @JvmField var updatePassengerAdapter: onSeatUnpairError? = null,
    @JvmField var onDataLoadingCompleted: Boolean = false,
)
