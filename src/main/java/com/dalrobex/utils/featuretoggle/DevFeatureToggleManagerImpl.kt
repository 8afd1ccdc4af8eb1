/*
 * Answers feature toggles in two ways: several simply mirror whether Google Play services were
 * found available via GoogleApiUtils, while debug overrides and per-service toggles are booleans
 * read from and written to GlobalAppConfig under fixed keys, defaulting to false when unset. The
 * modularization override uses two keys, a flag saying an override is active and a separate key
 * holding its value.
 */
package com.dalrobex.utils.featuretoggle

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.utils.devicesettings.GoogleApiUtils

class DevFeatureToggleManagerImpl(
    private val globalAppConfig: GlobalAppConfig,
    private val googleApiUtils: GoogleApiUtils
) : DevFeatureToggleManager {

    override fun isFirebaseAnalyticsEnabled(): Boolean = googleApiUtils.isGoogleApiAvailable()

    /**
     * Reads the value key, false when unset; whether an override is active is held under the
     * separate flag key.
     */
    override fun getOverriddenModularizationToggleValue() =
        globalAppConfig.getBoolean(KEY_OVERRIDE_MODULARIZATION_TOGGLE_FOR_DEBUG_ONLY_VALUE, false)

    override fun overrideModularizationToggle(value: Boolean?) {
        //A null value is never stored; it clears the override instead.
        if (value != null) {
            val booleanValue = value
            // Clearing resets only the flag key, so the value key keeps the last value stored
            // here.
            globalAppConfig.setImmediately(KEY_OVERRIDE_MODULARIZATION_TOGGLE_FOR_DEBUG_ONLY, true)
            globalAppConfig.setImmediately(
                KEY_OVERRIDE_MODULARIZATION_TOGGLE_FOR_DEBUG_ONLY_VALUE,
                booleanValue
            )
        } else globalAppConfig.setImmediately(
            KEY_OVERRIDE_MODULARIZATION_TOGGLE_FOR_DEBUG_ONLY,
            false
        )
    }

    override fun isLiveChatUrlOverriden() =
        globalAppConfig.getBoolean(KEY_OVERRIDE_LIVE_CHAT_URL_FOR_DEBUG_ONLY, false)

    override fun overrideLiveChatUrl(override: Boolean?) {
        //A null value is never stored; it clears the override instead.
        if (override != null) {
            // Passing null or false both store false, so afterwards the two cannot be told apart.
            globalAppConfig.setImmediately(KEY_OVERRIDE_LIVE_CHAT_URL_FOR_DEBUG_ONLY, override)
        } else globalAppConfig.setImmediately(KEY_OVERRIDE_LIVE_CHAT_URL_FOR_DEBUG_ONLY, false)
    }

    override fun isPushNotificationsEnabled(): Boolean = googleApiUtils.isGoogleApiAvailable()

    /**
     * Fixed at false; no config key or Play services check is consulted.
     */
    override fun isWhatsNewEnabled(): Boolean = false

    override fun isBoxeverEnabled(): Boolean = googleApiUtils.isGoogleApiAvailable()

    override fun isFusedLocationServicesEnabled(): Boolean = googleApiUtils.isGoogleApiAvailable()

    override fun isSeatMapUrlOverriden() =
        globalAppConfig.getBoolean(KEY_OVERRIDE_SEATMAP_URL_FOR_DEBUG_ONLY, false)

    override fun overrideSeatMapUrl(override: Boolean) =
        globalAppConfig.setImmediately(KEY_OVERRIDE_SEATMAP_URL_FOR_DEBUG_ONLY, override)

    override fun isGoogleApiAvailable(): Boolean = googleApiUtils.isGoogleApiAvailable()

    /**
     * The key is the prefix plus the enum constant's name, e.g. eksServiceToggle_X for a constant
     * named X, so renaming a constant orphans its stored value.
     */
    override fun getEksServiceToggle(eksServiceType: DevFeatureToggleManager.EksServiceType) =
        globalAppConfig.getBoolean(KEY_EKS_SERVICE_TOGGLE_PREFIX + eksServiceType.name, false)

    override fun setEksServiceToggle(eksServiceType: DevFeatureToggleManager.EksServiceType, value: Boolean) =
        globalAppConfig.setImmediately(KEY_EKS_SERVICE_TOGGLE_PREFIX + eksServiceType.name, value)

    /**
     * These strings are the storage keys; changing one leaves values written under the old string
     * unreachable.
     */
    companion object {
        private const val KEY_OVERRIDE_SEATMAP_URL_FOR_DEBUG_ONLY =
            "overrideSeatMapURLForDebugOnly"
        private const val KEY_OVERRIDE_LIVE_CHAT_URL_FOR_DEBUG_ONLY =
            "overrideLiveChatURLForDebugOnly"
        private const val KEY_OVERRIDE_MODULARIZATION_TOGGLE_FOR_DEBUG_ONLY =
            "overrideModularizationToggleForDebugOnly"
        private const val KEY_OVERRIDE_MODULARIZATION_TOGGLE_FOR_DEBUG_ONLY_VALUE =
            "overrideModularizationToggleForDebugOnly_value"
        private const val KEY_EKS_SERVICE_TOGGLE_PREFIX = "eksServiceToggle_"
    }
}
