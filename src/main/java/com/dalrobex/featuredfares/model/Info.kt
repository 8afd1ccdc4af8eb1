/*
 * Holds one featured fare card: imageUrl, from, to, duration, cabin texts, price and an optional
 * Analytics. It can be decoded with kotlinx.serialization and is parcelled by hand, with the
 * Creator reading fields in the order writeToParcel writes them. analytics defaults to null, so
 * serialized input without it still decodes.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcel
import android.os.Parcelable
import com.dalrobex.userinterface.compose.models.Analytics
import kotlinx.serialization.Serializable

/**
 * The card a destination shows in the home screen's featured fares list.
 */
@Serializable
data class Info(
    val imageUrl: String,
    val from: String,
    val to: String,
    val duration: String,
    val cabinClass: String,
    val cabinClassCode: String,
    val price: String,
    val analytics: Analytics? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(from)
        dest.writeString(to)
        dest.writeString(duration)
        dest.writeString(cabinClass)
        dest.writeString(cabinClassCode)
        dest.writeString(price)
        // analytics may be null; Parcel then writes a null marker, and the matching readParcelable
        // returns null.
        dest.writeParcelable(analytics, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = Creator()
    }

    class Creator : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            // Reads in write order; each of the seven strings uses !!, so a null string in the
            // parcel throws, while analytics is allowed to come back null.
            return Info(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Info::class.java.classLoader)
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
