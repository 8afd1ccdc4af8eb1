/*
 * Holds a call-to-action (action, URI and optional analytics) that works with both
 * kotlinx.serialization and Android Parcels; writeToParcel and Creator mirror each other field by
 * field.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcel
import android.os.Parcelable
import com.dalrobex.userinterface.compose.models.Analytics
import kotlinx.serialization.Serializable

@Serializable
data class Cta(
    val action: String,
    val uri: String,
    val analytics: Analytics? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(uri)
        // A null analytics is written as a null parcelable and comes back as null when read.
        dest.writeParcelable(analytics, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cta> = Creator()
    }

    class Creator : Parcelable.Creator<Cta> {
        override fun createFromParcel(parcel: Parcel): Cta {
            // Reads the fields in the exact order writeToParcel wrote them; the !! assertions
            // throw if either string slot holds null.
            return Cta(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Cta::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Cta?> {
            return arrayOfNulls(size)
        }
    }
}
