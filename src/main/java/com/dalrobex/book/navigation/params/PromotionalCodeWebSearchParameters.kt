/*
 * Request parameters that carry no data. The class still writes one int to its Parcel, and the
 * reader consumes that int so the parcel position stays in step.
 */
package com.dalrobex.book.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.dalrobex.service.driven.RequestParameters

class PromotionalCodeWebSearchParameters : RequestParameters {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The written value is never used, and createFromParcel must read exactly one int to match
        // it.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionalCodeWebSearchParameters> {
            override fun createFromParcel(parcel: Parcel) = PromotionalCodeWebSearchParameters().apply {
                // The value is discarded.
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<PromotionalCodeWebSearchParameters>(size)
        }
    }
}
