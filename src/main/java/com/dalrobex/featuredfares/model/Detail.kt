/*
 * Carries one fare detail: imageUrl, a FeaturedFareTitle, offer and cabin texts, price,
 * expireInDays, a searchFlight ActionLabel and a FareCondition. It can be decoded with
 * kotlinx.serialization and also passed between Android components as a Parcelable with a
 * hand-written writeToParcel and Creator. The Creator reads the values back in exactly the order
 * writeToParcel writes them.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * What the featured fare bottom sheet shows for a destination.
 */
@Serializable
data class Detail(
    val imageUrl: String,
    val title: FeaturedFareTitle,
    val offerTitle: String,
    val offerDuration: String,
    val cabinClass: String,
    val cabinClassCode: String,
    val price: String,
    val expireInDays: String,
    val searchFlight: ActionLabel,
    val fareCondition: FareCondition
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order is the contract with createFromParcel. If price and expireInDays were swapped
     * here but not in the reads, the code would still run and put each string in the other field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeParcelable(title, flags)
        dest.writeString(offerTitle)
        dest.writeString(offerDuration)
        dest.writeString(cabinClass)
        dest.writeString(cabinClassCode)
        dest.writeString(price)
        dest.writeString(expireInDays)
        dest.writeParcelable(searchFlight, flags)
        dest.writeParcelable(fareCondition, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = Creator()
    }

    class Creator : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            // Detail's class loader lets readParcelable find the classes writeParcelable recorded
            // for title, searchFlight and fareCondition. Each !! turns a null value into a
            // NullPointerException.
            val loader = Detail::class.java.classLoader
            return Detail(
                parcel.readString()!!,
                parcel.readParcelable(loader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
