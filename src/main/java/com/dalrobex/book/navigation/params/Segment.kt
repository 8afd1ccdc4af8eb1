/*
 * Carries one flight leg (departure, arrival, date, cabin class, interline flag) between Android
 * components through hand-written Parcelable code. writeToParcel and Creator.createFromParcel must
 * keep the same field order, because Parcel reads are positional.
 */
package com.dalrobex.book.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.dalrobex.book.selectpassengers.CabinClass

data class Segment(
    val departure: String,
    val arrival: String,
    val departureDate: String,
    val cabinClass: CabinClass,
    val interline: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departure)
        dest.writeString(arrival)
        dest.writeString(departureDate)
        // The cabin class is written as its enum constant name; valueOf rebuilds it and throws on
        // any unknown name.
        dest.writeString(cabinClass.name)
        // Written as 1 or 0; on reading, any nonzero int becomes true.
        dest.writeInt(if (interline) 1 else 0)
    }

    class Creator : Parcelable.Creator<Segment> {
        override fun createFromParcel(source: Parcel): Segment = Segment(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            CabinClass.valueOf(source.readString()!!),
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Segment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Segment> = Creator()
    }
}
