/*
 * Holds an airport's map settings and makes them serializable through kotlinx, Java serialization
 * and Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in exactly
 * the same order. Each nullable non-string field is preceded by an int flag, where 0 means absent
 * and 1 means the value follows.
 */
package com.dalrobex.base.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class AirportMap(
    val code: String,
    val tridionKey: String? = null,
    val cta: Cta,
    val centerCoordinates: GeoCoordinates? = null,
    val arrivalLevel: String? = null,
    val departureLevel: String? = null,
    val zoomRadius: Int? = null,
) : java.io.Serializable, Parcelable {
    override fun describeContents() = 0
    /**
     * Strings go straight to writeString, which accepts null, so only the coordinates and the
     * radius need flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(code)
        writeString(tridionKey)
        cta.writeToParcel(dest, flags)
        if (centerCoordinates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            centerCoordinates.writeToParcel(dest, flags)
        }
        writeString(arrivalLevel)
        writeString(departureLevel)
        if (zoomRadius == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(zoomRadius)
        }
    }

    class Creator : Parcelable.Creator<AirportMap> {
        override fun newArray(size: Int) = arrayOfNulls<AirportMap>(size)
        /**
         * A null code in the parcel fails the non-null assertion and throws.
         */
        override fun createFromParcel(parcel: Parcel) = AirportMap(
            parcel.readString()!!,
            parcel.readString(),
            parcelableCreator<Cta>().createFromParcel(parcel),
            parcel.readInt().takeUnless { it == 0 }?.let {
                GeoCoordinates.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString(),
            // A zero flag marks a missing value; otherwise the value follows it
            parcel.readInt().takeUnless { it == 0 }?.let { parcel.readInt() },
        )
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportMap> = Creator()
    }
}
