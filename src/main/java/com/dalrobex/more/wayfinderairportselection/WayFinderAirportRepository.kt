/*
 * Loads the airport map list through the data provider and turns each server Airport record into
 * an AirportMap. fetchAllAirports picks a network-first or cache-first strategy from current
 * connectivity, runs the configuration request and maps the nested airports list through getModel.
 * fetchAirport reuses that whole list and keeps one entry.
 */
package com.dalrobex.more.wayfinderairportselection

import com.dalrobex.base.configurations.airport.AirportRepository
import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.device.SupportServiceApi
import com.dalrobex.base.model.AirportMap
import com.dalrobex.network.services.open.servermodel.Airport
import com.dalrobex.network.services.open.servermodel.ConfigurationAirports
import com.dalrobex.network.support.dataprovider.SingleDataProviderFactory
import com.dalrobex.network.support.dataprovider.SingleDataProviderRx
import io.reactivex.Single
import javax.inject.Inject

internal class WayFinderAirportRepository @Inject constructor(
    private val supportServiceApi: SupportServiceApi,
    private val singleDataProviderFactory: SingleDataProviderFactory,
    private val connectivityUtil: ConnectivityUtil
) : AirportRepository {

    override fun fetchAllAirports(): Single<List<AirportMap>> {
        // Prefer fresh data when online, otherwise fall back to the cache.
        val strategy = if (connectivityUtil.isNetworkAvailable()) {
            SingleDataProviderRx.Strategy.NetworkFirst
        } else {
            SingleDataProviderRx.Strategy.CacheFirst
        }
        // The request id and the ConfigurationAirports type tell the provider how to identify and
        // parse the response; the result is unwrapped from response.airports.airports before
        // mapping.
        return singleDataProviderFactory.from(supportServiceApi.retrieveConfigurationAirports())
            .withRequestId("mobile-apps-bff/v1/configuration/airportmaps")
            .ofType(ConfigurationAirports::class.java)
            .createRequest(strategy)
            .map { getModel(it.response.airports.airports) }
    }

    override fun fetchAirport(code: String): Single<AirportMap> {
        // The code match ignores case, so "dxb" finds "DXB"; if nothing matches, first throws and
        // the Single ends in an error.
        return fetchAllAirports().map { list -> list.first { it.code.equals(code, true) } }
    }

    /**
     * The server title becomes tridionKey, a translation key rather than display text; the other
     * fields are copied unchanged.
     */
    private fun getModel(list: List<Airport>) =
        list.map {
            with(it) {
                AirportMap(
                    code = code,
                    tridionKey = title,
                    cta = cta,
                    centerCoordinates = centerCoordinates,
                    arrivalLevel = arrivalLevel,
                    departureLevel = departureLevel,
                    zoomRadius = zoomRadius
                )
            }
        }
}
