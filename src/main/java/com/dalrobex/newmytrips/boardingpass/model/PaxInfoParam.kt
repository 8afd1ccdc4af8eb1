/*
 * Carries one passenger's name, references, sequence and infant flag between Android components as
 * a Parcelable. The four fields are written in a fixed order, and the nested Creator reads them
 * back in that same order.
 */
package com.dalrobex.newmytrips.boardingpass.model

import android.os.Parcel
import android.os.Parcelable

class PaxInfoParam(
    var firstName: String?,
    var paxRef: String?,
    var paxSequence: String,
    var isInfant: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(paxRef)
        dest.writeString(paxSequence)
        dest.writeInt(if (isInfant) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PaxInfoParam> {
        override fun createFromParcel(parcel: Parcel): PaxInfoParam {
            // Reads must follow the write order exactly, and paxSequence is asserted non-null, so
            // a parcel without it throws.
            return PaxInfoParam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaxInfoParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaxInfoParam> = Creator()
    }

}
