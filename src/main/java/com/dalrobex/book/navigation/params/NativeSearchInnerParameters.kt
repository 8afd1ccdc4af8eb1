/*
 * Holds the inner parameters of a search request and converts them to and from an Android Parcel;
 * Gson uses the annotated field names. Each writeToParcel writes its fields in a fixed order, and
 * the matching Creator reads them back in exactly that order, so both sides must change together.
 * Each list is written as a count followed by its elements. Each nullable object, list or flag is
 * preceded by a 1/0 presence marker. Segment, Passenger and OfferDetails elements are written by
 * their own writeToParcel and read by their own CREATOR.
 */
package com.dalrobex.book.navigation.params

import android.os.Parcel
import android.os.Parcelable
import com.dalrobex.service.driven.RequestParameters
import com.google.gson.annotations.SerializedName

data class NativeSearchInnerParameters(
    val influencedBy: String,
    val searchType: SearchType,
    val bookingType: BookingType,
    val flexiDate: Boolean,
    val segments: List<Segment>,
    val passengers: List<Passenger>,
    val promotionDetails: String?,
    val offerDetails: OfferDetails?,
    val isPartnerRedemption: Boolean? = null,
    val familyBooking: Boolean = false,
    val minorMembershipNumber: String? = null,
    @SerializedName("airlines")
    val airlines: List<Airline>?
) : RequestParameters {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(influencedBy)
        parcel.writeString(searchType.name)
        parcel.writeString(bookingType.name)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (flexiDate) 1 else 0)

        parcel.writeInt(segments.size)
        segments.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(passengers.size)
        passengers.forEach { it.writeToParcel(parcel, flags) }

        // writeString accepts null, so this field needs no presence marker, and readString returns
        // null for it.
        parcel.writeString(promotionDetails)

        if (offerDetails == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            offerDetails.writeToParcel(parcel, flags)
        }
        // A marker of 0 means null; otherwise the marker 1 is followed by the value, so false is
        // written as 1, 0.
        if (isPartnerRedemption == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPartnerRedemption) 1 else 0)
        }
        parcel.writeInt(if (familyBooking) 1 else 0)
        parcel.writeString(minorMembershipNumber)
        // Null writes only 0, while an empty list writes 1, 0, so the reader can tell null from
        // empty.
        if (airlines == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(airlines.size)
            airlines.forEach { it.writeToParcel(parcel, flags) }
        } 
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeSearchInnerParameters> = Creator()
    }

    data class Airline(
        @SerializedName("carrierCode")
        val carrier: String,
        @SerializedName("accountCode")
        val account: String,
        @SerializedName("name")
        val name : String?,
        @SerializedName("rank")
        val rank: Int?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(carrier)
            parcel.writeString(account)
            parcel.writeString(name)
            // apply returns the non-null rank, so the elvis branch runs only when rank is null and
            // writes the 0 marker.
            rank?.apply {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } ?: parcel.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Airline> = Creator()
        }

        class Creator : Parcelable.Creator<Airline> {
            override fun newArray(size: Int): Array<Airline?> {
                return arrayOfNulls<Airline>(size)
            }

            override fun createFromParcel(parcel: Parcel): Airline {
                // Carrier and account are read with !!, so a null in either slot throws here.
                return Airline(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
        }

    }

    class Creator : Parcelable.Creator<NativeSearchInnerParameters> {
        override fun createFromParcel(parcel: Parcel): NativeSearchInnerParameters {
            val influencedBy = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the stored name matches no enum constant.
            val searchType = SearchType.valueOf(parcel.readString()!!)
            val bookingType = BookingType.valueOf(parcel.readString()!!)
            val flexibleDate = parcel.readInt() != 0

            val segmentCount = parcel.readInt()
            val segments = mutableListOf<Segment>()
            // A count of 0 leaves the list empty, and the loop consumes no further data.
            repeat(segmentCount) {
                segments += Segment.CREATOR.createFromParcel(parcel)
            }

            val passengerCount = parcel.readInt()
            val passengers = mutableListOf<Passenger>()
            repeat(passengerCount) {
                passengers += Passenger.CREATOR.createFromParcel(parcel)
            }

            val promotionCode = parcel.readString()

            val hasOfferDetails = parcel.readInt() != 0
            val offerDetails = if (hasOfferDetails) {
                OfferDetails.CREATOR.createFromParcel(parcel)
            } else null

            // The second int is read only when the marker is nonzero, which mirrors the write: 1,
            // 0 becomes false and 0 becomes null.
            val isPartnerRedemption = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isFamily = parcel.readInt() != 0
            val familyMembership = parcel.readString()
            val hasAirlines = parcel.readInt() != 0
            var airlines: MutableList<Airline>? = null
            // When the marker is 0 nothing more is read and airlines stays null, which keeps it
            // distinct from an empty list.
            if (hasAirlines) {
                val count = parcel.readInt()
                val airlineList = mutableListOf<Airline>()
                repeat(count) {
                    airlineList += Airline.CREATOR.createFromParcel(parcel)
                }
                airlines = airlineList
            }
            // The named argument stays in its own position, so the positional arguments after it
            // still map to familyBooking, minorMembershipNumber and airlines.
            return NativeSearchInnerParameters(
                influencedBy,
                searchType,
                bookingType,
                flexibleDate,
                segments,
                passengers,
                promotionCode,
                offerDetails,
                isPartnerRedemption = isPartnerRedemption,
                isFamily,
                familyMembership,
                airlines
            )
        }

        override fun newArray(size: Int): Array<NativeSearchInnerParameters?> {
            return arrayOfNulls(size)
        }

    }

}
