/*
 * Holds a set of on/off switches that the app decodes from a server response through
 * kotlinx.serialization, one Boolean per switch. Every property has a default, so a JSON object
 * that omits a key still decodes, and that switch takes its default value. Only isNewsUpdateEnable
 * defaults to true; every other switch stays off unless the payload turns it on.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serializer matches JSON keys to property names, except that isFamilyBookingEnabled reads and
 * writes the key isFamilyAccountBookingEnabled. Renaming that property leaves its wire key
 * unchanged, but renaming any other property changes the key it expects. An empty object {}
 * decodes to all defaults.
 */
@Serializable
data class FeatureToggle(
    val isWayFinderEnable: Boolean = false,
    val isGooglePayBoardingPassEnable: Boolean = false,
    val isPassportEnrichmentEnable: Boolean = false,
    val isQuantumMetricsEnable: Boolean = false,
    val isPopularDestinationEnable: Boolean = false,
    val isNativePromotionalCodeEnable: Boolean = false,
    val isRealTimeUpdatesEnable: Boolean = false,
    val isIceNotificationPlayerEnable: Boolean = false,
    val isCookieManagementForSsoEnabled: Boolean = false,
    val isWebDiningMenuEnable: Boolean = false,
    val isHomeApiEnabled: Boolean = false,
    val isNewsUpdateEnable: Boolean = true,
    val isSwrveExternalIdEnable: Boolean = false,
    val isOperationalMessageForIsraelEnabled: Boolean = false,
    val isMessagingConsentEnabled: Boolean = false,
    val isMarketingConsentEnabled: Boolean = false,
    val isFeaturedFareEnabled: Boolean = false,
    val isSamsungWalletBoardingPassEnabled: Boolean = false,
    val isBiometricsRegistrationEnabled: Boolean = false,
    val isDeleteAccountEnabled: Boolean = false,
    val isLMDEnabled:Boolean = false,
    val isPartnerRedemptionEnabled:Boolean = false,
    val isNewPromoCodeAndStationsServiceEnabled: Boolean = false,
    val isAddMembershipCardToGoogleWalletEnabled: Boolean = false,
    val isImportantInfoEnabled:Boolean = false,
    val isMMPEnabled:Boolean = false,
    val isChoiceUpgradeEnabled : Boolean = false,
    val isPassportExpiryWarningEnabled: Boolean = false,
    val isUSNewAddressChangesEnabled: Boolean = false,
    @SerialName("isFamilyAccountBookingEnabled")
    val isFamilyBookingEnabled: Boolean = false,
    val isCountryOutsideAddressOLCIEnabled: Boolean = false,
    val isHongKongUKNationalityEnabled : Boolean = false,
    val isProfileDeleteFlagEnabled : Boolean = false,
    val isSkySurferBookingEnabled: Boolean = false,
    val isJFChildUpgradeRestrictionEnabled: Boolean = false,
    val isInfantInfoMessageEnabled: Boolean = false,
    val isBusinessRewardsBookingEnabled: Boolean = false,
    val isCORMandatoryForOLCIEnabled: Boolean = false,
    val isOlciUSAddressComplianceEnabled: Boolean = false
)
