/*
 * Immutable state the interstitial screen renders: State holds every image URL and text, while a
 * null LocationInfo hides the point, location and change block.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor

interface InterstitialContract {

    /**
     * UI State for interstitial related elements
     */
    data class State(
        val mapImageUrl: String,
        val cardImageUrl: String,
        val title: String,
        val locationInfo: LocationInfo?,
        val message: String,
        val mainCtaText: String,
        val secondaryCtaText: String
    )

    data class LocationInfo(
        val pointText: String,
        val locationText: String,
        val changeText: String
    )
}
