/*
 * Builds the data for the baggage allowance details screen: a static list of extra info rows taken
 * from translation content, and a stream with one passenger's allowance built from the trip's
 * baggage overview. loadBaggageOverview picks a network-first or cache-first strategy, fetches the
 * overview for the booking, resolves which passenger to show and passes that passenger to the
 * section helper. The section helper then fills the checked and cabin rows into the same
 * PassengerAllowance object that the stream emits. The translation provider supplies the header
 * text when the screen covers more than one passenger.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.AdditionalInfoListItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.PassengerAllowance
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.PassengerResponseModel
import com.dalrobex.network.services.mytrips.servermodel.BaggagePassenger
import com.dalrobex.network.support.dataprovider.FlowableDataProviderRx
import com.dalrobex.translation.BaggageAllowanceTranslationProvider
import io.reactivex.Flowable
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.StringUtils

class NewBaggageAllowanceDetailsModelImpl(private val translationProvider: TranslationProvider, private val baggageAllowanceTranslationProvider: BaggageAllowanceTranslationProvider, private val sectionHelper: BaggageAllowanceDetailsSectionHelper, private val newMyTripsRepository: NewMyTripsRepository) : BaggageAllowanceDetailsContract.Model {

    companion object {
        /**
         * Translation key for the header used when no single passenger is chosen; PASSENGERS is
         * the matching value stored as passengerAllowanceValue in that case.
         */
        private val KEY_ALLOWANCE_PER_PASSENGER = "mytripsRewrite.tripDetails.tripOverview.baggage_allowance_breakdown_header"
        private val PASSENGERS = "PASSENGERS"
    }

    override fun provideAdditionalInfo(): List<AdditionalInfoListItem> {
        val flyingWithEmiratesList = ArrayList<AdditionalInfoListItem>()
        val baggageAllowanceMap = baggageAllowanceTranslationProvider.getBaggageAllowanceFly()?.baggageAllowanceFlyDtl
        val flyingWithEmiratesCommonServicesMap = baggageAllowanceMap?.flyingWithEmiratesCommonServicesMap
        // If the translation content or its baggageAllowance list is null, the returned list is
        // empty.
        flyingWithEmiratesCommonServicesMap?.baggageAllowance?.let {
            val total = it.size
            val lastIndex = total - 1
            it.forEachIndexed { index, flyingWithEmiratesCommonServices ->
                val display = index != lastIndex
                val additionalInfoList: AdditionalInfoListItem = AdditionalInfoListItem(flyingWithEmiratesCommonServices.mainTitle, flyingWithEmiratesCommonServices.title, flyingWithEmiratesCommonServices.body, display)
                flyingWithEmiratesList.add(additionalInfoList)
            }
        }

        return flyingWithEmiratesList
    }

    override fun loadBaggageOverview(lastName: String, pnr: String, passengerName: String?): Flowable<PassengerAllowance> {
        // defer puts off the strategy choice until subscription, so each subscriber reads
        // shouldLoadBaggageOverviewFromNetwork at that moment rather than when this method is
        // called.
        return Flowable.defer {
            val strategy = if (newMyTripsRepository.shouldLoadBaggageOverviewFromNetwork()) FlowableDataProviderRx.Strategy.NetworkFirst else FlowableDataProviderRx.Strategy.CacheFirst
            newMyTripsRepository.retrieveBaggageOverview(pnr, lastName, strategy)
                .map {
                    // The response is cast to BaggageOverviewModel, so a response of another type
                    // ends the stream with a ClassCastException error.
                    getPassengerAllowanceFromResponseData(it.response as BaggageOverviewModel, passengerName)
                }
        }
    }

    private fun getPassengerAllowanceFromResponseData(baggageOverviewModel: BaggageOverviewModel, passengerName: String?): PassengerAllowance {

        val passengerList = baggageOverviewModel.baggageInformation.passengers
        var selectedPassenger = getPassenger(passengerList, passengerName)

        val passengerAllowanceTitle: String
        val passengerAllowanceValue: String
        val passengersCount: Int

        // There are three outcomes. A name match shows that passenger with a count of 1. With no
        // match and noOfPassengers equal to 1, the first list entry is shown. Otherwise the
        // translated header is used with a count of noOfPassengers, so three passengers and no
        // name give a count of 3.
        if (selectedPassenger != null) {
            passengerAllowanceTitle = selectedPassenger.name
            passengerAllowanceValue = selectedPassenger.passengerType
            passengersCount = 1
        } else {
            // The reassignment means the first passenger is also what feeds the section helper
            // below, including in the multi-passenger branch.
            selectedPassenger = getFirstPassenger(passengerList)
            if (baggageOverviewModel.baggageInformation.noOfPassengers == 1 && selectedPassenger != null) {
                passengerAllowanceTitle = selectedPassenger.name
                passengerAllowanceValue = selectedPassenger.passengerType
                passengersCount = 1
            } else {
                passengerAllowanceTitle = translationProvider.getValueForTridionKey(KEY_ALLOWANCE_PER_PASSENGER)
                passengerAllowanceValue = PASSENGERS
                passengersCount = baggageOverviewModel.baggageInformation.noOfPassengers
            }

        }

        val passengerAllowance = PassengerAllowance(passengerAllowanceTitle, passengerAllowanceValue, passengersCount)
        // The helper mutates passengerAllowance, setting the checked and cabin items and adding
        // disclaimers, so the object returned below already holds them.
        sectionHelper.populateBaggageAllowanceSections(passengerAllowance, selectedPassenger as BaggagePassenger)

        return passengerAllowance

    }

    /*
        This function retrieves first Passenger from the Passenger List
     */

    private fun getFirstPassenger(passengerList: List<PassengerResponseModel>): PassengerResponseModel? {
        // An empty list gives null, which sends the caller into the multi-passenger header branch.
        return if (CollectionUtils.isNotEmpty(passengerList)) {
            passengerList[0]
        } else null
    }

    /*
        This function iterates through the Passenger List and returns the Selected Passenger Item
     */

    private fun getPassenger(passengerList: List<PassengerResponseModel>, passengerName: String?): PassengerResponseModel? {
        // A null or empty name skips the search. Matching is exact and case-sensitive, and when
        // names repeat the first match wins.
        if (StringUtils.isNotEmpty(passengerName)) {
            passengerList.forEach {
                if (it.name == passengerName)
                    return it
            }
        }
        return null
    }
}
