/*
 * Models a named event carrying string key-value attributes.
 */
package com.dalrobex.userinterface.compose.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the keys name and attributes; Parcelize generates the Parcelable
 * implementation.
 */
@Serializable
@Parcelize
data class Event(
    @SerialName("name")
    val name: String,
    @SerialName("attributes")
    val attributes: Map<String, String>
) : Parcelable
