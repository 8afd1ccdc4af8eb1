/*
 * Bundles every input of one flight search (segments, passengers, journey and booking type, miles,
 * partner and family options, airlines) into a single Serializable value.
 */
package com.dalrobex.book

import com.dalrobex.book.navigation.params.NativeSearchInnerParameters
import com.dalrobex.book.network.BookingType
import com.dalrobex.book.network.SearchType
import java.io.Serializable

/**
 * bookingType and minorMembershipNumber default to null, partnerRedemption and familyBooking to
 * false; all other fields must be given.
 */
internal data class BookingParams(
    val segments: List<Segment>,
    val passengers: Passengers,
    val journeyType: SearchType,
    val bookingType: BookingType? = null,
    val isFlexiSearchEnabled: Boolean,
    val isRedeemMilesEnabled: Boolean,
    val partnerRedemption: Boolean? = false,
    val familyBooking: Boolean = false,
    val airlines: List<NativeSearchInnerParameters.Airline>,
    val minorMembershipNumber: String? = null,
) : Serializable
