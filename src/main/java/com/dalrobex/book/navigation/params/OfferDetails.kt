/*
 * Holds the codes and optional credentials for an offer so they can be passed in a Parcel.
 * writeToParcel writes the eight strings in declaration order, and CREATOR reads them back in that
 * same order. Any field that is added, removed or reordered must change in both places together.
 */
package com.dalrobex.book.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class OfferDetails constructor(
    val code: String,
    val offerId: String,
    val perishableCode: String? = null,
    val email: String? = null,
    val login: String? = null,
    val password: String? = null,
    val uniqueId: String? = null,
    val domain: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Nullable fields are written with writeString as null entries, and readString returns them as
     * null again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(offerId)
        dest.writeString(perishableCode)
        dest.writeString(email)
        dest.writeString(login)
        dest.writeString(password)
        dest.writeString(uniqueId)
        dest.writeString(domain)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferDetails> {
            // code and offerId are force-unwrapped, so a parcel that holds null in either of the
            // first two slots throws NullPointerException here.
            override fun createFromParcel(parcel: Parcel) = OfferDetails(
                code = parcel.readString()!!,
                offerId = parcel.readString()!!,
                perishableCode = parcel.readString(),
                email = parcel.readString(),
                login = parcel.readString(),
                password = parcel.readString(),
                uniqueId = parcel.readString(),
                domain = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<OfferDetails>(size)

        }
    }
}
