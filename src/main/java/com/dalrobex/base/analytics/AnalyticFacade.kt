/*
 * Declares the app-wide analytics contract. init returns an RxJava Completable, so callers can
 * chain on setup finishing. Setters record user identity and properties, and the track methods
 * send events. A debug event list can be appended to, read as one string or as a list, and
 * cleared.
 */
package com.dalrobex.base.analytics

import io.reactivex.Completable

interface AnalyticFacade {

    fun init(): Completable

    fun setUserId(hashedSkywardsId: String)
    fun setUserWithoutProfile()
    fun setUserProperty(key: String, value: String)
    fun setLanguageCode(languageCode: String)
    fun setCountryCode(countryCode: String)
    fun setHashedSkywardsId(hashedSkywardsId: String)
    fun setSkywardsMemberTier(skywardsMemberTier: String)
    fun setLoggedInStatus(loggedInStatus: String)
    fun trackEvent(name: String, attributes: Map<String, Any?>)
    fun trackCampaignEvent(payload: Map<String, String>)
    fun trackCtaEvent(type: String, location: String, title: String, name: String)
    fun trackFormCompletedEvent(id: String)
    fun trackTopNavigationEvent(id: String)
    fun trackPushRelatedEvent(id: String)
    /**
     * This overload also carries a string payload with the push event id.
     */
    fun trackPushRelatedEvent(id: String, payload: Map<String, String>)
    /**
     * This is read-only here, so callers cannot set the screen name through this interface.
     */
    val currentScreenName: String

    fun addDebugEvent(event: String)

    fun getDebugEvents(): String

    fun getDebugEventsList(): List<String>

    fun clearDebugEventList()
}
