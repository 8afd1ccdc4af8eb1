package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Both fields are required, so decoding fails if the JSON omits either.
 */
@Serializable
data class TermsAndConditionsContent(

    /**
     * This property represents the title for the terms and conditions content data object.
     */
    val title: String,

    /**
     * This property contains the content for your terms and conditions.
     */
    val content: String
)
