/*
 * Click handler for a search result that passes the chosen place to the activity's view model
 * through onPlaceSelected.
 */
package com.dalrobex.mytrips.tripdetail.us

import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse

internal class ResultsLoadedPlaceClick(
    private val activity: OlciUSInfoMapActivity,
    private val place: LocationSearchResponse.Place,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onPlaceSelected(place)
    }
}
