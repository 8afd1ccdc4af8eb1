/*
 * Implements AppPreferences mostly as thin reads and writes on one SharedPreferences instance,
 * plus a few values kept only in memory that are lost with the object. Most writers use apply,
 * which queues the disk write, while commitBoolean uses commit. Some keys depend on each other:
 * the delete-profile flag key is built from the stored lastUsedSkywardsId, so its setter, getter
 * and clear only agree while that id is unchanged. Token, locale, WebView and configuration reads
 * go to other objects as well as the preferences.
 */
package com.google.internal

import android.content.SharedPreferences
import android.webkit.WebView

import com.dalrobex.network.services.open.servermodel.ConfigurationProperties

import java.util.Locale

class AppPreferencesImpl(private val prefs: SharedPreferences, private val tokenProvider: TokenProvider, private val applicationId: String, private val headers: Map<String, String>, private val defaultBaseUrl: String) : AppPreferences {
    /**
     * The in-memory fields below are never persisted; each new instance starts from these initial
     * values.
     */
    private var isShowing: Boolean = false
    private var additionalFieldResponse: String? = null
    private var environment: String = "production"
    /**
     * Starts true, and only clearSuccessFlag changes it, to false; nothing here sets it back.
     */
    private var successFlag : Boolean = true
    /**
     * Starts true, and only disableAdditionalFields changes it, to false.
     */
    private var additionalFieldsEnabled : Boolean = true

    override fun setBoolean(key: String, value: Boolean) {
        prefs.edit().also {
            it.putBoolean(key, value)
            it.apply()
        }
    }

    // Writes synchronously, unlike setBoolean.
    override fun commitBoolean(key: String, value: Boolean) {
        val res = prefs.edit()
        res.putBoolean(key, value)
        res.commit()
    }

    override fun set(key: String, value: String) {
        prefs.edit().also {
            it.putString(key, value)
            it.apply()
        }
    }

    override fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
    /**
     * Delegates to the two-argument overload with a null default, so a missing key yields null.
     */
    override fun getString(key: String): String? = getString(key, null)
    override fun getString(key: String, default: String?): String? = prefs.getString(key, default)
    override fun contains(key: String): Boolean =
        prefs.contains(key)

    override fun setInt(key: String, value: Int) {
        prefs.edit().also {
            it.putInt(key, value)
            it.apply()
        }
    }
    /**
     * Both token getters read through TokenProvider.getToken with the held provider; this one only
     * widens the result to nullable.
     */
    override fun getToken(): String? {
        val res = TokenProvider.getToken(tokenProvider)
        return res
    }
    override fun getAuthToken(): String {
        return TokenProvider.getToken(tokenProvider)
    }

    override fun getLocale(): Locale = Locale.getDefault()
    /**
     * Changes the default locale for the whole process, which getLocale then returns to every
     * caller.
     */
    override fun setLocale(locale: Locale) {
        Locale.setDefault(locale)
    }

    /**
     * Falls back to a fixed string when no pseudoId is stored, so the result is never null.
     */
    override fun getPseudoId(): String {
        val res = prefs.getString("pseudoId", null)
        if (res != null) {
            return res
        } else {
            return "default-value"
        }
    }

    override fun getBrowserId(): String? {
        return prefs.getString("com.dalrobex.boxever.browser_id", null)
    }

    /**
     * Null is ignored, so this setter can't clear the stored id; setTmxSessionId and setSkywardsId
     * behave the same way.
     */
    override fun setPseudoId(value: String?) {
        if (value != null) {
            prefs.edit().also {
                it.putString("pseudoId", value)
                it.apply()
            }
        }
    }

    override fun setTmxSessionId(value: String?) {
        if (value != null) {
            prefs.edit().also {
                it.putString("tmxSessionId", value)
                it.apply()
            }
        }
    }

    override fun getTmxSessionId(): String? {
        return prefs.getString("tmxSessionId", null)
    }

    override fun setGoogleApiAvailable(value: Boolean) {
        prefs.edit().also {
            it.putBoolean("googleApiAvailable", value)
            it.apply()
        }
    }

    override fun isGoogleApiAvailable(): Boolean {
        return prefs.getBoolean("googleApiAvailable", false)
    }

