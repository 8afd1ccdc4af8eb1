/*
 * Carries one day's title, subtitle, flight statuses and error code, and flattens it into an
 * Android Parcel. writeToParcel writes the fields in a fixed order, with the status list written
 * as a count followed by each status's own parcel data. CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package com.dalrobex.flightstatus.searchresults

import android.os.Parcel
import android.os.Parcelable

import com.dalrobex.flightstatus.searchresults.storage.FlightStatus

/**
 * Class for holding title, subtitle, flightStatuses and error code of one day
 */
class FlightStatusDay(
    val flightDayTitle: String,
    val flightDateTextSubTitle: String,
    val flightStatuses: List<FlightStatus>,
    val errorCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flightDayTitle)
        dest.writeString(flightDateTextSubTitle)
        // The count tells the reader how many status records follow. An empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(flightStatuses.size)
        for (flightStatus in flightStatuses) {
            flightStatus.writeToParcel(dest, flags)
        }
        dest.writeString(errorCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightStatusDay?> = object :
            Parcelable.Creator<FlightStatusDay?> {
            override fun createFromParcel(`in`: Parcel): FlightStatusDay {
                val flightDayTitle = `in`.readString()
                val flightDateTextSubTitle = `in`.readString()
                val numberOfStatuses = `in`.readInt()
                val flightStatuses: MutableList<FlightStatus> = mutableListOf()
                repeat(numberOfStatuses) {
                    flightStatuses.add(FlightStatus.CREATOR.createFromParcel(`in`))
                }
                val errorCode = `in`.readString()
                // The not-null assertions throw if any string comes back null from the parcel.
                return FlightStatusDay(
                    flightDayTitle!!, flightDateTextSubTitle!!, flightStatuses, errorCode!!
                )
            }

            override fun newArray(size: Int): Array<FlightStatusDay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
