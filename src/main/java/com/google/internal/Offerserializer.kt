/*
 * Turns baggage allowance data into display models: a flat list of summary rows, and an async
 * result that maps a passenger's baggage overview to a header model. The async path picks a fetch
 * strategy from checkValue and fetches by passenger and message id. It then runs the mapper on
 * each response and hands the header and the chosen passenger to forcePut. When the
 * trimSuggestedLocations hook of getCouponannotations is set, that hook wraps the result.
 */
package com.google.internal

import com.dalrobex.base.translation.TranslationProvider

import com.dalrobex.network.support.dataprovider.CacheableResponse

import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel
import com.dalrobex.network.services.mytrips.servermodel.BaggagePassenger
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx

class Offerserializer(
    private val makeInverse: TranslationProvider,
    private val entrySetIterator: BaggageAllowanceFlyProvider,
    private val forcePut: LengthCompanion,
    private val checkValue: setFactory
) : Linkserializer.Aircraftserializer {

    /**
     * Each allowance entry becomes one row of main title, title and body.
     */
    override fun getBaggageAllowanceSummaries(): List<TravelCompanion> {
        val baggageSummaryList = ArrayList<TravelCompanion>()
        // A null anywhere in this chain leaves the list empty instead of failing.
        val baggageSummary = entrySetIterator.baggageAllowanceFly.baggageAllowanceFlyDtl?.flyingWithEmiratesCommonServicesMap?.baggageAllowance
        baggageSummary?.let { baggageSummaries ->
            for (j in baggageSummaries.indices) {
                // The last argument is true for every row but the last; with three entries it is
                // true, true, false.
                baggageSummaryList.add(
                    TravelCompanion(
                        baggageSummaries[j].mainTitle,
                        baggageSummaries[j].title, baggageSummaries[j].body,
                        j != baggageSummaries.size - 1
                    )
                )
            }
        }
        return baggageSummaryList
    }

    companion object Aircraft

    override fun Attributes(
        messageId: String,
        passengerId: String,
        name: String?
    ): AsyncResult<Validityserializer> {

        val context = AsyncResult.getDescriptor {
            // NetworkFirst when BaseTransientBottomBarBaseCallbackDismissEvent is set, otherwise
            // CacheFirst.
            val strategy = if (checkValue.BaseTransientBottomBarBaseCallbackDismissEvent != null) {
                FlowableDataProviderRx.Strategy.NetworkFirst
            } else {
                FlowableDataProviderRx.Strategy.CacheFirst
            }
            val flowable = checkValue.childSerializers(passengerId, messageId, strategy)

            // Picks the passenger matching the given name, else the only passenger, else a summary for all passengers
            val mapper: (setCustomTabColorizer) -> Validityserializer = { colorizer ->
                val overview = colorizer.subRangeSet as BaggageOverviewModel
                val passengers = overview.baggageInformation.passengers
                var passengerCount = 1
                var passenger: BaggageOverviewModel.PassengerResponseModel? =
                    if (!name.isNullOrEmpty()) passengers.firstOrNull { it.name == name } else null
                val passengerName: String?
                val passengerType: String?
                if (passenger != null) {
                    passengerName = passenger.name
                    passengerType = passenger.passengerType
                } else {
                    var firstPassenger: BaggageOverviewModel.PassengerResponseModel? = null
                    // passengers[0] is read only when ButtonComponentModelCompanion accepts the
                    // list.
                    if (provideCheckInService.ButtonComponentModelCompanion(passengers)) {
                        firstPassenger = passengers[0]
                    }
                    // A name with no match also lands here; with noOfPassengers 3 the header
                    // becomes the translated breakdown text, with count 3 and type PASSENGERS.
                    if (overview.baggageInformation.noOfPassengers == 1 && firstPassenger != null) {
                        passengerName = firstPassenger.name
                        passengerType = firstPassenger.passengerType
                    } else {
                        passengerName = makeInverse.androidId("mytripsRewrite.tripDetails.tripOverview.baggage_allowance_breakdown_header")
                        passengerCount = overview.baggageInformation.noOfPassengers
                        passengerType = "PASSENGERS"
                    }
                    // In the summary branch forcePut still receives the first passenger, or null
                    // when none was read.
                    passenger = firstPassenger
                }
                val validity = Validityserializer(passengerName, passengerType, passengerCount)
                forcePut.Aircraft(validity, passenger as BaggagePassenger?)
                validity
            }
            val form = validateVisaForm<CacheableResponse<*>, Validityserializer> { mapper(it) }
            // Checks the mapper before it is handed to WebViewActivity together with the fetched
            // flowable.
            NullChecks.requireNonNull(form, "mapper is null")
            val mapped: AsyncResult<Validityserializer> = WebViewActivity(flowable, form)
            // When trimSuggestedLocations is null the mapped result is returned unwrapped.
            val onAssembly = getCouponannotations.trimSuggestedLocations
            if (onAssembly != null) {
                getCouponannotations.Aircraftserializer(onAssembly, mapped) as AsyncResult<Validityserializer>
            } else {
                mapped
            }
        }

        return context
    }

}
