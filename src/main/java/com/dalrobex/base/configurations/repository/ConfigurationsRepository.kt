/*
 * Contract for remote app configuration. It exposes a set of read-only Boolean feature flags and
 * the current ConfigurationProperties, plus calls to fetch the properties or refresh all
 * configurations. ConfigurationsRepositoryModule binds it to ConfigurationsRepositoryImpl.
 */
package com.dalrobex.base.configurations.repository

import com.dalrobex.network.services.open.servermodel.ConfigurationProperties
import io.reactivex.Completable
import io.reactivex.Single

interface ConfigurationsRepository {

    /**
     * Each flag is a plain Boolean read synchronously, with no stream to observe changes, so
     * callers must read it again after a refresh to see new values.
     */
    val isPassportEnrichmentEnabled: Boolean
    val isDeleteAccountEnabled: Boolean
    val isWayFinderEnabled: Boolean
    val isSkySurferEnabled: Boolean
    val isOperationalMessageForIsraelEnabled: Boolean
    val isRealTimeUpdatesEnabled: Boolean
    val isBusinessRewardsBookingEnabled: Boolean
    val isNewsUpdateEnabled: Boolean
    val isNewPromoCodeAndStationsServiceEnabled: Boolean
    val isWebViewEnabled: Boolean
    val isLMDEnabled: Boolean
    val isMMPEnabled: Boolean
    val isPartnerRedemptionEnabled: Boolean
    val isIceNotificationMediaPlayerEnabled: Boolean
    val isSwrveIdentityRequired: Boolean
    val isGooglePayBoardingPassEnabled: Boolean
    val isSamsungWalletBoardingPassEnabled: Boolean
    val isAddMembershipCardToGoogleWalletEnabled: Boolean
    val isCookieManagementForSsoEnabled: Boolean
    val isOlciUSAddressComplianceEnabled: Boolean
    val isInfantInfoMessageEnabled: Boolean
    val isFeaturedFareEnabled: Boolean
    val isImportantInfoEnabled: Boolean
    val isNativePromotionalCodeEnabled: Boolean
    val isBiometricsRegistrationEnabled: Boolean
    val isUSNewAddressChangesEnabled: Boolean
    val isCORMandatoryForOLCIEnabled: Boolean
    val isJFChildUpgradeRestrictionEnabled: Boolean
    val isHongKongUKNationalityEnabled: Boolean
    val isMessagingConsentEnabled: Boolean
    val isMarketingConsentEnabled: Boolean
    val isCountryOutsideAddressOLCIEnabled: Boolean
    val isChoiceUpgradeEnabled: Boolean
    val isPassportExpiryWarningEnabled: Boolean
    val isQuantumMetricEnabled: Boolean
    val isProfileDeleteFlagEnabled: Boolean
    val isFamilyBookingEnabled : Boolean

    /**
     * Nullable, so readers must handle the case where no properties are held.
     */
    val configurations: ConfigurationProperties?

    fun isConfigurationAvailable(): Boolean
    /**
     * The Single emits the fetched properties once, or an error.
     */
    fun retrieveConfigurationProperties(): Single<ConfigurationProperties>
    /**
     * The Completable signals only completion or error and carries no values, so results must be
     * read afterwards through the members above.
     */
    fun retrieveAndUpdateAllConfigurations(): Completable
}
