/*
 * Interface for developer overrides of features. It has read and write pairs for the
 * modularization toggle, the seat map and LiveChat URL overrides, and per-service EKS toggles,
 * plus read-only checks for other features and services.
 */
package com.dalrobex.base.configurations.featuretoggle

interface DevFeatureToggleManager {

    /**
     * The setter takes a nullable value while the getter returns a plain Boolean, so the
     * implementation decides what null maps to.
     */
    fun overrideModularizationToggle(value: Boolean?)

    fun getOverriddenModularizationToggleValue(): Boolean

    fun isGoogleApiAvailable(): Boolean

    fun isSeatMapUrlOverriden(): Boolean

    fun overrideSeatMapUrl(override: Boolean)

    fun isLiveChatUrlOverriden(): Boolean

    // Override the url of LiveChat
    fun overrideLiveChatUrl(override: Boolean?)

    fun isBoxeverEnabled(): Boolean

    fun isPushNotificationsEnabled(): Boolean

    fun isFirebaseAnalyticsEnabled(): Boolean

    fun isFusedLocationServicesEnabled(): Boolean

    fun isWhatsNewEnabled(): Boolean

    /**
     * There is one toggle per EksServiceType value, set and read by that value.
     */
    fun getEksServiceToggle(eksServiceType: EksServiceType): Boolean

    fun setEksServiceToggle(eksServiceType: EksServiceType, value: Boolean)

    /**
     * The back-end services the debug menu can switch over to EKS, one toggle each.
     */
    enum class EksServiceType {
        NOTIFICATION_API,
        SUPPORT_API,
        TRIP_ITINERARY,
        TRIP_METADATA
    }
}
