/*
 * Keeps app configuration in a key-value store and fetches it from one of two network APIs when
 * needed. Configuration properties are cached as a JSON string under one key:
 * loadConfigurationProperties returns the cached copy if there is one and otherwise fetches and
 * stores it. loadFeatureToggles always fetches, overwrites that cache and writes each feature flag
 * as a boolean under its own key. The flag getters and newsUpdateFlag only read those keys, so
 * they report their defaults until loadFeatureToggles has succeeded once. In both load methods, a
 * developer toggle decides which API serves the request.
 */
package com.google.internal

import com.dalrobex.base.configurations.api.ConfigurationApi
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.network.services.open.servermodel.AggregatedConfigurations
import com.dalrobex.network.services.open.servermodel.ConfigurationProperties

/**
 * Configuration source backed by preferences.
 * Loads configuration properties and feature toggles from the network and saves them to preferences.
 */
class StoredConfigurationSource(
    private val prefs: KeyValueStore,
    private val configurationApi: ConfigurationApi,
    private val supportServiceApi: SupportServiceApi,
    private val featureToggleManager: DevFeatureToggleManager
) : ConfigurationSource {

    /**
     * Getting the saved setting for NewsUpdate
     */
    override val newsUpdateFlag: Boolean
        get() = prefs.getBoolean(NEW_UPDATE, true)

    /**
     * Getting the optional saved [ConfigurationProperties] from the device settings
     *
     * @return configuration properties if saved, or null otherwise
     */
    override fun getConfigurationProperties(): ConfigurationProperties? {
        // getString can return null when nothing is cached, which gives a null result; a stored
        // string that is not valid JSON for ConfigurationProperties makes decoding throw to the
        // caller.
        val savedProperties = prefs.getString(PROPERTIES_KEY)
        return if (savedProperties != null) {
            Json.decodeFromString(ConfigurationProperties.serializer(), savedProperties)
        } else {
            null
        }
    }

    /**
     * Getting [ConfigurationProperties] either from the settings or from network
     *
     * @return [Single] of [ConfigurationProperties] or an error if there is any issue both from getting from setting or from network
     */
    override fun loadConfigurationProperties(): Single<ConfigurationProperties> {
        // first try to see if config was previously saved
        return if (prefs.contains(PROPERTIES_KEY)) {
            // The argument of Single.just is evaluated at call time, so the cached copy is decoded
            // before any subscription, and a decoding failure is thrown from this method rather
            // than delivered as a Single error.
            val savedProperties = prefs.getString(PROPERTIES_KEY)
            Single.just(Json.decodeFromString(ConfigurationProperties.serializer(), savedProperties))
        } else {
            val source: Single<AggregatedConfigurations>
            // With the SUPPORT_API developer toggle on, the support service answers; otherwise the
            // configuration API does. Both take the stored session code and yield
            // AggregatedConfigurations, and loadFeatureToggles makes the same choice.
            if (featureToggleManager.isEnabled(DevFeatureToggleManager.EksServiceType.SUPPORT_API)){
                source = supportServiceApi.retrieveConfigurationAll(prefs.getSessionCode())
            } else {
                source = configurationApi.retrieveAggregatedConfigurations(prefs.getSessionCode())
            }

            // if not fetch config from API
            source.map {
                // saving configuration properties
                val properties = it.property
                // Storing happens only when the returned Single is subscribed and the request
                // succeeds; from then on hasConfigurationProperties is true, and later calls take
                // the cached branch without a request.
                prefs.set(PROPERTIES_KEY, Json.encodeToString(ConfigurationProperties.serializer(), properties))

                // The emitted value is the same object that was just encoded and stored.
                it.property
            }
        }
    }

    /**
     * Fetches feature toggles and configuration properties and saves them; errors are logged and the result completes.
     */
    override fun loadFeatureToggles(): Completable {
        val featureToggleSource: Single<AggregatedConfigurations>
        // Same backend choice as in loadConfigurationProperties, but no cached copy is consulted
        // here.
        if (featureToggleManager.isEnabled(DevFeatureToggleManager.EksServiceType.SUPPORT_API)){
            featureToggleSource = supportServiceApi.retrieveConfigurationAll(prefs.getSessionCode())
        } else {
            featureToggleSource = configurationApi.retrieveAggregatedConfigurations(prefs.getSessionCode())
        }
        // All stores happen inside this block when the response arrives. The Completable returned
        // after error handling completes whether or not the request or the writes succeed, because
        // failures are logged and then dropped.
        return featureToggleSource.flatMapCompletable {
            it.toggle.apply {
                // Inside apply, the bare names read fields of the toggle object. Each key here
                // must match the key its getter below reads: for instance, isSwrveExternalIdEnable
                // is written and read under the same spelling, and renaming only one side leaves
                // the getter on its default of false.
                prefs.putBoolean("Way_finder", isWayFinderEnable)
                prefs.putBoolean("GooglePayBoardingPass", isGooglePayBoardingPassEnable)
                prefs.putBoolean("PassportEnrichment", isPassportEnrichmentEnable)
                prefs.putBoolean("QuantumMetrics", isQuantumMetricsEnable)
                // NEW_UPDATE is the one key whose reader, newsUpdateFlag, defaults to true instead
                // of false.
                prefs.putBoolean(NEW_UPDATE, isNewsUpdateEnable)
                prefs.putBoolean("PopularDestination", isPopularDestinationEnable)
                prefs.putBoolean("NativePromotionalCode", isNativePromotionalCodeEnable)
                prefs.putBoolean("RealTimeUpdates", isRealTimeUpdatesEnable)
                prefs.putBoolean("IceNotificationMediaPlayer", isIceNotificationPlayerEnable)
                prefs.putBoolean("isSwrveExternalIdEnable", isSwrveExternalIdEnable)
                prefs.putBoolean("SsoCookieManagement", isCookieManagementForSsoEnabled)
                prefs.putBoolean("WebDiningMenu", isWebDiningMenuEnable)
                prefs.putBoolean("isHomeApiEnabled", isHomeApiEnabled)
                prefs.putBoolean("OperationalMessageForIsrael", isOperationalMessageForIsraelEnabled)
                prefs.putBoolean("MessagingConsent", isMessagingConsentEnabled)
                prefs.putBoolean("MarketingConsent", isMarketingConsentEnabled)
                prefs.putBoolean("isFeaturedFareEnabled", isFeaturedFareEnabled)
                prefs.putBoolean("isNLPSkinEnabled", isNLPSkinEnabled)
                prefs.putBoolean("isSamsungWalletBoardingPassEnabled", isSamsungWalletBoardingPassEnabled)
                prefs.putBoolean("isBiometricsRegistrationEnabled", isBiometricsRegistrationEnabled)
                prefs.putBoolean("isDeleteAccountEnabled", isDeleteAccountEnabled)
                prefs.putBoolean("isLMDEnabled", isLMDEnabled)
                prefs.putBoolean("OneTrust", isOneTrustEnabled)
                prefs.putBoolean("PartnerRedemptionEnabled", isPartnerRedemptionEnabled)
                prefs.putBoolean("NewPromoCodeService", isNewPromoCodeAndStationsServiceEnabled)
                prefs.putBoolean("isAddMembershipCardToGoogleWalletEnabled", isAddMembershipCardToGoogleWalletEnabled)
                prefs.putBoolean("isImportantInfoEnabled", isImportantInfoEnabled)
                prefs.putBoolean("isChoiceUpgradeEnabled", isChoiceUpgradeEnabled)
                prefs.putBoolean("isMMPEnabled", isMMPEnabled)
                prefs.putBoolean("isPassportExpiryWarningEnabled", isPassportExpiryWarningEnabled)
                prefs.putBoolean("isUSNewAddressChangesEnabled", isUSNewAddressChangesEnabled)
                prefs.putBoolean("isFamilyBookingEnabled", isFamilyBookingEnabled)
            }

            // saving configuration properties
            val properties = it.property
            // The cached properties are overwritten on every successful load, so
            // loadConfigurationProperties afterwards returns these without a request.
            prefs.set(PROPERTIES_KEY, Json.encodeToString(ConfigurationProperties.serializer(), properties))

            // when the server sends no dark site, a local dark site object is stored instead
            if(it.property.darkSite == null){
                prefs.setDarkSiteObject()
            }
            // If an exception is thrown partway through this block, writes already made are not
            // undone here, and the error is then swallowed like a network failure.
            Completable.complete()
        }
        .doOnError { AppLogger.e(it, "Error in processing aggregated Configurations ") }
        .onErrorComplete()
    }

    /**
     * True once either load method has stored properties; nothing in this class removes the key.
     */
    override fun hasConfigurationProperties(): Boolean = prefs.contains(PROPERTIES_KEY)

    /**
     * Unlike the other flags, this comes from a property of the store itself, not from a key
     * written by loadFeatureToggles.
     */
    override fun isAirportBiometricsEnabled(): Boolean = prefs.isAirportBiometrics

    /**
     * Each flag getter returns false until loadFeatureToggles has stored a value under its key.
     */
    override fun isAddMembershipCardToGoogleWalletEnabled(): Boolean = prefs.getBoolean("isAddMembershipCardToGoogleWalletEnabled", false)

    override fun isBiometricsRegistrationEnabled(): Boolean = prefs.getBoolean("isBiometricsRegistrationEnabled", false)

    override fun isChoiceUpgradeEnabled(): Boolean = prefs.getBoolean("isChoiceUpgradeEnabled", false)

    override fun isSsoCookieManagementEnabled(): Boolean = prefs.getBoolean("SsoCookieManagement", false)

    override fun isDeleteAccountEnabled(): Boolean = prefs.getBoolean("isDeleteAccountEnabled", false)

    override fun isFamilyBookingEnabled(): Boolean = prefs.getBoolean("isFamilyBookingEnabled", false)

    override fun isFeaturedFareEnabled(): Boolean = prefs.getBoolean("isFeaturedFareEnabled", false)

    override fun isGooglePayBoardingPassEnabled(): Boolean = prefs.getBoolean("GooglePayBoardingPass", false)

    override fun isImportantInfoEnabled(): Boolean = prefs.getBoolean("isImportantInfoEnabled", false)

    override fun isLMDEnabled(): Boolean = prefs.getBoolean("isLMDEnabled", false)

    override fun isMarketingConsentEnabled(): Boolean = prefs.getBoolean("MarketingConsent", false)

    override fun isMessagingConsentEnabled(): Boolean = prefs.getBoolean("MessagingConsent", false)

    override fun isNLPSkinEnabled(): Boolean = prefs.getBoolean("isNLPSkinEnabled", false)

    override fun isNativePromotionalCodeEnabled(): Boolean = prefs.getBoolean("NativePromotionalCode", false)

    override fun isNewPromoCodeServiceEnabled(): Boolean = prefs.getBoolean("NewPromoCodeService", false)

    override fun isOneTrustEnabled(): Boolean = prefs.getBoolean("OneTrust", false)

    override fun isOperationalMessageForIsraelEnabled(): Boolean = prefs.getBoolean("OperationalMessageForIsrael", false)

    override fun isPartnerRedemptionEnabled(): Boolean = prefs.getBoolean("PartnerRedemptionEnabled", false)

    override fun isPassportEnrichmentEnabled(): Boolean = prefs.getBoolean("PassportEnrichment", false)

    override fun isPassportExpiryWarningEnabled(): Boolean = prefs.getBoolean("isPassportExpiryWarningEnabled", false)

    override fun isQuantumMetricsEnabled(): Boolean = prefs.getBoolean("QuantumMetrics", false)

    override fun isRealTimeUpdatesEnabled(): Boolean = prefs.getBoolean("RealTimeUpdates", false)

    override fun isSamsungWalletBoardingPassEnabled(): Boolean = prefs.getBoolean("isSamsungWalletBoardingPassEnabled", false)

    override fun isSwrveExternalIdEnabled(): Boolean = prefs.getBoolean("isSwrveExternalIdEnable", false)

    override fun isUSNewAddressChangesEnabled(): Boolean = prefs.getBoolean("isUSNewAddressChangesEnabled", false)

    override fun isWayFinderEnabled(): Boolean = prefs.getBoolean("Way_finder", false)

    companion object {
        // Holds the JSON form of ConfigurationProperties, which every properties read and write in
        // this class uses.
        private const val PROPERTIES_KEY = "app_configuration_properties"
        // Shared by the newsUpdateFlag reader and the writer in loadFeatureToggles.
        private const val NEW_UPDATE = "NewsUpdate"
    }
}
