/*
 * Searches a fixed in-memory list of locations by name and returns the result as an
 * already-completed Single. The list is built once per repository from a private enum.
 */
package com.dalrobex.internal.data.repository.doortodoor

import io.reactivex.Single
import javax.inject.Inject

class DoorToDoorRepository @Inject constructor() {

    private val locations: List<Location> = LocationInternal.values()
            .map {
                it.toLocation()
            }

    fun searchLocationByKeyword(keyword: String) : Single<List<Location>>{
        // An empty keyword returns no results instead of matching everything.
        return if(keyword.isEmpty()){
            Single.just(emptyList())
        }else{
            Single.just(locations.filter {
                // Case-insensitive substring match; for example, "exec" matches both entries.
                it.name.contains(keyword, true)
            })
        }

    }


    private enum class LocationInternal(
            val locationName: String,
            val city: String,
            val country: String
    ) {
        EXECUTIVE_TOWERS("Executive Towers", "Dubai", "United Arab Emirates"),
        PLATINUM_EXECUTIVES("Platinum Executive club", "Dubai", "United Arab Emirates");

        fun toLocation() = Location(name = locationName, city = city, country = country)
    }


}
