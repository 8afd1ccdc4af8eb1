/*
 * Holds one passenger group's baggage data. Name, type and count are set at construction, while
 * the checked and cabin sections, list items and disclaimers are filled in afterwards.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models

class PassengerAllowance(val passengerName: String, val passengerType: String, val numberOfPassengers: Int) {

    var checkedBaggageSectionItem: BaggageSectionListItem? = null
    var checkedBaggageItems: List<BaseListItem>? = null
    var cabinBaggageSectionItem: BaggageSectionListItem? = null
    var cabinBaggageItems: List<BaseListItem>? = null
    var checkedBaggageDisclaimers: MutableList<BaggageDisclaimerItem> = ArrayList()
    var cabinBaggageDisclaimers: MutableList<BaggageDisclaimerItem> = ArrayList()
}
