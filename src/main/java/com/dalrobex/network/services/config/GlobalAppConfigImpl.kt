/*
 * Backs app-wide settings with a SharedPreferences store passed in at construction, plus a few
 * values that are kept only in memory for the life of the instance. Typed getters and setters wrap
 * prefs reads and androidx edit blocks. Named settings such as the bearer token, the base URL and
 * the saved ids go through these wrappers under private keys from the companion. Flags such as the
 * build flavor, onboarding and Thales availability live in plain fields and go back to their
 * defaults with each new instance. Locale, SDK level and WebView state are read from the platform,
 * not from prefs.
 */
package com.dalrobex.network.services.config

import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.core.content.edit

import com.dynatrace.android.agent.Dynatrace
import com.dalrobex.base.utils.AppUtility
import com.dalrobex.network.services.open.servermodel.ConfigurationProperties

import java.util.Locale

import kotlinx.serialization.json.Json

class GlobalAppConfigImpl : GlobalAppConfig {

    /**
     * Kept in memory only and never written to prefs, so each new instance starts from these
     * defaults.
     */
    private var buildFlavor: String = "production"
    private var showIceOnboarding: Boolean = true
    private var isNewsFlashDisplayUserPref: Boolean = true
    private var quantumMetricsSessionCookie: String? = null
    private var showChildMessage: Boolean = true
    private var thalesAvailable: Boolean = false
    /**
     * Set once in the constructor; baseUrl is only the fallback used when nothing is saved under
     * BASE_URL.
     */
    private val appUtility: AppUtility
    private val applicationId: String
    private val awsHeader: Map<String, String>
    private val baseUrl: String
    private val prefs: SharedPreferences

    constructor(
        prefs: SharedPreferences,
        appUtility: AppUtility,
        applicationId: String,
        awsHeader: Map<String, String>,
        baseUrl: String,
    ) {
        this.prefs = prefs
        this.appUtility = appUtility
        this.applicationId = applicationId
        this.awsHeader = awsHeader
        this.baseUrl = baseUrl
    }

    /**
     * This and getLanguageUrlPathParam both return the same locale value from appUtility.
     */
    override fun getPublicUrlForSSO(): String {
        return getPubURLForAppLocale()
    }

    override fun getLanguageUrlPathParam(): String {
        return getPubURLForAppLocale()
    }

    private fun getPubURLForAppLocale() = appUtility.getAppLocaleLanguageCodeAndName()

