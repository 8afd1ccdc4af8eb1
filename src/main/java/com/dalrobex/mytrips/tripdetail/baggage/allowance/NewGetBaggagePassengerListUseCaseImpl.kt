/*
 * Turns the repository's baggage overview for a booking into Passenger models for the list screen.
 * loadBaggagePassengerList picks a network-first or cache-first strategy, asks the repository for
 * the overview, and maps each response through getPassengerModel. That method builds one Passenger
 * per server passenger, taking the summary text from getCurrentBaggageAllowance or a translated
 * fallback.
 */
package com.dalrobex.mytrips.tripdetail.baggage.allowance

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.baggage.allowance.model.Passenger
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel
import com.dalrobex.network.services.mytrips.servermodel.BaggagePassenger
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import io.reactivex.Flowable
import javax.inject.Inject

class NewGetBaggagePassengerListUseCaseImpl @Inject constructor(
    private val newMyTripsRepository: NewMyTripsRepository,
    private val translationProvider: TranslationProvider
) : GetBaggagePassengerListUseCase {

    override fun loadBaggagePassengerList(lastName: String, pnr: String): Flowable<List<Passenger>?> {
        // Deferring makes the strategy check run at each subscription, not when this method is
        // called.
        return Flowable.defer {
            val cachePriority = if (newMyTripsRepository.shouldLoadBaggageOverviewFromNetwork()) {
                FlowableDataProviderRx.Strategy.NetworkFirst
            } else {
                FlowableDataProviderRx.Strategy.CacheFirst
            }

            newMyTripsRepository.retrieveBaggageOverview(pnr, lastName, cachePriority).map { response ->
                getPassengerModel(response.response.baggageInformation.passengers)
            }
        }
    }

    private fun getPassengerModel(baggagePassengers: List<BaggagePassenger?>): MutableList<Passenger> {
        val passengerModel = ArrayList<Passenger>(baggagePassengers.size)
        for (passenger in baggagePassengers) {
            // A null element or one of another type makes this cast throw, which reaches
            // subscribers as a stream error.
            val passengerResponse = passenger as BaggageOverviewModel.PassengerResponseModel
            var currentBaggageAllowance = getCurrentBaggageAllowance(passengerResponse.baggageSummary)
            // When the chosen unit has no summary, the translated subtitle text is shown instead.
            if (null == currentBaggageAllowance) currentBaggageAllowance =
                translationProvider.getValueForTridionKey("mytripsRewrite.tripDetails.tripOverview.baggage_info_card_subtitle")

            val passengerContent = Passenger(
                name = passengerResponse.name,
                passengerType = passengerResponse.passengerType,
                baggageSummary = currentBaggageAllowance
            )

            passengerModel.add(passengerContent)
        }
        return passengerModel
    }

    private fun getCurrentBaggageAllowance(baggageSummaryResponseModel: BaggageOverviewModel.BaggageSummaryResponseModel): String? {
        val isMetric = isMetric()
        // isMetric returns true, so the metric value is read; a missing metric entry yields null
        // and triggers the fallback above.
        return if (isMetric) baggageSummaryResponseModel.metric?.value else baggageSummaryResponseModel.imperial?.value
    }

    private fun isMetric(): Boolean {
        return true
    }
}
