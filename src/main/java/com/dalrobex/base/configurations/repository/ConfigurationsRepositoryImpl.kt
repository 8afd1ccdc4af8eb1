/*
 * Serves feature flags and configuration properties from the local key-value store in
 * globalAppConfig, and refreshes both from the remote support service. Each flag getter reads one
 * boolean key through isFeatureToggleEnabled. retrieveAndUpdateAllConfigurations writes every
 * toggle through updateFeatureToggles and saves the properties object as one JSON string.
 * retrieveConfigurationProperties and configurations read that JSON string back. Until a refresh
 * has stored a key, the getter for it returns its fallback, which is false for all flags except
 * NewsUpdate.
 */
package com.dalrobex.base.configurations.repository

import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.publisher.UpdatePublisher
import com.dalrobex.network.forceupdate.ForceUpdateException
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.open.servermodel.ConfigurationProperties
import com.dalrobex.network.services.open.servermodel.FeatureToggle
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.serialization.json.Json

/**
 * globalAppConfig is both the source for every read and the target of every write.
 * supportServiceApi is the only network source. updatePublisher is used only to signal a forced
 * upgrade.
 */
class ConfigurationsRepositoryImpl(private val globalAppConfig: GlobalAppConfig,
                                   private val supportServiceApi: SupportServiceApi,
                                   private val updatePublisher: UpdatePublisher) : ConfigurationsRepository {

    /**
     * This flag does not go through isFeatureToggleEnabled, and updateFeatureToggles never writes
     * it, so its value comes entirely from globalAppConfig.isWebViewEnabled.
     */
    override val isWebViewEnabled: Boolean get() {
        return globalAppConfig.isWebViewEnabled()
    }

    /**
     * Every getter reads the store on each access, with no caching here, so a value written by a
     * later refresh shows up without recreating the repository. The key must match the string in
     * updateFeatureToggles character for character; a mismatch leaves the getter reading a key
     * nobody writes, so it stays at its fallback.
     */
    override val isWayFinderEnabled: Boolean get() {
        return isFeatureToggleEnabled("Way_finder")
    }

    override val isGooglePayBoardingPassEnabled: Boolean get() {
        return isFeatureToggleEnabled("GooglePayBoardingPass")
    }
    override val isAddMembershipCardToGoogleWalletEnabled: Boolean get() {
        return isFeatureToggleEnabled("isAddMembershipCardToGoogleWalletEnabled")
    }


    override val isPassportEnrichmentEnabled: Boolean get() {
        return isFeatureToggleEnabled("PassportEnrichment")
    }

    /**
     * This is the only flag with a true fallback, so it reads as enabled before the first refresh.
     * Once a refresh stores false from the server, it reads false.
     */
    override val isNewsUpdateEnabled: Boolean get() {
        return isFeatureToggleEnabled("NewsUpdate", true)
    }

    override val isQuantumMetricEnabled: Boolean get() {
        return isFeatureToggleEnabled("QuantumMetrics")
    }

    override val isNativePromotionalCodeEnabled: Boolean get() {
        return isFeatureToggleEnabled("NativePromotionalCode")
    }

    override val isRealTimeUpdatesEnabled: Boolean get() {
        return isFeatureToggleEnabled("RealTimeUpdates")
    }

    override val isIceNotificationMediaPlayerEnabled: Boolean get() {
        return isFeatureToggleEnabled("IceNotificationMediaPlayer")
    }

    override val isCookieManagementForSsoEnabled: Boolean get() {
        return isFeatureToggleEnabled("SsoCookieManagement")
    }

    /**
     * The key differs from the property name: this getter reads the key written for
     * featureToggle.isSwrveExternalIdEnable.
     */
    override val isSwrveIdentityRequired: Boolean get() {
        return isFeatureToggleEnabled("isSwrveExternalIdEnable")
    }

    override val isOperationalMessageForIsraelEnabled: Boolean get() {
        return isFeatureToggleEnabled("OperationalMessageForIsrael")
    }

    override val isMessagingConsentEnabled: Boolean get() {
        return isFeatureToggleEnabled("MessagingConsent")
    }

    override val isMarketingConsentEnabled: Boolean get() {
        return isFeatureToggleEnabled("MarketingConsent")
    }

    override val isFeaturedFareEnabled: Boolean get() {
        return isFeatureToggleEnabled("isFeaturedFareEnabled")
    }

    override val isSamsungWalletBoardingPassEnabled: Boolean get() {
        return isFeatureToggleEnabled("isSamsungWalletBoardingPassEnabled")
    }

    override val isBiometricsRegistrationEnabled: Boolean get() {
        return isFeatureToggleEnabled("isBiometricsRegistrationEnabled")
    }

    override val isDeleteAccountEnabled: Boolean get() {
        return isFeatureToggleEnabled("isDeleteAccountEnabled")
    }
    override val isLMDEnabled: Boolean get() {
        return isFeatureToggleEnabled("isLMDEnabled")
    }

    override val isPartnerRedemptionEnabled: Boolean get() {
        return isFeatureToggleEnabled("PartnerRedemptionEnabled")
    }

    override val isMMPEnabled: Boolean get() {
        return isFeatureToggleEnabled("isMMPEnabled")
    }

    /**
     * The key "NewPromoCodeService" is shorter than the property name; updateFeatureToggles writes
     * the same key from isNewPromoCodeAndStationsServiceEnabled.
     */
    override val isNewPromoCodeAndStationsServiceEnabled: Boolean get() {
        return isFeatureToggleEnabled("NewPromoCodeService")
    }
    override val isImportantInfoEnabled: Boolean get() {
        return isFeatureToggleEnabled("isImportantInfoEnabled")
    }

    override val isPassportExpiryWarningEnabled: Boolean get() {
        return isFeatureToggleEnabled("isPassportExpiryWarningEnabled")
    }

    override val isUSNewAddressChangesEnabled: Boolean get() {
        return isFeatureToggleEnabled("isUSNewAddressChangesEnabled")
    }

    /**
     * The property says FamilyBooking, but the stored key is isFamilyAccountBookingEnabled,
     * matching the write in updateFeatureToggles.
     */
    override val isFamilyBookingEnabled: Boolean get() = isFeatureToggleEnabled("isFamilyAccountBookingEnabled")

    override val isCountryOutsideAddressOLCIEnabled: Boolean get() = isFeatureToggleEnabled("isCountryOutsideAddressOLCIEnabled")

    override val isChoiceUpgradeEnabled: Boolean get() {
        return isFeatureToggleEnabled("isChoiceUpgradeEnabled")
    }

    override val isHongKongUKNationalityEnabled: Boolean get() {
        return isFeatureToggleEnabled("isHongKongUKNationalityEnabled")
    }

    override val isProfileDeleteFlagEnabled: Boolean get() = isFeatureToggleEnabled("isProfileDeleteFlagEnabled")

    override val isCORMandatoryForOLCIEnabled: Boolean get() {
        return isFeatureToggleEnabled("isCORMandatoryForOLCIEnabled")
    }
    /**
     * The key includes "Booking" while the property name does not; keep both spellings in step
     * with updateFeatureToggles.
     */
    override val isSkySurferEnabled: Boolean get() = isFeatureToggleEnabled("isSkySurferBookingEnabled")

    override val isJFChildUpgradeRestrictionEnabled: Boolean get() = isFeatureToggleEnabled("isJFChildUpgradeRestrictionEnabled")

    override val isInfantInfoMessageEnabled: Boolean get() = isFeatureToggleEnabled("isInfantInfoMessageEnabled")
  
	override val isBusinessRewardsBookingEnabled: Boolean get() = isFeatureToggleEnabled("isBusinessRewardsBookingEnabled")

    override val isOlciUSAddressComplianceEnabled: Boolean get() {
        return isFeatureToggleEnabled("isOlciUSAddressComplianceEnabled")
    }

    /**
     * Decodes the stored JSON on every access and returns null when no string is stored. The
     * string is written by updateProperties with the same serializer, so a round trip decodes. A
     * malformed string makes decodeFromString throw instead of returning null.
     */
    override val configurations: ConfigurationProperties? get() {
        val configurationString = globalAppConfig.getString(GLOBAL_APP_CONFIGURATION_KEY_PROPERTIES)
        return configurationString?.let { Json.decodeFromString(ConfigurationProperties.serializer(), it) }
    }

    /**
     * defaultValue is passed to getBoolean as the fallback for a missing key; only
     * isNewsUpdateEnabled overrides it.
     */
    private fun isFeatureToggleEnabled(toggleKey: String, defaultValue: Boolean = false): Boolean {
        return globalAppConfig.getBoolean(toggleKey, defaultValue)
    }

    /**
     * Writes each toggle unconditionally, so every call overwrites the previous values with the
     * server's values, false included. A server false for NewsUpdate therefore replaces its true
     * fallback.
     */
    private fun updateFeatureToggles(featureToggle: FeatureToggle) {
        updateFeatureToggle("Way_finder", featureToggle.isWayFinderEnable)
        updateFeatureToggle("GooglePayBoardingPass", featureToggle.isGooglePayBoardingPassEnable)
        updateFeatureToggle("PassportEnrichment", featureToggle.isPassportEnrichmentEnable)
        updateFeatureToggle("QuantumMetrics", featureToggle.isQuantumMetricsEnable)
        updateFeatureToggle("NewsUpdate", featureToggle.isNewsUpdateEnable)
        updateFeatureToggle("PopularDestination", featureToggle.isPopularDestinationEnable)
        updateFeatureToggle("NativePromotionalCode", featureToggle.isNativePromotionalCodeEnable)
        updateFeatureToggle("RealTimeUpdates", featureToggle.isRealTimeUpdatesEnable)
        updateFeatureToggle("IceNotificationMediaPlayer", featureToggle.isIceNotificationPlayerEnable)
        updateFeatureToggle("isSwrveExternalIdEnable", featureToggle.isSwrveExternalIdEnable)
        updateFeatureToggle("SsoCookieManagement", featureToggle.isCookieManagementForSsoEnabled)
        updateFeatureToggle("WebDiningMenu", featureToggle.isWebDiningMenuEnable)
        updateFeatureToggle("isHomeApiEnabled", featureToggle.isHomeApiEnabled)
        updateFeatureToggle("OperationalMessageForIsrael", featureToggle.isOperationalMessageForIsraelEnabled)
        updateFeatureToggle("MessagingConsent", featureToggle.isMessagingConsentEnabled)
        updateFeatureToggle("MarketingConsent", featureToggle.isMarketingConsentEnabled)
        updateFeatureToggle("isFeaturedFareEnabled", featureToggle.isFeaturedFareEnabled)
        updateFeatureToggle("isSamsungWalletBoardingPassEnabled", featureToggle.isSamsungWalletBoardingPassEnabled)
        updateFeatureToggle("isBiometricsRegistrationEnabled", featureToggle.isBiometricsRegistrationEnabled)
        updateFeatureToggle("isDeleteAccountEnabled", featureToggle.isDeleteAccountEnabled)
        updateFeatureToggle("isLMDEnabled", featureToggle.isLMDEnabled)
        updateFeatureToggle("PartnerRedemptionEnabled", featureToggle.isPartnerRedemptionEnabled)
        updateFeatureToggle("NewPromoCodeService", featureToggle.isNewPromoCodeAndStationsServiceEnabled)
        updateFeatureToggle("isAddMembershipCardToGoogleWalletEnabled", featureToggle.isAddMembershipCardToGoogleWalletEnabled)
        updateFeatureToggle("isImportantInfoEnabled", featureToggle.isImportantInfoEnabled)
        updateFeatureToggle("isChoiceUpgradeEnabled", featureToggle.isChoiceUpgradeEnabled)
        updateFeatureToggle("isMMPEnabled", featureToggle.isMMPEnabled)
        updateFeatureToggle("isPassportExpiryWarningEnabled", featureToggle.isPassportExpiryWarningEnabled)
        updateFeatureToggle("isUSNewAddressChangesEnabled", featureToggle.isUSNewAddressChangesEnabled)
        updateFeatureToggle("isFamilyAccountBookingEnabled", featureToggle.isFamilyBookingEnabled)
        updateFeatureToggle("isCountryOutsideAddressOLCIEnabled", featureToggle.isCountryOutsideAddressOLCIEnabled)
        updateFeatureToggle("isHongKongUKNationalityEnabled", featureToggle.isHongKongUKNationalityEnabled)
        updateFeatureToggle("isProfileDeleteFlagEnabled",featureToggle.isProfileDeleteFlagEnabled)
        updateFeatureToggle("isSkySurferBookingEnabled", featureToggle.isSkySurferBookingEnabled)
        updateFeatureToggle("isJFChildUpgradeRestrictionEnabled", featureToggle.isJFChildUpgradeRestrictionEnabled)
        updateFeatureToggle("isInfantInfoMessageEnabled", featureToggle.isInfantInfoMessageEnabled)
	updateFeatureToggle("isBusinessRewardsBookingEnabled", featureToggle.isBusinessRewardsBookingEnabled)
        updateFeatureToggle("isCORMandatoryForOLCIEnabled", featureToggle.isCORMandatoryForOLCIEnabled)
        updateFeatureToggle("isOlciUSAddressComplianceEnabled", featureToggle.isOlciUSAddressComplianceEnabled)
    }

    /**
     * Single point through which toggle values reach the store; all writes go through the same set
     * call the reads rely on.
     */
    private fun updateFeatureToggle(toggleKey: String, isEnabled: Boolean) {
        globalAppConfig.set(toggleKey, isEnabled)
    }

    /**
     * The branch is chosen when this method is called, not when the Single is subscribed, because
     * the when is evaluated eagerly. If properties are cached, no network call is made. Otherwise
     * the first call fetches and caches them, and a later call takes the cached branch.
     */
    override fun retrieveConfigurationProperties(): Single<ConfigurationProperties> = when {
        (globalAppConfig.hasString(GLOBAL_APP_CONFIGURATION_KEY_PROPERTIES)) -> {
            val configuration = globalAppConfig.getString(GLOBAL_APP_CONFIGURATION_KEY_PROPERTIES)
            // The !! relies on hasString having just returned true for the same key.
            Single.just(Json.decodeFromString(ConfigurationProperties.serializer(), configuration!!))
        }
        else                                                 -> {
            // The properties are cached only on success and only once the Single is subscribed.
            // This path does not write the toggles; only retrieveAndUpdateAllConfigurations does.
            supportServiceApi.retrieveConfigurationAll(globalAppConfig.tmxSessionId).map {
                updateProperties(it.property)
                it.property
            }
        }
    }

    /**
     * Overwrites the single properties key, which is the string that isConfigurationAvailable and
     * both read paths check.
     */
    private fun updateProperties(configurationProperties: ConfigurationProperties) {
        globalAppConfig.set(GLOBAL_APP_CONFIGURATION_KEY_PROPERTIES, Json.encodeToString(ConfigurationProperties.serializer(), configurationProperties))
    }

    /**
     * Always goes to the network, even when properties are already cached. Nothing is fetched or
     * written until the returned Completable is subscribed.
     */
    override fun retrieveAndUpdateAllConfigurations(): Completable {
        return supportServiceApi
                .retrieveConfigurationAll(globalAppConfig.tmxSessionId)
                .flatMapCompletable { aggregatedConfigurations ->
                    updateFeatureToggles(aggregatedConfigurations.toggle)
                    // Toggles are written first, then properties, and both happen before the
                    // Completable completes, so subscribers see the updated store on completion.
                    updateProperties(aggregatedConfigurations.property)
                    // A null darkSite in the fetched properties is treated as the first-time case,
                    // and the stored dark-site-seen marker is cleared.
                    val isFirstTimeLogIn = aggregatedConfigurations.property.darkSite == null
                    if (isFirstTimeLogIn) {
                        globalAppConfig.removeDarkSiteSeen()
                    }
                    // All writes above run synchronously inside the lambda, so an
                    // already-completed Completable is enough.
                    Completable.complete()
                }
                .doOnError {
                    // doOnError only observes the error. It still reaches the subscriber, and the
                    // upgrade event is published only for ForceUpdateException.
                    if (it is ForceUpdateException) {
                        updatePublisher.update("APP_FORCE_UPGRADE")
                    }
                }
    }

    /**
     * Becomes true once either retrieval path has stored the properties string. It says nothing
     * about whether the toggles have been written.
     */
    override fun isConfigurationAvailable(): Boolean {
        return globalAppConfig.hasString(GLOBAL_APP_CONFIGURATION_KEY_PROPERTIES)
    }

    companion object {
        /**
         * The one key shared by every properties read and write in this class.
         */
        const val GLOBAL_APP_CONFIGURATION_KEY_PROPERTIES = "app_configuration_properties"
    }
}
