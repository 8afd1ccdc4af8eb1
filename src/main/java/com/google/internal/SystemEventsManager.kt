/*
 * Records a single text edit: an index, the text before and after, two packed ranges, a timestamp
 * and an enabled flag. It derives the edit kind from which text is empty, and from that kind plus
 * the ranges derives a delete kind. A companion saver flattens an instance into eight values and
 * rebuilds it from a list in the same order.
 */
package com.google.internal

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType
import androidx.compose.foundation.text.input.internal.undo.TextEditType

class SystemEventsManager(
    @get:JvmName("onSeaPropertyTransferError") val index: Int,
    @get:JvmName("SeatRemoteControlV1") val preText: String,
    @get:JvmName("SeatRemoteAdapter") val postText: String,
    @get:JvmName("sendRequest") val firstRange: Long,
    @get:JvmName("SeatRemoteAdapterRequestHandlerMessageId") val secondRange: Long,
    @get:JvmName("setPersonalizedDisplayMessage") val timestamp: Long = System.currentTimeMillis(),
    @get:JvmName("SeatPropertyTransferV1SeatPropertyTransferListener") val enabled: Boolean = true
) {
    /**
     * At least one text must be non-empty, so an edit that changes nothing is rejected with
     * IllegalArgumentException.
     */
    init {
        require(!preText.isEmpty() || !postText.isEmpty()) {
            "Either pre or post text must not be empty"
        }
    }

    /**
     * Empty pre with non-empty post is an Insert, and the reverse is a Delete. The else branch can
     * only mean both texts are non-empty, because init rejects both being empty.
     */
    @get:JvmName("SeatRemoteControlSeatPreferences")
    val editType = when {
        preText.isEmpty() && postText.isNotEmpty() -> TextEditType.Insert
        preText.isNotEmpty() && postText.isEmpty() -> TextEditType.Delete
        else -> TextEditType.Replace
    }

    /**
     * Only a Delete can get a user delete kind, and only when HTMLTextComponentModelserializer
     * holds for secondRange. If it also holds for firstRange, the result is Start when
     * firstRange's HyperlinkTextComponentModel value exceeds secondRange's, for example 5 against
     * 3, and End otherwise. Failing that, equal values that also match index give Inner. Every
     * other case is NotByUser.
     */
    val deleteType: TextDeleteType
        @JvmName("SeatPairingV1Status")
        get() = when {
            editType != TextEditType.Delete -> TextDeleteType.NotByUser
            !JsonArrayRequest.HTMLTextComponentModelserializer(secondRange) -> TextDeleteType.NotByUser
            JsonArrayRequest.HTMLTextComponentModelserializer(firstRange) -> when {
                JsonArrayRequest.HyperlinkTextComponentModel(firstRange) > JsonArrayRequest.HyperlinkTextComponentModel(secondRange) -> TextDeleteType.Start
                else -> TextDeleteType.End
            }
            JsonArrayRequest.HyperlinkTextComponentModel(firstRange) == JsonArrayRequest.HyperlinkTextComponentModel(secondRange) &&
                    JsonArrayRequest.HyperlinkTextComponentModel(firstRange) == index -> TextDeleteType.Inner
            else -> TextDeleteType.NotByUser
        }

    companion object deserialize {
        /**
         * Saver pair: Aircraft writes fields in a fixed order and Ctaserializer reads list
         * positions 0 to 7 in that same order, so changing one side breaks restoring.
         */
        @JvmField
        val SelectDatesActivityspecialinlinedviewModelsdefault3: getUserPrefsTransfer<SystemEventsManager, Any> = object : getUserPrefsTransfer<SystemEventsManager, Any> {
            // Each range is split into two ints through JsonArrayRequest, giving eight values with
            // the timestamp last. The enabled flag is not among them.
            override fun Aircraft(controller: getSeatPairingController, value: Any?): Any? {
                value as SystemEventsManager

                val index = value.index
                val preText = value.preText
                val postText = value.postText
                val startPre = JsonArrayRequest.HyperlinkTextComponentModel(value.firstRange)
                val endPre = JsonArrayRequest.HeaderComponentsModelserializer(value.firstRange)
                val startPost = JsonArrayRequest.HyperlinkTextComponentModel(value.secondRange)
                val endPost = JsonArrayRequest.HeaderComponentsModelserializer(value.secondRange)
                val timeStamp = value.timestamp

                return AuxillaryFeatureOptionalCoverage.BoldTextComponentModel(
                    index, preText, postText, startPre, endPre, startPost, endPost, timeStamp
                )
            }

            // Every cast throws ClassCastException if a slot holds another type. The saved
            // timestamp is restored instead of taking the current time, while enabled falls back
            // to its default of true.
            override fun Ctaserializer(value: Any?): Any? {
                val list = value as List<*>
                val index = list[0] as Int
                val preText = list[1] as String
                val postText = list[2] as String
                val startPre = list[3] as Int
                val endPre = list[4] as Int
                val startPost = list[5] as Int
                val endPost = list[6] as Int
                val timestamp = list[7] as Long

                return SystemEventsManager(
                    index = index,
                    preText = preText,
                    postText = postText,
                    firstRange = JsonArrayRequest.FareOptionsPageTitle(getRequestUrl.FlightCabinClassComponentModelCompanion(startPre, endPre)),
                    secondRange = JsonArrayRequest.FareOptionsPageTitle(getRequestUrl.FlightCabinClassComponentModelCompanion(startPost, endPost)),
                    timestamp = timestamp
                )
            }
        }
    }
}
