/*
 * Contract for user identity, user properties and events. Besides the setters in AnalyticFacade,
 * it has setters for login type, platform type and a generated id. trackCtaEvent's attributes
 * default to an empty map, so callers may omit them. trackEvent accepts nullable values, while
 * campaign payloads must be string-only.
 */
package com.dalrobex.base.analytics

interface AnalyticsTracker {
    fun setUserId(userId: String)

    fun setLanguageCode(languageCode: String)

    fun setCountryCode(countryCode: String)

    fun setHashedSkywardsId(hashedSkywardsId: String)

    fun setSkywardsMemberTier(skywardsMemberTier: String)

    fun setLoggedInStatus(loggedInStatus: String)

    fun setLoginType(loginType: String)

    fun setPlatformType(platformType: String)

    fun setGeneratedId(generatedId: String)

    fun setUserWithoutProfile()

    fun setUserProperty(key: String, value: String)

    fun trackTopNavigationEvent(type: String, location: String, name: String, title: String)

    fun trackCtaEvent(type: String, location: String, name: String, title: String, attributes: Map<String, String> = emptyMap())

    fun trackFormEvent(location: String, formName: String)

    fun trackCampaignEvent(payload: Map<String, String>)

    fun trackEvent(name: String, attributes: Map<String, Any?>)
}
