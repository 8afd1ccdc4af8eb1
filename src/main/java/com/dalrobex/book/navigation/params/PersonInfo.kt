/*
 * Holds one person's id, date of birth and passenger type for transfer in a Parcel. Two strings
 * and the enum name are written, then read back in the same order.
 */
package com.dalrobex.book.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class PersonInfo constructor(
    val personId: String,
    val dateOfBirth: String,
    val personType: PassengerType,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(personId)
        dest.writeString(dateOfBirth)
        // Stored as the enum name so that valueOf can rebuild it.
        dest.writeString(personType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PersonInfo> {
            // Any null string throws NullPointerException, and an unknown type name makes valueOf
            // throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) =
                PersonInfo(
                    personId = parcel.readString()!!,
                    dateOfBirth = parcel.readString()!!,
                    personType = PassengerType.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int) = arrayOfNulls<PersonInfo>(size)
        }
    }
}
