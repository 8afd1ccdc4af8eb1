/*
 * Holds one address search hit: its name, address text and coordinates.
 */
package com.dalrobex.mytrips.tripdetail.us

import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchResponse.Location.Coordinates

data class AddressSearchResult(
    val name: String,
    val address: String,
    val coordinates: Coordinates,
)
