package com.dalrobex.featuredfares.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The detail sheet's heading: "<title> <fromAirport> <to>" on one line, toAirport below it.
 */
@Serializable
@Parcelize
data class FeaturedFareTitle(
    val title: String,
    val fromAirport: String,
    val to: String,
    val toAirport: String
) : Parcelable
