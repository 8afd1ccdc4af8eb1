/*
 * Carries a passenger type, a count and per-person records through a Parcel. The list is written
 * as a length followed by each PersonInfo record inline, and the reader relies on that length to
 * know how many records to read.
 */
package com.dalrobex.book.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class Passenger constructor(
    val type: PassengerType,
    val count: Int,
    val personInfo: List<PersonInfo> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum name, such as "ADULT", rather than its code, because the reader uses
        // valueOf.
        dest.writeString(type.name)
        dest.writeInt(count)
        // count is written apart from personInfo.size and may differ from it. For example, count 3
        // with two persons writes type, 3, 2, then six strings.
        dest.writeInt(personInfo.size)
        personInfo.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Passenger> {
            override fun createFromParcel(parcel: Parcel): Passenger {
                val type = PassengerType.valueOf(parcel.readString()!!)
                val count = parcel.readInt()
                val size = parcel.readInt()
                // List(size) runs the creator size times in order, and each call reads the next
                // three strings.
                val personInfo = List(size) { PersonInfo.CREATOR.createFromParcel(parcel) }
                return Passenger(type, count, personInfo)
            }

            override fun newArray(size: Int) = arrayOfNulls<Passenger>(size)
        }
    }
}
