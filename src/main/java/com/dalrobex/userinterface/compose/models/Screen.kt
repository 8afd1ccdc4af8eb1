/*
 * Wraps a single string id that can be written to a Parcel or serialized with
 * kotlinx.serialization.
 */
package com.dalrobex.userinterface.compose.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Screen(val id: String) : Parcelable
