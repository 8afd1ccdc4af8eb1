/*
 * Holds a promo code's booking rules and discounted offers, and filters those offers by airport.
 * findMatchingOffers returns a list that isPassengerSelectionDisabled accepts, and
 * removeCugoCodeAfterLogout reads two of the flags.
 */
package com.dalrobex.book.promotionalcode.model

import com.dalrobex.book.airportpicker.StationUiModel
import java.io.Serializable

data class AppliedPromoCode(
    val discountedOffers: List<DiscountedOffer>,
    val cugoDescription: String,
    val oneWayEnabled: Boolean,
    val returnEnabled: Boolean,
    val multiCityEnabled: Boolean,
    val promoCode: String,
    val redemptionAllowed: Boolean,
    val redeemMilesSelected: Boolean,
    val additionalParameters: AdditionalParameters? = null,
    val flexEnabled: Boolean,
    val paxCountAllowed: String,
    val maxLegs: Int?,
    val exclusiveOffer: ExclusiveOffer? = null,
    val prefillStations: Set<StationUiModel>,
    val isLoginRequired: Boolean = false,
    val promotionDetails: String?,
    val offerId: String?,
    val inputType : InputType? = null
) : Serializable {

    // An offer without an airport list accepts any airport on that side.
    fun findMatchingOffers(from: String?, to: String?) =
        if (from == null && to == null) discountedOffers
        else if (from != null && to == null) discountedOffers.filter {
            // With only an origin given, arrival airports are ignored entirely.
            it.depAirports == null || it.depAirports.contains(from)
        }
        else if (from == null && to != null) discountedOffers.filter {
            // With only a destination given, departure airports are ignored entirely.
            it.arrAirports == null || it.arrAirports.contains(to)
        }
        else discountedOffers.filter {
            (it.arrAirports == null || it.arrAirports.contains(to!!)) &&
                    (it.depAirports == null || it.depAirports.contains(from!!))
        }

    /**
     * True only when no offer allows infants or children, each allows at most one class, and the
     * smallest non-null adult cap is exactly 1. For example, caps [2, 1, null] give 1. An empty
     * list or all-null caps yield false because minOrNull returns null.
     */
    fun isPassengerSelectionDisabled(
        matchingOffers: List<DiscountedOffer>,
    ) = matchingOffers.any { it.infantAllowed }.not() &&
            matchingOffers.any { it.childAllowed }.not() &&
            matchingOffers.all { it.classAllowed.size <= 1 } &&
            matchingOffers.mapNotNull { it.maxAdultsAllowed }.minOrNull() == 1

    /**
     * Whether the [AppliedPromoCode] should be removed after logout: true when miles redemption
     * is selected or the promo code requires login.
     */
    fun removeCugoCodeAfterLogout(): Boolean = redeemMilesSelected || isLoginRequired

}
