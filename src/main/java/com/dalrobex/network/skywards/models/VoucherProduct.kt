/*
 * Holds one voucher product, serializable with kotlinx and passable between Android components as
 * a Parcelable; the Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.dalrobex.network.skywards.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.StringUtils

@Serializable
class VoucherProduct() : Parcelable {
    var description: String? = null
    var miles: Int = 0
    var productCode: String? = null
    var maxQuantity: Int = 0
    var quantity: Int = 1
    var errorMessage: String? = null

    constructor(parcel: Parcel) : this() {
        description = parcel.readString()
        // miles goes through writeValue/readValue, which carry a type tag, unlike the plain ints
        // around it, so both sides must keep this pairing.
        miles = (parcel.readValue(Int::class.java.classLoader) as? Int)!!
        productCode = parcel.readString()
        maxQuantity = parcel.readInt()
        quantity = parcel.readInt()
        errorMessage = parcel.readString()
    }

    fun hasRequiredFields(): Boolean {
        // StringUtils.isAnyEmpty treats null and "" as empty, so a missing productCode or
        // description gives false.
        return !(StringUtils.isAnyEmpty(productCode, description))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeValue(miles)
        parcel.writeString(productCode)
        parcel.writeInt(maxQuantity)
        parcel.writeInt(quantity)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherProduct> {
        override fun createFromParcel(parcel: Parcel): VoucherProduct {
            return VoucherProduct(parcel)
        }

        override fun newArray(size: Int): Array<VoucherProduct?> {
            return arrayOfNulls(size)
        }
    }
}
