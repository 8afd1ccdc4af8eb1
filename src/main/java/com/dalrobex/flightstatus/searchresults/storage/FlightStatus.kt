/*
 * Holds one flight's status record, which can be serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order. Any added, removed or
 * reordered field must change both methods together.
 */
package com.dalrobex.flightstatus.searchresults.storage

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FlightStatus(
    val status: String,
    val flightNo: String,
    val notificationAvailable: Boolean,
    val flightId: String,
    val lastUpdatedTime: String?,
    val message: String?,
    val depAirportCode: String,
    val depTerminal: String?,
    val depActualTime: String?,
    val depScheduledTime: String?,
    val depEstimated: String?,
    val depAirportOutage: Int?,
    val arrAirportCode: String,
    val arrTerminal: String?,
    val arrActualTime: String?,
    val arrScheduledTime: String?,
    val arrEstimated: String,
    val arrAirportOutage: Int?,
    var isTracking: Boolean
) : Parcelable {

    /**
     * Each Boolean is written as an Int, 1 for true and 0 for false, and is read back as true for
     * any nonzero value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(flightNo)
        dest.writeInt(if (notificationAvailable) 1 else 0)
        dest.writeString(flightId)
        dest.writeString(lastUpdatedTime)
        dest.writeString(message)
        dest.writeString(depAirportCode)
        dest.writeString(depTerminal)
        dest.writeString(depActualTime)
        dest.writeString(depScheduledTime)
        dest.writeString(depEstimated)
        // A nullable Int is written as a presence flag and then the value: null writes just 0, and
        // 5 writes 1 then 5.
        depAirportOutage?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        dest.writeString(arrAirportCode)
        dest.writeString(arrTerminal)
        dest.writeString(arrActualTime)
        dest.writeString(arrScheduledTime)
        dest.writeString(arrEstimated)
        arrAirportOutage?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }
        // isTracking is written last, and the Creator reads it last.
        dest.writeInt(if (isTracking) 1 else 0)
    }

    /**
     * Returns 0, meaning the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightStatus> = Creator()
    }

    class Creator : Parcelable.Creator<FlightStatus> {
        /**
         * Kotlin evaluates arguments left to right, so each outage flag is read before its value,
         * matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): FlightStatus {
            return FlightStatus(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an empty array of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<FlightStatus?> {
            return arrayOfNulls(size)
        }
    }
}