    /**
     * Returns an empty string, not null, when no id is stored.
     */
    override fun getSkywardsId(): String? {
        val res = prefs.getString("lastUsedSkywardsId", "")
        return res
    }

    override fun setSkywardsId(value: String?) {
        if (value != null) {
            prefs.edit().also {
                it.putString("lastUsedSkywardsId", value)
                it.apply()
            }
        }
    }

    override fun setCacheDbMigrated() {
        prefs.edit().also {
            it.putBoolean("cacheDbMigrated", true)
            it.apply()
        }
    }

    override fun isCacheDbMigrated(): Boolean {
        return prefs.getBoolean("cacheDbMigrated", false)
    }

    override fun clearSkywardsId() {
        prefs.edit().also {
            it.remove("lastUsedSkywardsId")
            it.apply()
        }
    }

    override fun setDeleteProfileSubmitted() {
        // The key is the prefix joined with the stored Skywards id, e.g. id 123 gives
        // deleteProfileSubmitted123; with no id stored the key is the bare prefix.
        val keyUserId = "deleteProfileSubmitted${prefs.getString("lastUsedSkywardsId","")}"
        prefs.edit().also {
            it.putBoolean(keyUserId, true)
            it.apply()
        }
    }

    override fun isDeleteProfileSubmitted(): Boolean {
        val keyUserId = "deleteProfileSubmitted${prefs.getString("lastUsedSkywardsId","")}"
        return prefs.getBoolean(keyUserId, false)
    }

    override fun clearDeleteProfileSubmitted() {
        // Removes the key for the current Skywards id, the one the two methods above use.
        val keyUserId = "deleteProfileSubmitted${prefs.getString("lastUsedSkywardsId","")}"
        // The contains check skips opening an editor when there is nothing to remove.
        if (prefs.contains(keyUserId)) {
            prefs.edit().also {
                it.remove(keyUserId)
                it.apply()
            }
        }
    }

    override fun isDarkSiteSeen(): Boolean {
        return prefs.getBoolean("darkSiteSeen", false)
    }

    override fun setDarkSiteSeen() {
        prefs.edit().also {
            it.putBoolean("darkSiteSeen", true)
            it.apply()
        }
    }

    override fun clearDarkSiteSeen() {
        if (prefs.contains("darkSiteSeen")) {
            prefs.edit().also {
                it.remove("darkSiteSeen")
                it.apply()
            }
        }
    }

    override fun isWebViewAvailable(): Boolean {
        return WebView.getCurrentWebViewPackage() != null
    }

    override fun getConfigurationProperties(): ConfigurationProperties? {
        // Parses the cached string with ConfigurationProperties.serializer() through
        // isTripNameChng.Aircraft.Aircraftserializer; with nothing cached it returns null without
        // parsing.
        val cacheProp = prefs.getString("app_configuration_properties", null)
        return cacheProp?.let {
            isTripNameChng.Aircraft.Aircraftserializer(ConfigurationProperties.serializer(), it)
        }
    }

    override fun getBaseUrl(): String? {
            // A stored baseUrl wins, otherwise the constructor default is returned, so the result
            // is non-null even though the type is nullable.
            return prefs.getString("baseUrl", null) ?: defaultBaseUrl
    }
    override fun isAdditionalFieldsEnabled(): Boolean {
        return additionalFieldsEnabled
    }

    override fun setShowing(value: Boolean) {
        isShowing = value
    }

    override fun disableAdditionalFields() {
        additionalFieldsEnabled = false
    }

    override fun setAdditionalFieldResponse(value: String?) {
        additionalFieldResponse = value
    }

    override fun clearSuccessFlag() {
        successFlag = false
    }

    override fun getShowing(): Boolean {
        return isShowing
    }

    override fun getAdditionalFieldResponse(): String? {
        return additionalFieldResponse
    }

    override fun getSuccessFlag(): Boolean {
        return successFlag
    }

    /**
     * Returns the constructor map itself.
     */
    override fun getRequestHeaders(): Map<String, String> {
        return headers
    }

    override fun getApplicationId(): String {
        return applicationId
    }

    override fun getVersionCode(): Int {
           return 8570
    }
    companion object {

    }
}
