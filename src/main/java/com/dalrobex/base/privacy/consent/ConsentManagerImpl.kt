/*
 * Connects a headless consent SDK to the app and to Firebase Analytics. initialize applies offline
 * data and optional UI params from assets, registers a listener and starts the SDK. It uses
 * offline mode when no network is available. After a successful start, and whenever every SDK view
 * is dismissed, syncConsentWithApp copies the SDK's Google consent mode data into Firebase. It
 * then turns analytics collection on or off based on functional consent and publishes a string
 * event through UpdatePublisher.
 */
package com.dalrobex.base.privacy.consent

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.dalrobex.base.R
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.publisher.UpdatePublisher
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.gcm.consent.OTGCMConsentStatus
import com.lansano.otpublishers.headless.gcm.consent.OTGoogleConsentModeData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.EnumMap
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Consent group checked by isFunctionalConsentProvided, which also decides whether analytics
 * collection is enabled.
 */
private const val FUNCTIONAL_CATEGORY_ID = "C0002"

class ConsentManagerImpl @Inject constructor(
    private val oneTrustCdnLocation: String,
    private val oneTrustAppId: String,
    private val otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
    private val updatePublisher: UpdatePublisher,
    private val firebaseAnalytics: FirebaseAnalytics,
    @param:ApplicationContext private val context: Context,
    private val connectivityUtil: ConnectivityUtil,
) : ConsentManager, ConsentProvider {
    /**
     * Only allSDKViewsDismissed acts and every other callback is empty, so choices made in the
     * banner or preference center reach the app once all SDK views have closed.
     */
    private val otEventListener = object : OTEventListener() {
        override fun allSDKViewsDismissed(s: String) {
            syncConsentWithApp()
            // Subscribers get the functional-consent event published by the sync before this
            // dismissal event.
            updatePublisher.update("CONSENT_BANNER_DISMISSED")
        }

        override fun onBannerClickedAcceptAll() {}

        override fun onBannerClickedRejectAll() {}

        override fun onHideBanner() {}

        override fun onHidePreferenceCenter() {}

        override fun onHideVendorList() {}

        override fun onPreferenceCenterAcceptAll() {}

        override fun onPreferenceCenterConfirmChoices() {}

        override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentStatus: Int) {}

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitInterest: Int) {}

        override fun onPreferenceCenterRejectAll() {}

        override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) {}

        override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) {}

        override fun onShowVendorList() {}

        override fun onVendorConfirmChoices() {}

        override fun onVendorListVendorConsentChanged(vendorId: String?, consentStatus: Int) {}

        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitInterest: Int) {}
    }

    override fun initialize(onSuccess: () -> Unit) {
        otPublishersHeadlessSDK.run {
            setOTOfflineData(offlineData())
            // getCustomEKParams returns null when the asset is missing, empty or not valid JSON,
            // and then no UX params are set.
            getCustomEKParams()?.run {
                setOTUXParams(this)
            }
            // The listener is registered before startSDK, so dismissals of any UI shown afterwards
            // trigger a sync.
            addEventListener(otEventListener)
            // Passes the device language code, for example "en" for an English default locale, and
            // the offline flag. The flag is computed when this call is made.
            startSDK(
                oneTrustCdnLocation,
                oneTrustAppId,
                Locale.getDefault().language,
                null,
                shouldLoadOffline(),
                object : OTCallback {
                    override fun onSuccess(otResponse: OTResponse) {
                        // The sync runs before the caller's callback, so Firebase consent and the
                        // collection flag are already set when onSuccess runs.
                        syncConsentWithApp()
                        onSuccess()
                    }

                    override fun onFailure(otResponse: OTResponse) {
                        // On failure the SDK response is only logged; the caller's onSuccess is
                        // not invoked and no sync happens.
                        Timber.e(RuntimeException(otResponse.getResponseMessage()))
                    }
                },
            )
        }
    }

    // Without a network the SDK is fed the bundled offline data instead.
    private fun shouldLoadOffline() = if (connectivityUtil.isNetworkAvailable()) {
        false
    } else {
        // The offline branch also applies the bundled offline data right before it returns true.
        otPublishersHeadlessSDK.setOTOfflineData(offlineData())
        true
    }

    override fun showBannerIfApplicable(context: FragmentActivity) {
        // The banner is set up only when the SDK reports that it should be shown. The
        // configuration passed in carries the bundled fonts.
        if (isConsentRequired()) {
            otPublishersHeadlessSDK.setupUI(context, 0, getOTConfiguration(context))
        }
    }

    override fun isConsentRequired() = otPublishersHeadlessSDK.shouldShowBanner()

    override fun getConsentScriptForWeb(): String {
        // Returns the SDK's consent script for injecting into web views.
        return otPublishersHeadlessSDK.otConsentJSForWebView
    }

    override fun isFunctionalConsentProvided(): Boolean {
        // Only a group status of exactly 1 counts as given; any other value the SDK returns counts
        // as not given.
        return otPublishersHeadlessSDK
            .getConsentStatusForGroupId(FUNCTIONAL_CATEGORY_ID) == 1
    }

    /**
     * Maps each of the four Google consent mode types one-to-one into an EnumMap keyed by Firebase
     * ConsentType, then applies all four in a single setConsent call.
     */
    private fun consentToGoogleAnalytics(otGoogleConsentModeData: OTGoogleConsentModeData) {
        val consentSettings = EnumMap<ConsentType, ConsentStatus>(
            ConsentType::class.java,
        ).apply {
            put(
                ConsentType.ANALYTICS_STORAGE,
                getAnalyticsConsentStatus(otGoogleConsentModeData.consentType.analyticsStorage),
            )
            put(
                ConsentType.AD_STORAGE,
                getAnalyticsConsentStatus(otGoogleConsentModeData.consentType.adStorage),
            )
            put(
                ConsentType.AD_USER_DATA,
                getAnalyticsConsentStatus(otGoogleConsentModeData.consentType.adUserData),
            )
            put(
                ConsentType.AD_PERSONALIZATION,
                getAnalyticsConsentStatus(otGoogleConsentModeData.consentType.adPersonalization),
            )
        }
        firebaseAnalytics.setConsent(consentSettings)
    }

    private fun getAnalyticsConsentStatus(
        consentStatus: OTGCMConsentStatus,
    ): ConsentStatus {
        // Only GRANTED maps to granted; every other OTGCMConsentStatus value maps to DENIED.
        val consentGranted = consentStatus == OTGCMConsentStatus.GRANTED
        return if (consentGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
    }

    /**
     * Publishes exactly one of the two functional-consent events on every call.
     */
    private fun syncConsentWithApp() {
        val otGoogleConsentModeData = otPublishersHeadlessSDK.getOTGoogleConsentModeData()
        consentToGoogleAnalytics(otGoogleConsentModeData)
        // For example, a functional group status of 1 enables collection and publishes
        // FUNCTIONAL_CONSENT_GIVEN, while 0 disables it and publishes
        // FUNCTIONAL_CONSENT_NOT_GIVEN.
        firebaseAnalytics.setAnalyticsCollectionEnabled(isFunctionalConsentProvided())
        if (isFunctionalConsentProvided())
            updatePublisher.update("FUNCTIONAL_CONSENT_GIVEN")
        else
            updatePublisher.update("FUNCTIONAL_CONSENT_NOT_GIVEN")
    }

    /**
     * Any exception while opening or reading the asset yields null rather than propagating.
     */
    private fun readAssetFile(fileName: String): String? = runCatching {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    }.getOrNull()

    private fun offlineData() = JSONObject().apply {
        // If the asset is missing, the null value makes JSONObject.put remove or omit the otData
        // key. If the asset text is not valid JSON, the JSONObject constructor throws
        // JSONException, and this method does not catch it.
        put("otData", readAssetFile("ot_offline_domain_data.json")?.let { JSONObject(it) })
    }

    /**
     * Each font is looked up from resources and registered under its own name. A font whose lookup
     * returns null is skipped, and the rest of the configuration is still built.
     */
    private fun getOTConfiguration(context: Context) =
        OTConfiguration.OTConfigurationBuilder.newInstance()
            .apply {
                val emiratesFont: Typeface? = ResourcesCompat.getFont(
                    context,
                    R.font.emirates_medium,
                )
                emiratesFont?.let { addOTTypeFace("emirates-font", it) }
                val robotoFont: Typeface? = ResourcesCompat.getFont(
                    context,
                    R.font.roboto_regular,
                )
                robotoFont?.let { addOTTypeFace("roboto-font", it) }
            }.build()

    /**
     * A missing or empty asset gives null without logging; malformed JSON is logged and also gives
     * null, so initialize proceeds without UX params.
     */
    private fun getCustomEKParams(): OTUXParams? = readAssetFile("ot_ui_params.json")?.takeIf {
        it.isNotEmpty()
    }?.let { uiJson ->
        try {
            OTUXParams.OTUXParamsBuilder.newInstance()
                .setUXParams(JSONObject(uiJson)).build()
        } catch (exception: JSONException) {
            Timber.e(exception)
            null
        }
    }
}
