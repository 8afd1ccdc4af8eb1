/*
 * A singleton that builds Compose parcelable snapshot states for objects, Ints, Longs and Floats,
 * casting each one to a local type, and that logs errors under ComposeInternal. It also reads the
 * main thread's id once, when the object is first initialised, and returns that cached value from
 * rccTransportControlFlagsFromActions.
 */
package com.google.internal

import android.os.Looper
import android.util.Log
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.runtime.ParcelableSnapshotMutableState

object MediaMetadataListBatchManager {
    /**
     * Wraps MediaMetadataListBatchManager2 as a function value; that lambda picks
     * GetBatchedMediaMetadataListRequest whenever a main looper exists.
     */
    private val requestHolder = AuxillaryFeatureExcessBaggageExcessBaggagedserializer.FareOptionsHeaderComponentContentserializer(
        MediaMetadataListBatchManager2,
    )

    // Falls back to -1 when the main looper's thread cannot be read
    private val mainThreadId: Long = try {
        Looper.getMainLooper().thread.id
    } catch (e: Exception) {
        -1L
    }

    /**
     * policy becomes the state's mutation policy, which decides on each write whether the new
     * value counts as a change.
     */
    @JvmStatic
    public fun <T> Aircraftserializer(
        value: T,
        policy: onBookmarksRetrieveSuccess<T>,
    ): SeatPairingV1PairStatus<T> = ParcelableSnapshotMutableState(value, policy) as SeatPairingV1PairStatus<T>

    /**
     * The Int, Long and Float builders use primitive-specialised states, so reads and writes avoid
     * boxing.
     */
    @JvmStatic
    public fun SkywardCardComponentModelCompanion(value: Int): RecommendationBaseRequestRecommendationReceivedListener = ParcelableSnapshotMutableIntState(
        value,
    ) as RecommendationBaseRequestRecommendationReceivedListener

    @JvmStatic
    public fun FareOptionsComponentModel(value: Long): getMessageHistory = ParcelableSnapshotMutableLongState(
        value,
    ) as getMessageHistory

    @JvmStatic
    public fun FareOptionsComponentModelCompanion(value: Float): RecommendationRequestConstants = ParcelableSnapshotMutableFloatState(
        value,
    ) as RecommendationRequestConstants

    @JvmStatic
    public fun deserialize(message: String, throwable: Throwable?) {
        Log.e("ComposeInternal", message, throwable)
    }

    /**
     * Returns the id captured at initialisation, or -1 if that read threw, whichever thread calls
     * it.
     */
    @JvmStatic
    public val rccTransportControlFlagsFromActions: Long
        get() = mainThreadId
}
