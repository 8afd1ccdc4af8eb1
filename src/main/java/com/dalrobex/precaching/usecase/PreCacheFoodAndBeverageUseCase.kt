/*
 * Loads trip metadata and the food and beverage flight list for a booking, then for each flight
 * with a legId loads its food and beverage overview, and for a dining item, fetches its menu. The
 * Rx chain runs the flight list after the metadata completes, and each flight's coroutine work is
 * bridged back into a Completable through rxCompletable. Failures in the overview and menu steps
 * are logged rather than propagated.
 */
package com.dalrobex.precaching.usecase

import com.dalrobex.base.connectivity.ConnectivityUtil
import com.dalrobex.base.utils.UriBuilder
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.foodbeverages.repository.FoodAndBeveragesRepository
import com.dalrobex.network.services.mytrips.servermodel.FoodBeverageListModel
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.service.driven.repository.ServiceDrivenRepository
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber

/**
 * Use case responsible for pre-caching trip-related data.
 *
 * This use case orchestrates background loading and caching of trip metadata
 * and food & beverage related information.
 */
class PreCacheFoodAndBeverageUseCase
@Inject
constructor(
    private val newMyTripsRepository: NewMyTripsRepository,
    private val uriBuilder: UriBuilder,
    private val connectivityUtil: ConnectivityUtil,
    private val foodAndBeveragesRepository: FoodAndBeveragesRepository,
    private val serviceDrivenRepository: ServiceDrivenRepository
) {
    // Passed as the context of each rxCompletable created per flight below; it only logs the
    // error.
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        Timber.e(error, "Error while pre-caching")
    }

    // Metadata emissions are discarded and only completion matters; andThen subscribes to the
    // flight list only after the metadata stream completes, so an error there skips the flight
    // step.
    fun preCache(lastName: String, pnr: String): Completable {
        val metaData =
            newMyTripsRepository
                .retrieveTripMetaData(
                    lastName,
                    pnr,
                    FlowableDataProviderRx.Strategy.NetworkFirst
                ).distinctUntilChanged()
                .ignoreElements()
        return metaData.andThen(retrieveFlights(pnr, lastName))
    }

    // Each flight in the response becomes its own Completable, merged by flatMapCompletable, so
    // the whole result completes only after every flight's work does.
    private fun retrieveFlights(pnr: String, lastName: String): Completable =
        newMyTripsRepository
            .retrieveFoodAndBeverageFlightList(
                lastName,
                pnr,
                FlowableDataProviderRx.Strategy.NetworkFirst,
                connectivityUtil.isNetworkAvailable()
            ).distinctUntilChanged()
            .map { foodBeverageFlightModel ->
                foodBeverageFlightModel.response.flights
            }.flatMapIterable { it }
            .flatMapCompletable {
                val url = it.uri
                // For a uri such as "...?legId=L1", legId becomes "L1"; a flight without a uri or
                // without that parameter completes at once.
                val legId =
                    if (url != null) {
                        uriBuilder.setUriString(url).getQueryParameter("legId")
                    } else {
                        null
                    }
                if (legId != null) {
                    rxCompletable(exceptionHandler) {
                        retrieveFoodAndBeverageOverview(pnr, lastName, legId)
                    }
                } else {
                    Completable.complete()
                }
            } ?: Completable.complete()

    // Only the first emission of the overview flow is used; if the flow emits nothing, nothing is
    // loaded and the function returns.
    private suspend fun retrieveFoodAndBeverageOverview(
        pnr: String,
        lastName: String,
        legId: String
    ) {
        foodAndBeveragesRepository
            .loadFoodAndBeverageOverview(pnr, lastName, legId, forPreCaching = true)
            .firstOrNull()
            ?.let { response ->
                when (response) {
                    is Result.Error -> {
                        Timber.e(
                            response.exception,
                            "Error in pre-cache flow while invoking retrieveFoodAndBeverageV2Flow"
                        )
                    }

                    is Result.Success -> {
                        val responseV2 = response.element
                        retrieveDiningMenu(foodBeverageModel = responseV2)
                    }
                }
            } ?: Unit
    }

    // Uses only the first item typed "DINING", reads its action URI's "url" query parameter, and
    // fetches that URL. The catch logs flow errors and ends the flow, so firstOrNull then returns
    // null.
    private suspend fun retrieveDiningMenu(foodBeverageModel: FoodBeverageListModel) {
        foodBeverageModel
            .items
            .firstOrNull { it.type == "DINING" }
            ?.let {
                uriBuilder.setUriString(it.cta.actionURI).getQueryParameter("url")
            }?.let { url ->
                serviceDrivenRepository
                    .fetch(url)
                    .catch { error -> Timber.e(error, "Error in pre-cache flow while invoking retrieveDiningMenuV2") }
                    .firstOrNull()
            }
    }
}