    /**
     * edit without commit applies asynchronously: the in-memory value changes at once and the disk
     * write happens later. setImmediately passes commit=true so the write finishes before it
     * returns.
     */
    override fun set(key: String?, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    override fun setImmediately(key: String?, value: Boolean) {
        prefs.edit(commit = true) { putBoolean(key, value) }
    }

    /**
     * Passing a null value to putString removes the key, so set(key, null) clears the entry.
     */
    override operator fun set(key: String?, value: String?) {
        prefs.edit { putString(key, value) }
    }

    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    override fun getString(key: String?): String? {
        return prefs.getString(key, null)
    }

    override fun getString(key: String?, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    /**
     * contains checks for the key whatever type is stored under it, so this also detects the
     * Boolean flags used below.
     */
    override fun hasString(key: String?): Boolean {
        return prefs.contains(key)
    }

    override fun set(key: String?, value: Int) {
        prefs.edit { putInt(key, value) }
    }

    /**
     * Returns 0 when the key is absent.
     */
    override fun getInt(key: String?): Int {
        return prefs.getInt(key, 0)
    }

    override fun getDefaultLocale(): Locale = Locale.getDefault()

    override fun setDefaultLocale(locale: Locale) {
        Locale.setDefault(locale)
    }

    // Analytics.
    override fun getAnalyticsUserId(): String? = getString(ANALYTICS_USER_ID) ?: "default-value"

    /**
     * A null argument is ignored, so these setters can only overwrite a value and never clear it.
     * getAnalyticsUserId falls back to a fixed literal when nothing is stored, so it does not
     * return null.
     */
    override fun setAnalyticsUserId(analyticsUserId: String?) {
        if (analyticsUserId != null) {
            this[ANALYTICS_USER_ID] = analyticsUserId
        }
    }

    override fun getTmxSessionId(): String? = getString(TMX_SESSION_ID)

    override fun setTmxSessionId(tmxSessionId: String?) {
        if (tmxSessionId != null) {
            this[TMX_SESSION_ID] = tmxSessionId
        }
    }

    override fun getBoxeverBrowserId(): String? = prefs.getString("com.dalrobex.boxever.browser_id", null)

    override fun isGoogleApiAvailable(): Boolean = getBoolean(IS_GOOGLE_API_AVAILABLE, false)

    override fun setIsGoogleApiAvailable(isGoogleApiAvailable: Boolean) {
        set(IS_GOOGLE_API_AVAILABLE, isGoogleApiAvailable)
    }

    override fun getSkywardsId(): String? = getString(LAST_USED_SKYWARDS_ID_KEY, "")

    override fun setSkywardsId(skywardsId: String?) {
        if (skywardsId != null) {
            this[LAST_USED_SKYWARDS_ID_KEY] = skywardsId
        }
    }

    override fun setCacheDatabaseMigrated() {
        set(CACHE_DB_MIGRATED, true)
    }

    override fun isCacheDatabaseMigrated(): Boolean = getBoolean(CACHE_DB_MIGRATED, false)

    /**
     * This is the only way to clear the saved id, because setSkywardsId ignores null.
     */
    override fun removeSkywardsId() {
        prefs.edit { remove(LAST_USED_SKYWARDS_ID_KEY) }
    }

    /**
     * The key is DELETE_PROFILE_SUBMITTED with the current skywardsId appended, so each saved id
     * keeps its own flag. Saving a different id changes which flag these three methods read and
     * clear.
     */
    override fun setDeleteProfileSubmitted() {
        set(DELETE_PROFILE_SUBMITTED + skywardsId, true)
    }

    override fun isDeleteProfileSubmitted(): Boolean {
        return getBoolean(DELETE_PROFILE_SUBMITTED + skywardsId, false)
    }

    override fun clearDeleteProfileSubmission() {
        // The hasString check only skips an edit that would remove nothing.
        if (hasString(DELETE_PROFILE_SUBMITTED + skywardsId)) {
            prefs.edit { remove(DELETE_PROFILE_SUBMITTED + skywardsId) }
        }
    }

    override fun isDarkSiteSeen(): Boolean = getBoolean(DARK_SITE_SEEN, false)

    override fun setDarkSiteSeen() {
        set(DARK_SITE_SEEN, true)
    }

    override fun removeDarkSiteSeen() {
        if (hasString(DARK_SITE_SEEN)) {
            prefs.edit { remove(DARK_SITE_SEEN) }
        }
    }

    override fun isWebViewEnabled(): Boolean {
        return WebView.getCurrentWebViewPackage() != null
    }

    /**
     * Returns null when nothing is stored. Otherwise the stored JSON is decoded again on every
     * call, and malformed JSON makes decodeFromString throw instead of returning null.
     */
    override fun getConfigurations(): ConfigurationProperties? = getString("app_configuration_properties")?.let {
            Json.decodeFromString(ConfigurationProperties.serializer(), it)
        }

    /**
     * A fixed number, not read from Build or from prefs.
     */
    override fun getAppVersion(): Int = 8639

    override fun getBuildSdkVersion(): Int = Build.VERSION.SDK_INT

    override fun getAwsHeader(): Map<String, String> {
        return awsHeader
    }

    /**
     * A URL saved with setBaseUrl takes precedence over the constructor value. setBaseUrl commits
     * synchronously, so the override is on disk before it returns.
     */
    override fun getBaseUrl(): String {
        return getString(BASE_URL) ?: baseUrl
    }

    override fun setBaseUrl(url: String) {
        prefs.edit(commit = true) { putString(BASE_URL, url) }
    }

    override fun getBearerToken(): String? = getString(BEARER_TOKEN)

    /**
     * A null argument goes through set(key, String?), which removes the stored token.
     */
    override fun setBearerToken(bearerToken: String?) {
        set(BEARER_TOKEN, bearerToken)
    }

    override fun clearWebViewData() {
        // The cookie field is cleared at once. The WebView cookie and storage work is posted to
        // the main looper and runs after this method returns.
        quantumMetricsSessionCookie = null
        Handler(Looper.getMainLooper()).post {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            // Called after removeAllCookies so the cookies it restores are not wiped, and before
            // flush so they are persisted along with the rest.
            Dynatrace.restoreCookies()
            cookieManager.flush()
            WebStorage.getInstance().deleteAllData()
        }
    }

    override fun getBuildFlavor(): String {
        return buildFlavor
    }

    override fun setBuildFlavor(buildFlavor: String) {
        this.buildFlavor = buildFlavor
    }

    override fun setShowIceOnboarding(show: Boolean) {
        showIceOnboarding = show
    }

    override fun showIceOnboarding(): Boolean {
        return showIceOnboarding
    }

    override fun getNewsFlashDisplayUserPref(): Boolean = isNewsFlashDisplayUserPref

    override fun setNewsFlashDisplayUserPref(isNewsFlashDisplayUserPref: Boolean) {
        this.isNewsFlashDisplayUserPref = isNewsFlashDisplayUserPref
    }

    /**
     * Returns true whatever value buildFlavor holds.
     */
    override fun isProduction(): Boolean = true

    override fun getQuantumMetricsSessionCookie(): String? {
        return quantumMetricsSessionCookie
    }

    override fun setQuantumMetricsSessionCookie(cookie: String?) {
        quantumMetricsSessionCookie = cookie
    }

    override fun setShowJFChildMessageRestriction(showJFChildMessage: Boolean) {
        showChildMessage = showJFChildMessage
    }

    override fun getShowJFChildMessageRestriction(): Boolean {
        return showChildMessage
    }

    override fun setThalesAvailable(isAvailable: Boolean) {
        thalesAvailable = isAvailable
    }

    override fun isThalesAvailable(): Boolean = thalesAvailable

    override fun getApplicationId(): String = applicationId

    /**
     * Key names used by the accessors above. Renaming one leaves any value stored under the old
     * name unread.
     */
    companion object {
        private const val ANALYTICS_USER_ID = "pseudoId"
        private const val BASE_URL = "baseUrl"
        private const val IS_GOOGLE_API_AVAILABLE = "googleApiAvailable"
        private const val CACHE_DB_MIGRATED = "cacheDbMigrated"
        private const val DARK_SITE_SEEN = "darkSiteSeen"
        private const val LAST_USED_SKYWARDS_ID_KEY = "lastUsedSkywardsId"
        private const val TMX_SESSION_ID = "tmxSessionId"
        private const val BEARER_TOKEN = "bearerToken"
        private const val DELETE_PROFILE_SUBMITTED = "deleteProfileSubmitted"
    }
}
