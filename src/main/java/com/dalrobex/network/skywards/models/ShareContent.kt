/*
 * Carries an optional share URL that kotlinx.serialization can decode and Android can pass between
 * components as a Parcelable. The parcel constructor must read fields in the order writeToParcel
 * writes them.
 */
package com.dalrobex.network.skywards.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ShareContent(
    var url: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the creator field.
     */
    companion object CREATOR : Parcelable.Creator<ShareContent> {
        override fun createFromParcel(parcel: Parcel): ShareContent {
            return ShareContent(parcel)
        }

        override fun newArray(size: Int): Array<ShareContent?> {
            return arrayOfNulls(size)
        }
    }
}
