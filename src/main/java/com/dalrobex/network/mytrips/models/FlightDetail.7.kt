package com.dalrobex.network.mytrips.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FlightDetail(
    @JvmField var flightNo: String,
    @JvmField var acc: String
) : java.io.Serializable, Parcelable {

    /**
     * The two strings must be read back in this order by Creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flightNo)
        parcel.writeString(acc)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlightDetail> {
        override fun createFromParcel(parcel: Parcel): FlightDetail {
            return FlightDetail(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlightDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetail> = Creator()
    }

    @Serializable
    data class Chauffer(
        var airport: String,
        var isPickUp: Boolean,
        var flightNo: String,
        var chaufferScheduledPickupTime: String,
        var chaufferScheduledPickupDate: String,
        var acc: String,
        var addressAndContactInfo: String,
        var flightHost: String,
        var flightDate: String,
        var destination: String,
        var text: String,
        var qty: String
    ): java.io.Serializable, Parcelable {

        /**
         * Fields are written in constructor order, and createFromParcel reads them back in exactly
         * this order; moving, adding or removing a write here without the same change there shifts
         * every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airport)
            // A Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            parcel.writeInt(if (isPickUp) 1 else 0)
            parcel.writeString(flightNo)
            parcel.writeString(chaufferScheduledPickupTime)
            parcel.writeString(chaufferScheduledPickupDate)
            parcel.writeString(acc)
            parcel.writeString(addressAndContactInfo)
            parcel.writeString(flightHost)
            parcel.writeString(flightDate)
            parcel.writeString(destination)
            parcel.writeString(text)
            parcel.writeString(qty)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Chauffer> {
            override fun createFromParcel(parcel: Parcel): Chauffer {
                // Each readString() is asserted non-null, so a parcel missing a string fails with
                // a NullPointerException.
                return Chauffer(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Chauffer?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Chauffer> = Creator()
        }

    }

}
