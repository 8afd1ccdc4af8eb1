/*
 * Carries one what's-new card's four string keys and flattens them into a Parcel so the card can
 * pass between Android components. writeToParcel and Creator.createFromParcel must keep the same
 * field order. The platform finds the Creator through the static CREATOR field.
 */
package com.dalrobex.internal.data.repository.whatsnew

import android.os.Parcel
import android.os.Parcelable

data class WhatsNewItem(
    val tridionKeyTitle: String,
    val tridionKeyDescription: String,
    val gaTrackingKey: String,
    val bannerImage: String
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(tridionKeyTitle)
            writeString(tridionKeyDescription)
            writeString(gaTrackingKey)
            writeString(bannerImage)
        }
    }

    class Creator : Parcelable.Creator<WhatsNewItem> {
        override fun createFromParcel(parcel: Parcel): WhatsNewItem {
            val tridionKeyTitle = parcel.readString()
            val tridionKeyDesc = parcel.readString()
            val gaTrackingKey = parcel.readString()
            val bannerImage = parcel.readString()
            // A null read throws at the !!. Writes come from non-null properties, so a parcel
            // written by writeToParcel reads back whole.
            return WhatsNewItem(tridionKeyTitle!!, tridionKeyDesc!!, gaTrackingKey!!, bannerImage!!)
        }

        override fun newArray(size: Int): Array<WhatsNewItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsNewItem> = Creator()
    }
}
