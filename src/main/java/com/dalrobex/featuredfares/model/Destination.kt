/*
 * Pairs an Info with a Detail, serializable and parcelable, writing both into one Parcel back to
 * back and rebuilding them through their own creators.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Destination(
    val info: Info,
    val detail: Detail
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing separates the two parts, so Info must be written and read first, and each nested
        // writer and creator must handle exactly the same bytes.
        info.writeToParcel(dest,flags)
        detail.writeToParcel(dest,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Destination> = Creator()
    }

    class Creator : Parcelable.Creator<Destination> {
        override fun createFromParcel(parcel: Parcel): Destination {
            return Destination(
                Info.CREATOR.createFromParcel(parcel),
                Detail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }
}
