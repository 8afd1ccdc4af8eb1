/*
 * Wraps the search service so that each request first fetches sensor data from AkamaiService and
 * passes it on as the header value. Coordinates are sent as one "latitude,longitude" string.
 */
package com.dalrobex.newmytrips.chauffeur.state.places

import com.dalrobex.network.akamai.AkamaiService
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationSearchRepository @Inject constructor(
    private val eksService: EksLocationSearchService,
    private val akamaiService: AkamaiService
) {

    suspend fun search(query: String?, latLng: LatLng?, moduleName: String? = null, englishOnly: Boolean = false): List<LocationSearchResponse.Place> {
        // A null latLng leaves coordinates null, so the parameter is left out; 51.5 and -0.1
        // become "51.5,-0.1".
        val coordinates = latLng?.run { "$latitude,$longitude" }
        return akamaiService.getAkamaiSensorData().let { bmpResult ->
            val response = eksService.search(bmpResult, query, coordinates, moduleName, englishOnly)
            // A 204 reply gives an empty list. For other codes a null body also becomes empty, so
            // a bodiless error reply returns an empty list instead of throwing.
            if (response.code() == 204) {
                emptyList()
            } else {
                response.body().orEmpty()
            }
        }
    }

    suspend fun reverseGeocode(latitude: Double, longitude: Double, moduleName: String? = null, englishOnly: Boolean? = null): LocationSearchResponse.Location {
        return akamaiService.getAkamaiSensorData().let { bmpResult ->
            eksService.reverseGeocode(bmpResult, "$latitude,$longitude", moduleName,englishOnly)
        }
    }

    suspend fun getPlace(placeId: String?, englishOnly: Boolean? = null): LocationSearchResponse.Location {
        return akamaiService.getAkamaiSensorData().let { bmpResult ->
            eksService.getPlace(bmpResult, placeId,englishOnly)
        }
    }
}
