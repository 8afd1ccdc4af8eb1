/*
 * Holds a latitude and longitude pair that can be serialized with kotlinx, with Java serialization
 * or as an Android Parcel.
 */
package com.dalrobex.base.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GeoCoordinates(val latitude: Double, val longitude: Double) : java.io.Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoCoordinates> = Creator()

        /**
         * The getter builds a new instance on every access.
         */
        val ZERO: GeoCoordinates
            get() = GeoCoordinates(latitude = 0.0, longitude = 0.0)
    }

    class Creator : Parcelable.Creator<GeoCoordinates> {
        override fun createFromParcel(parcel: Parcel): GeoCoordinates {
            // Reads happen in the order writeToParcel writes, latitude then longitude; swapping
            // either side transposes the values.
            val latitude = parcel.readDouble()
            val longitude = parcel.readDouble()
            return GeoCoordinates(latitude, longitude)
        }

        override fun newArray(size: Int): Array<GeoCoordinates?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

}
