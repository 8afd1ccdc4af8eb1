/*
 * Holds a promotion's type and code with optional perishable code, email, password and customer
 * id. It passes through a Parcel as six strings written and read in declaration order. Gson maps
 * customerId to the JSON key custIdentifier.
 */
package com.dalrobex.book.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionDetail constructor(
    val promoType: String,
    val promoCode: String,
    val perishableCode: String? = null,
    val email: String? = null,
    val password: String? = null,
    @SerializedName("custIdentifier")
    val customerId: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promoType)
        dest.writeString(promoCode)
        dest.writeString(perishableCode)
        dest.writeString(email)
        dest.writeString(password)
        dest.writeString(customerId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionDetail> {
            // promoType and promoCode are force-unwrapped, so null in either slot throws, while
            // the last four slots may be null.
            override fun createFromParcel(parcel: Parcel) = PromotionDetail(
                promoType = parcel.readString()!!,
                promoCode = parcel.readString()!!,
                perishableCode = parcel.readString(),
                email = parcel.readString(),
                password = parcel.readString(),
                customerId = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<PromotionDetail>(size)
        }
    }
}
