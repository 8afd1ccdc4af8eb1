/*
 * Satisfies the AnalyticsTracker contract while discarding every argument, so code that needs a
 * tracker can run without recording navigation, CTA, form, campaign or user data. The class holds
 * no fields, so its methods share no state and may be called in any order, or repeatedly, with the
 * same effect.
 */
package com.dalrobex.analytics

import com.dalrobex.base.analytics.AnalyticsTracker

/**
 * A no-op implementation of [AnalyticsTracker].
 *
 * Every method intentionally does nothing.
 */
class DummyAnalyticsTrackerImpl : AnalyticsTracker {

    override fun trackTopNavigationEvent(
        type: String,
        location: String,
        name: String,
        title: String,
    ) {
        // No-op
    }

    /**
     * The attributes map is never read, so an empty map behaves exactly like a full one.
     */
    override fun trackCtaEvent(
        type: String,
        location: String,
        name: String,
        title: String,
        attributes: Map<String, String>,
    ) {
        // No-op
    }

    override fun trackFormEvent(
        location: String,
        formName: String,
    ) {
        // No-op
    }

    override fun trackCampaignEvent(payload: Map<String, String>) {
        // No-op
    }

    override fun setUserProperty(key: String, value: String) {
        // No-op
    }
    /**
     * No user is stored, so this call and setUserId leave nothing behind for one another to undo.
     */
    override fun setUserWithoutProfile() {
        // No-op
    }

    override fun setUserId(userId: String) {
        // No-op
    }

    /**
     * Null attribute values are accepted and dropped unread.
     */
    override fun trackEvent(name: String, attributes: Map<String, Any?>) {
        // No-op
    }

    override fun setLanguageCode(languageCode: String) {
        // No-op
    }

    override fun setPlatformType(platformType: String) {
        // No-op
    }
    override fun setLoggedInStatus(loggedInStatus: String) {
        // No-op
    }

    override fun setSkywardsMemberTier(skywardsMemberTier: String) {
        // No-op
    }
    override fun setHashedSkywardsId(hashedSkywardsId: String) {
        // No-op
    }

    override fun setGeneratedId(generatedId: String) {
        // No-op
    }

    override fun setLoginType(loginType: String) {
        // No-op
    }

    override fun setCountryCode(countryCode: String) {
        // No-op
    }
}
