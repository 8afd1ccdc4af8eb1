/*
 * Serializable model of a configuration response: four entries pair a URL with Parameters, and two
 * hold only a ConfigurationUrl.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationUrlResponse(
    val ssoLogin: ConfigurationUrl,
    val cugo: ConfigurationUrlWithParams,
    val searchResults: ConfigurationUrlWithParams,
    val faq: ConfigurationUrlWithParams,
    val contactUs: ConfigurationUrlWithParams,
    val legalTerms: ConfigurationUrl
)
