/*
 * Gson model of a form event; formName is read from the form_name key.
 */
package com.dalrobex.network.analytics.model

import com.google.gson.annotations.SerializedName

data class FormEvent(
    val id: String,
    val location: String,
    @SerializedName("form_name")
    val formName: String
)
