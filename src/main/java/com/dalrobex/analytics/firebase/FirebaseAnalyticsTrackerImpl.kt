/*
 * Forwards app analytics calls to Firebase Analytics. Event methods build a Bundle of string
 * parameters and log it under a fixed event name; trackEvent is the exception and logs under the
 * name the caller passes in. Setter methods write Firebase user properties instead of logging
 * events. The only state read here is the injected AnalyticsContext, consulted at call time for
 * the previous screen. Language and country codes go through LanguageUtil before they are stored.
 */
package com.dalrobex.analytics.firebase

import android.os.Bundle
import com.dalrobex.analytics.AnalyticsContext
import com.dalrobex.base.analytics.AnalyticsTracker
import com.dalrobex.base.analytics.toAnalyticsBundle
import com.dalrobex.base.utils.LanguageUtil
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTrackerImpl(
        private val firebaseAnalytics: FirebaseAnalytics,
        private val analyticsContext: AnalyticsContext,
) : AnalyticsTracker {
    override fun trackCtaEvent(type: String, location: String, name: String, title: String, attributes: Map<String, String>) {
        val bundle = Bundle().apply {
            putString("type", type)
            putString("location", location)
            putString("title", title)
            putString("name", name)
            // previousScreen is read when the event fires, so the page name is whatever the
            // context holds at that moment, not when this tracker was built.
            putString("pageName", analyticsContext.previousScreen)
            // Attributes are written after the fixed keys, and putString replaces an existing key.
            // An attribute named "title" therefore overrides the title argument.
            for ((key, value) in attributes) {
                putString(key, value)
            }
        }

        firebaseAnalytics.logEvent("clickContent", bundle)
    }

    /**
     * The event name and the parameter conversion both come from outside. Values may be of any
     * type, and toAnalyticsBundle decides how they are stored.
     */
    override fun trackEvent(name: String, attributes: Map<String, Any?>) {
        firebaseAnalytics.logEvent(name, attributes.toAnalyticsBundle())
    }

    override fun trackTopNavigationEvent(type: String, location: String, name: String, title: String) {
        val bundle = Bundle().apply {
            putString("type", type)
            putString("location", location)
            putString("title", title)
            putString("name", name)
        }

        firebaseAnalytics.logEvent("topnavigation_clickContent", bundle)
    }

    override fun trackFormEvent(location: String, formName: String) {
        val bundle = Bundle().apply {
            putString("location", location)
            putString("form_name", formName)
        }

        firebaseAnalytics.logEvent("form_completed", bundle)
    }

    /**
     * The payload is copied as is, with no fixed keys added, so the logged parameters are exactly
     * the map's entries.
     */
    override fun trackCampaignEvent(payload: Map<String, String>) {
        val bundle = Bundle().apply {
            for ((key, value) in payload) {
                putString(key, value)
            }
        }

        firebaseAnalytics.logEvent("dynamic_link_open_custom", bundle)
    }

    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun setHashedSkywardsId(hashedSkywardsId: String) {
        firebaseAnalytics.setUserProperty("hashedSkywardsId", hashedSkywardsId)
    }

    override fun setPlatformType(platformType: String) {
        firebaseAnalytics.setUserProperty("platformType", platformType)
    }

    override fun setLanguageCode(languageCode: String) {
        // The raw code is not stored. Only the value returned by the analytics language mapping is
        // written.
        firebaseAnalytics.setUserProperty("languageCode", LanguageUtil.LanguageCodeForAnalytics.getAnalyticsLanguageCode(languageCode))
    }

    override fun setCountryCode(countryCode: String) {
        firebaseAnalytics.setUserProperty("countryCode", LanguageUtil.getAnalyticsCountryCode(countryCode))
    }

    override fun setSkywardsMemberTier(skywardsMemberTier: String) {
        firebaseAnalytics.setUserProperty(USER_PROPERTY_SKYWARDS_MEMBER_TIER, skywardsMemberTier)
    }

    override fun setUserWithoutProfile() {
        // This writes the same property as setSkywardsMemberTier with the fixed label "Without
        // Profile", so whichever of the two runs last decides the stored tier.
        firebaseAnalytics.setUserProperty(USER_PROPERTY_SKYWARDS_MEMBER_TIER, "Without Profile")
    }

    override fun setLoginType(loginType: String) {
        firebaseAnalytics.setUserProperty("loginType", loginType)
    }

    override fun setLoggedInStatus(loggedInStatus: String) {
        // The property key is spelled "loggedinStatus", with a lowercase i, unlike the method
        // name.
        firebaseAnalytics.setUserProperty("loggedinStatus", loggedInStatus)
    }

    override fun setGeneratedId(generatedId: String) {
        firebaseAnalytics.setUserProperty("generatedId", generatedId)
    }

    companion object {
        private const val USER_PROPERTY_SKYWARDS_MEMBER_TIER = "skywardsMemberTier"
    }
}
