/*
 * Contract for loading airport maps as RxJava Singles, either all of them or one by its code.
 */
package com.dalrobex.base.configurations.airport

import com.dalrobex.base.model.AirportMap
import io.reactivex.Single

interface AirportRepository {
    fun fetchAllAirports(): Single<List<AirportMap>>
    fun fetchAirport(code: String): Single<AirportMap>
}
