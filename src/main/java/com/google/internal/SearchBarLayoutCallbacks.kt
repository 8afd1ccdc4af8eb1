/*
 * Declares sixteen callback methods an implementor must supply, most taking String values or maps
 * and returning nothing. Three return values: getCurrentScreenName and onAuthCodeReceivedlambda4
 * return a String, and startAutoLoginlambda13 returns an RxJava Completable that signals
 * completion or an error without carrying a value.
 */
package com.google.internal

import io.reactivex.Completable

interface SearchBarLayoutCallbacks {
    fun Aircraftserializer(oldBody: String, body: Map<String, Any>)

    fun deserialize(code: String, params: Map<String, String>)

    fun TableHeadersComponentModelserializer(hbl: String)

    fun Style(hbc: String)

    fun SpacerComponentModelserializer(reason: String)

    fun SpacerComponentModelCompanion(reason: String)

    fun SpacerComponentContentCompanion(reason: String)

    fun StyleCompanion(value: String)

    fun getCurrentScreenName(): String

    fun setUserProperty(key: String, value: String)

    fun getDescriptor(timeoutRaw: String, save: String, id: String, timeout: String)

    fun setCountryCode(countryCode: String)

    fun setLanguageCode(languageCode: String)

    fun startAutoLoginlambda13(): Completable

    fun startAutoLoginlambda16()

    fun onAuthCodeReceivedlambda4(): String
}
