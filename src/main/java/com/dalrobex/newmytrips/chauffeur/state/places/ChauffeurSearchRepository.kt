/*
 * Wraps the place-search API so that every request first fetches fresh Akamai sensor data and
 * sends it as a header. It turns coordinates into "lat,lng" strings and treats an empty search
 * result as an empty list.
 */
package com.dalrobex.newmytrips.chauffeur.state.places

import com.dalrobex.network.akamai.AkamaiService
import com.google.android.gms.maps.model.LatLng

class ChauffeurSearchRepository(
    private val eksService: EksChauffeurSearchService,
    private val akamaiService: AkamaiService
) {

    /**
     * Searches for places match by name.
     *
     * @param query The address or name to search.
     * @param latLng The latitude and longitude to search around.
     */
    suspend fun search(query: String?, latLng: LatLng?): List<ChauffeurSearchResponse.Place> {
        // For example, 25.2 and 55.3 become "25.2,55.3". A null latLng leaves the query out,
        // because Retrofit skips null query values.
        val coordinates = latLng?.let { "${it.latitude},${it.longitude}" }
        val bmpHeader = akamaiService.getAkamaiSensorData()
        val response = eksService.search(bmpHeader, query, coordinates)
        // A 204 gives an empty list. Any other response with a null body, such as an error status,
        // also gives an empty list.
        return if (response.code() == 204) emptyList<ChauffeurSearchResponse.Place>() else response.body().orEmpty()
    }

    /**
     * Gets an address location from coordinates.
     *
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     */
    suspend fun reverseGeocode(latitude: Double, longitude: Double): ChauffeurSearchResponse.Location {
        val bmpHeader = akamaiService.getAkamaiSensorData()
        // Each coordinate uses Double's default toString, so very small values can come out in
        // exponent form.
        return eksService.reverseGeocode(bmpHeader, "$latitude,$longitude")
    }

    /**
     * Gets the address and location for a specific place ID.
     *
     * @param placeId The ID of the place.
     */
    suspend fun getPlace(placeId: String?): ChauffeurSearchResponse.Location {
        val bmpHeader = akamaiService.getAkamaiSensorData()
        return eksService.getPlace(bmpHeader, placeId)
    }
}
