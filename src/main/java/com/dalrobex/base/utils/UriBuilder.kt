/*
 * Builds a URI string from a base URI plus queued query parameters and an optional fragment.
 * Setters fill a HashMap and a fragment field. buildUri adds to a Uri.Builder made from the base
 * only the parameters the base lacks, and adds the fragment only if the base has none. It then
 * clears the queue, the fragment and the base. Because of that reset, setUri or setUriString must
 * be called before every build.
 */
package com.dalrobex.base.utils

import android.content.Intent
import android.net.Uri
import org.apache.commons.lang3.StringUtils

class UriBuilder {

    companion object {
        private const val PARAMETER_KEY_CARBON_CLASSIC = "webview"
        private const val PARAMETER_KEY_CHANNEL = "channel"
        private const val PARAMETER_KEY_APP_REFERRER = "appreferrer"
        private const val PARAMETER_KEY_HOME_THEME = "theme"
        private const val PARAMETER_KEY_HOME_DIRECTION = "dir"
        private const val PARAMETER_VALUE_CARBON_CLASSIC = "true"
        private const val PARAMETER_VALUE_CHANNEL_MAND = "MAND"
        private const val PARAMETER_VALUE_SPECIAL_OFFER = "skywardsspecialoffers|android"
        private const val FRAGMENT_EXTEND_MILES = "extend"
        const val PARAMETER_KEY_PIR = "pir"
        const val PARAMETER_KEY_LAST_NAME = "lastName"
    }

    private var uri: Uri? = null
    /**
     * The map is keyed by name, so setting a key twice keeps the last value, and because it is a
     * HashMap the parameters are appended in no fixed order.
     */
    private val queryParameters = HashMap<String, String>()
    private var webFragment: String? = null

    private lateinit var internalBuilder: Uri.Builder

    fun setUriString(uriString: String): UriBuilder {
        this.uri = Uri.parse(uriString)
        // A new Uri.Builder for each base keeps parameters from an earlier build out of this one.
        internalBuilder = this.uri!!.buildUpon()
        return this
    }

    fun setUri(uri: Uri): UriBuilder {
        this.uri = uri
        internalBuilder = this.uri!!.buildUpon()
        return this
    }

    fun appendParameterCarbonClassic(): UriBuilder {
        queryParameters[PARAMETER_KEY_CARBON_CLASSIC] = PARAMETER_VALUE_CARBON_CLASSIC
        return this
    }

    fun appendAdditionalQueryParameters(additionalQueryParameters: List<Pair<String, String>>): UriBuilder {
        for ((first, second) in additionalQueryParameters) {
            queryParameters[first] = second
        }
        return this
    }

    fun appendParameterChannel(): UriBuilder {
        queryParameters[PARAMETER_KEY_CHANNEL] = PARAMETER_VALUE_CHANNEL_MAND
        return this
    }

    fun appendParameterAppReferrer(): UriBuilder {
        queryParameters[PARAMETER_KEY_APP_REFERRER] = PARAMETER_VALUE_SPECIAL_OFFER
        return this
    }

    fun appendParameterHomeTheme(value: String): UriBuilder {
        queryParameters[PARAMETER_KEY_HOME_THEME] = value
        return this
    }

    fun appendParameterHomeDirection(value: String): UriBuilder {
        queryParameters[PARAMETER_KEY_HOME_DIRECTION] = value
        return this
    }

    fun appendFragmentExtendMiles(): UriBuilder {
        return appendFragment(FRAGMENT_EXTEND_MILES)
    }

    fun appendQueryParameter(key: String, value: String): UriBuilder {
        queryParameters[key] = value
        return this
    }

    fun appendAllQueryParametersFromIntent(intent: Intent): UriBuilder {
        // Takes the first value of each query name in the intent's data URI, and does nothing when
        // the intent has no data.
        intent.data?.let { uri ->
            uri.queryParameterNames.map { queryName ->
                appendQueryParameter(queryName, uri.getQueryParameter(queryName)!!)
            }
        }
        return this
    }

    fun build(): String {
        return buildUri().toString()
    }

    fun buildUri(): Uri {
        check(isUriSet()) { "The uri must be set before build" }
        queryParameters
                .filterKeys { !(uri!!.queryParameterNames.contains(it)) }
                .map { (key, value) -> internalBuilder.appendQueryParameter(key, value) }
        if (StringUtils.isNotEmpty(webFragment) && StringUtils.isEmpty(uri!!.fragment)) {
            internalBuilder.fragment(webFragment)
        }
        // Because the base is cleared before returning, a second build without a new base fails
        // the check.
        resetUri()
        return internalBuilder.build()
    }

    fun init() {
        resetUri()
    }

    private fun resetUri() {
        queryParameters.clear()
        uri = null
        webFragment = null
    }

    fun getQueryParameter(key: String): String? {
        return uri?.getQueryParameter(key)
    }

    /**
     * Replaces the builder's query with the base URI's decoded query, which Uri.Builder.query
     * encodes again; queued parameters are not applied and the state is not reset.
     */
    fun getUriWithEncodedQuery(): String {
        check(isUriSet()) { "The uri must be set before calling getUriWithEncodedQuery" }
        return internalBuilder
                .clearQuery()
                .query(uri!!.query)
                .build()
                .toString()
    }

    private fun appendFragment(fragment: String): UriBuilder {
        webFragment = fragment
        return this
    }

    private fun isUriSet(): Boolean {
        return uri != null
    }
}
