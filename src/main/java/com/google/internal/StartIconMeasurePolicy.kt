/*
 * Declares a contract for analytics tracking. It covers screen views keyed by screen name,
 * category and label events, and full screen-category-action-label events with or without custom
 * dimensions. It also covers free-form named events with a data map, and country, language and
 * arbitrary user properties.
 */
package com.google.internal

interface StartIconMeasurePolicy {
    fun childSerializers(
        screenName: String,
        category: String,
        action: String,
        label: String,
    )

    fun ButtonTextComponentContent(category: String, label: String)
    fun SpacerComponentContentCompanion(screenName: String)
    fun SpacerComponentModelCompanion(screenName: String)
    fun TextComponentModelCompanion(screenName: String)
    fun Style(screenName: String)
    fun startAutoLoginlambda16()
    fun TextComponentModelserializer(screenName: String)
    fun getDescriptor(
        screenName: String,
        category: String,
        action: String,
        label: String,
        customDimensions: Map<String, String>,
    )

    fun Aircraftserializer(event: String, eventDataMap: Map<String, Any>)
    fun setCountryCode(countryCode: String)
    fun setLanguageCode(languageCode: String)
    fun setUserProperty(key: String, value: String)
}
