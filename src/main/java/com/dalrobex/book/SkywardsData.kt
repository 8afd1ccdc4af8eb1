/*
 * Carries loyalty-account values for a booking screen: membership, miles, header colours,
 * family-travel and business-rewards flags.
 */
package com.dalrobex.book

import androidx.compose.ui.graphics.Color
import com.dalrobex.base.model.ProfileType

/**
 * Miles come as display text and as a raw Long; most fields are var, while the corporate account
 * numbers are val and, like businessRewardsPoints, default to null.
 */
data class SkywardsData(
    var skywardsMembership: String,
    var skywardsMiles: String,
    var skywardsMilesUnformatted: Long,
    var skywardsMembershipNumber: String,
    var groupSkywardsMiles: String,
    var skywardsHeaderBackground: Color,
    var familyBookingHeaderBackground: Color,
    var membershipTextColour: FlightSearchViewModel.StateSkywardsMiles.Header.Loaded.TextColor,
    var isBookFamilyTravelEnabled: Boolean,
    var groupId: String?,
    var isMinorAssociated: Boolean,
    var profileType: ProfileType?,
    var businessRewardsPoints: String? = null,
    val associatedCorporateAccountMembershipNumber: String? = null,
    val associatedCorporateAccountCustomerNumber: String? = null,
    val isBusinessRewardsBooking: Boolean,
)
