/*
 * Groups a list of airports under a section title, serializable through kotlinx and parcelable on
 * Android.
 */
package com.dalrobex.featuredfares.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FeaturedAirportsSection(
    val title: String, val airports: List<Airport>
) : Parcelable
