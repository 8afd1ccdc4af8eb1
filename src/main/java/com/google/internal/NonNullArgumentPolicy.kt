/*
 * Implements AnalyticsTracker with an empty body in each override, so a caller can hold a tracker
 * that stores, sends and returns nothing.
 */
package com.google.internal

/**
 * Tracker that ignores every call.
 */
class NonNullArgumentPolicy : AnalyticsTracker {
    override fun setCountryCode(countryCode: String) {}
    override fun setLanguageCode(languageCode: String) {}
    override fun setConfigId(configID: String) {}
    /**
     * The request ID and the parsed event map are both dropped.
     */
    override fun attachEvent(requestID: String, parsedEvent: Map<String, Any>) {}
    override fun setAppId(appID: String) {}
    override fun setTenantId(tenantID: String) {}
    override fun setProfileId(profileID: String) {}
    override fun setAppInfo(appName: String, appVersion: String) {}
    override fun setUserProperty(eventName: String, eventValue: String) {}
    override fun startSession(usageID: String, profileID: String, appVersion: String, appName: String) {}
    /**
     * Nothing needs clearing, since no state is ever kept.
     */
    override fun reset() {}
    override fun setQuery(fnvQuery: String) {}
    /**
     * Behaves the same as startSession; the user properties map is ignored.
     */
    override fun startSessionWithProperties(
        usageID: String,
        profileID: String,
        appVersion: String,
        appName: String,
        userProperties: Map<String, String>
    ) {
    }
}
