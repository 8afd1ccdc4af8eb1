/*
 * Booking profile pairing a required personal account with optional family and corporate accounts
 * and two flags.
 */
package com.dalrobex.network.skywards.models

import com.dalrobex.base.model.ProfileType
import kotlinx.serialization.Serializable

/**
 * The flags and secondary accounts have defaults, but profileType has none, so decoding normally
 * requires its key even when the value is null.
 */
@Serializable
data class SkywardsBookingProfile(
    val isFamilyHead: Boolean = false,
    val isMinorAssociated: Boolean = false,
    val profileType: ProfileType?,
    val personalAccount: PersonalAccount,
    val familyAccount: FamilyAccount? = null,
    val associatedCorporateAccount: AssociatedCorporateAccount? = null
)
