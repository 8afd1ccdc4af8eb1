/*
 * A parcelable deep-link payload that carries an optional tab, origin and destination codes, two
 * dates and a cabin class. writeToParcel and createFromParcel must write and read the same fields
 * in the same order. Rebuilding the object from a parcel runs the constructor check again.
 */
package com.dalrobex.book

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass(
    override val tab: DeepLinkInformation.Tab?,
    val fromCode: String?,
    val toCode: String?,
    val departureDate: String?,
    val arrivalDate: String?,
    val cabinClass: String?
) : DeepLinkInformation(tab), Parcelable {

    /**
     * At least one of fromCode and toCode must be non-null; otherwise construction throws
     * IllegalArgumentException, and so does createFromParcel for a parcel that holds two null
     * codes.
     */
    init {
        if (fromCode == null && toCode == null)
            throw IllegalArgumentException("Both fields can not be null, in that case use DeepLinkInformation")
    }
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A leading flag marks whether a tab name follows
            if (tab == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(tab.name)
            }
            // The five strings go out in a fixed order: from, to, departure, arrival, cabin.
            // createFromParcel reads them back in that order, so reordering either side swaps the
            // values silently.
            writeString(fromCode)
            writeString(toCode)
            writeString(departureDate)
            writeString(arrivalDate)
            writeString(cabinClass)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass> {
        override fun createFromParcel(parcel: Parcel): DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass {
            // A flag of 0 means no tab was written; any other value makes it read the name and
            // resolve it with valueOf, which throws for a name that is not in Tab.
            val tab: DeepLinkInformation.Tab? =
                if (parcel.readInt() == 0) null else DeepLinkInformation.Tab.valueOf(parcel.readString()!!)
            val fromCode: String? = parcel.readString()
            val toCode: String? = parcel.readString()
            val departureDate: String? = parcel.readString()
            val arrivalDate: String? = parcel.readString()
            val cabinClass: String? = parcel.readString()
            return DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass(
                tab, fromCode, toCode, departureDate, arrivalDate, cabinClass
            )
        }

        override fun newArray(size: Int): Array<DeepLinkInformationWithOriginDestinationAndDatesWithCabinClass?> {
            return arrayOfNulls(size)
        }
    }
}
