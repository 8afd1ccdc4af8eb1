/*
 * Serializable bundle of URL, property and toggle configuration; none of the three fields has a
 * default, so each must be present when decoding.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class AggregatedConfigurations(

    val urls: ConfigurationUrlResponse,

    val property: ConfigurationProperties,

    val toggle: FeatureToggle,

    )
