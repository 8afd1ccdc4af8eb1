/*
 * Turns one passenger's baggage sections from the server model into UI list items stored on a
 * PassengerAllowance. Each section's cards are split by card type into allowance cards and
 * disclaimer cards, then routed by section type to either the checked or the cabin fields;
 * sections of any other type are dropped. Allowance cards become BaggageAllowanceItem objects
 * through a builder, using the metric variants of the server content, with route and breakdown
 * labels formatted by the translation provider. Disclaimers are appended to lists the
 * PassengerAllowance already holds, while item lists and section headers are replaced by
 * assignment.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageDisclaimerItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageSectionListItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaseListItem
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.PassengerAllowance
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.BaggageSectionItem
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.BaggageSectionItemTotalAllowance
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.BaggageSummaryResponseModel
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.PassengerResponseModel
import com.dalrobex.network.services.mytrips.servermodel.BaggageOverviewModel.TridionFormattedContentResponseModel
import com.dalrobex.network.services.mytrips.servermodel.BaggagePassenger
import com.dalrobex.newmytrips.translation.MyTripsTranslationProvider
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.StringUtils

class NewBaggageAllowanceDetailsSectionHelperImpl(private val translationProvider: TranslationProvider) : BaggageAllowanceDetailsSectionHelper {

    override fun populateBaggageAllowanceSections(passengerAllowance: PassengerAllowance, passenger: BaggagePassenger) {

        // The passenger must be a PassengerResponseModel. A section whose items are null adds no
        // rows.
        val baggageSectionList = (passenger as PassengerResponseModel).sections
        if (CollectionUtils.isNotEmpty(baggageSectionList)) {

            // The !! holds because isNotEmpty returned false for a null list.
            baggageSectionList!!.forEach {
                // The section title becomes the header row, but it is stored only if the section
                // type turns out to be Checked or Cabin.
                val baggageSectionListItem = BaggageSectionListItem(it.title)

                populateBaggageAllowanceSectionItems(passengerAllowance, baggageSectionListItem, it.items ?: emptyList(), it.sectionType)

            }

        }

    }

    /*
        This method separates the allowances and disclaimers belonging to a particular section(Either Checked or Cabin
        as displayed in the UI). After separation, it calls another method to create relevant BaseListItem objects out of the
        separated allowance and disclaimer responses which will be used in UI.
     */
    private fun populateBaggageAllowanceSectionItems(passengerAllowance: PassengerAllowance, sectionListItem: BaggageSectionListItem, baggageSectionItems: List<BaggageSectionItem>, sectionType: String?) {
        if (CollectionUtils.isNotEmpty(baggageSectionItems)) {

            val baggageDisclaimers = ArrayList<BaggageSectionItem>()
            val baggageAllowanceItems = ArrayList<BaggageSectionItem>()
            baggageSectionItems.forEach {
                // Card types are compared ignoring case, and cards that are neither FLIGHT_INFO
                // nor DISCLAIMER are discarded.
                if (SECTION_TYPE_FLIGHT_INFO.equals(it.cardType, true)) {
                    baggageAllowanceItems.add(it)

                } else if (SECTION_TYPE_DISCLAIMER.equals(it.cardType, true)) {
                    baggageDisclaimers.add(it)
                }

            }

            // This call is reached only when the section has at least one card, so an empty
            // section leaves the passenger's checked and cabin fields untouched.
            setPassengerBaggageAllowance(passengerAllowance, sectionListItem, baggageAllowanceItems, baggageDisclaimers, sectionType)
        }
    }

    private fun setPassengerBaggageAllowance(passengerAllowance: PassengerAllowance, sectionListItem: BaggageSectionListItem, baggageAllowanceItems: List<BaggageSectionItem>, baggageDisclaimers: List<BaggageSectionItem>, sectionType: String?) {

        // Section types are compared ignoring case, so "checked" lands here too. A null or unknown
        // type leaves passengerAllowance unchanged.
        if (CHECKED.equals(sectionType, true)) {
            // A second Checked section replaces the header and items of the first, but its
            // disclaimers are added after the existing ones.
            passengerAllowance.checkedBaggageSectionItem = sectionListItem
            passengerAllowance.checkedBaggageItems = getBaggageItems(baggageAllowanceItems, CHECKED)

            baggageDisclaimers.forEach {
                // Disclaimers always use the metric text, and one with a missing or empty value is
                // skipped.
                val baggageDisclaimer = getBaggageDisclaimer(it, true)
                if (baggageDisclaimer != null) {
                    passengerAllowance.checkedBaggageDisclaimers.add(baggageDisclaimer)
                }
            }
        } else if (CABIN.equals(sectionType, true)) {
            passengerAllowance.cabinBaggageSectionItem = sectionListItem
            passengerAllowance.cabinBaggageItems = getBaggageItems(baggageAllowanceItems, CABIN)

            baggageDisclaimers.forEach {
                val baggageDisclaimer = getBaggageDisclaimer(it, true)
                if (baggageDisclaimer != null) {
                    passengerAllowance.cabinBaggageDisclaimers.add(baggageDisclaimer)
                }
            }

        }
    }

    /*
        This method creates a list containing BaseListItems in the bottom Baggage Allowance Details Section in the UI from
        the received allowance type response. Flight, Train and Bus segments are handled; other segments are skipped.
     */

    private fun getBaggageItems(baggageSectionItems: List<BaggageSectionItem>, sectionType: String?): List<BaseListItem>? {
        // This stays null when there are no allowance cards, so the checked or cabin item list
        // ends up null rather than empty.
        var baggageAllowanceItems: ArrayList<BaseListItem>? = null
        if (CollectionUtils.isNotEmpty(baggageSectionItems)) {
            baggageAllowanceItems = ArrayList(baggageSectionItems.size)
            baggageSectionItems.forEach {
                if (StringUtils.isNotEmpty(it.segment)) {
                    // Segment matching is exact and case-sensitive, unlike card and section types,
                    // and an unknown segment adds nothing. Flight, train and bus build items the
                    // same way here; the differences come from the segment passed to
                    // getBaggageAllowanceItem.
                    when (it.segment) {
                        SEGMENT_TYPE_FLIGHT -> {
                            val baggageAllowanceItem = getBaggageAllowanceItem(it, sectionType, it.segment)
                            baggageAllowanceItems.add(baggageAllowanceItem)
                        }

                        SEGMENT_TYPE_TRAIN,
                        SEGMENT_TYPE_BUS -> {
                            val baggageAllowanceItem = getBaggageAllowanceItem(it, sectionType, it.segment)
                            baggageAllowanceItems.add(baggageAllowanceItem)
                        }
                    }
                }

            }

        }

        return baggageAllowanceItems
    }

    /*
        This method creates the BaseListItem for an allowance response. Flight segments get the tail fins and a metric
        comment; Bus and Train segments use the comment title and message instead.
     */
    private fun getBaggageAllowanceItem(baggageSectionItem: BaggageSectionItem, sectionType: String?, segment: String?): BaggageAllowanceItem {

        // The total allowance uses the metric content, and a missing allowance gives an empty
        // string.
        val checkinBaggageTotalAllowance: String? = getBaggageAllowance(baggageSectionItem.totalAllowance, true)

        val computedBaggageBreakdownItems: List<BaggageBreakdownItem>? = getComputedBaggageBreakdown(baggageSectionItem.baggageBreakdown)

        val baggageComment: String?
        val allowanceTitle: String?
        if (segment == SEGMENT_TYPE_FLIGHT) {
            // Flight items get an empty tail fin title and a metric comment. Bus and train items
            // take the comment title and plain message instead, and get no tail fins.
            allowanceTitle = ""
            baggageComment = baggageSectionItem.baggageComment?.let { getBaggageCommentForFlight(it) }
        } else {
            allowanceTitle = baggageSectionItem.baggageComment?.title
            baggageComment = baggageSectionItem.baggageComment?.let { getBaggageCommentForBusOrTrain(it) }
        }

        // The section type is set only when a comment object existed. Its text can still be empty,
        // and an empty text inside a Cabin section gives Cabin.
        return BaggageAllowanceItem.Builder().setFlightInfo(baggageSectionItem.flightInfo)
            .setDepartureDate(baggageSectionItem.date)
            .setFlightRoute(getFlightRoute(baggageSectionItem.deptDestination, baggageSectionItem.arrivalDestination))
            .setAllowanceTitle(baggageSectionItem.totalAllowance?.title)
            .setFareBrand(getTravelClassFareBrand(baggageSectionItem.totalAllowance))
            .setAllowance(checkinBaggageTotalAllowance)
            .setBaggageComment(baggageComment)
            .setTailFins(if (segment == SEGMENT_TYPE_FLIGHT) baggageSectionItem.fins else emptyList())
            .setTailFinTitle(allowanceTitle)
            .setExcessBaggage(baggageSectionItem.excessBaggage)
            .setBaggageBreakdownItems(computedBaggageBreakdownItems)
            .setSectionType(if (baggageComment != null) getSectionType(sectionType, baggageComment) else null)
            .build()

    }

    private fun getBaggageCommentForFlight(baggageComment: BaggageSummaryResponseModel?): String? {
        return getBaggageComment(baggageComment, true)
    }

    private fun getBaggageCommentForBusOrTrain(baggageComment: BaggageSummaryResponseModel) : String {
        // A missing message becomes an empty string, which getSectionType treats as an empty
        // comment.
        return baggageComment.message ?: ""
    }

    // Cabin only when the section is Cabin and the comment is empty, otherwise Checked
    private fun getSectionType(sectionType: String?, baggageComment: String?): String? {
        // The sectionType here is always the CHECKED or CABIN constant passed down from
        // setPassengerBaggageAllowance, so an exact comparison is enough.
        return if (CABIN != sectionType || !StringUtils.isEmpty(baggageComment)) {
            CHECKED
        } else CABIN

    }

    private fun getBaggageDisclaimer(baggageDisclaimer: BaggageSectionItem?, isMetric: Boolean): BaggageDisclaimerItem? {

        var baggageDisclaimerItem: BaggageDisclaimerItem? = null
        if (baggageDisclaimer != null) {
            val baggageComment = baggageDisclaimer.baggageComment
            if (baggageComment != null) {
                // Callers here only pass true, so the metric text is what is used. A missing value
                // or an empty string yields null, and the caller then skips the disclaimer.
                val formattedDisclaimer = if (isMetric) {
                    if (baggageComment.metric != null) baggageComment.metric?.value else ""
                } else {
                    if (baggageComment.imperial != null) baggageComment.imperial?.value else ""
                }

                if (StringUtils.isNotEmpty(formattedDisclaimer)) {
                    baggageDisclaimerItem = formattedDisclaimer?.let { BaggageDisclaimerItem(it) }
                }
            }

        }

        return baggageDisclaimerItem
    }

    private fun getBaggageAllowance(totalAllowance: BaggageSectionItemTotalAllowance?, isMetric: Boolean): String? {

        // A missing allowance and missing metric content both produce an empty string, so this
        // never returns null.
        if (totalAllowance == null) return ""

        val formattedContent = if (isMetric)
            totalAllowance.metric
        else
            totalAllowance.imperial

        return getFormattedValue(formattedContent)

    }

    private fun getComputedBaggageBreakdown(summaryModelList: List<BaggageSummaryResponseModel>?): List<BaggageBreakdownItem> {

        val baggageBreakdownItems = ArrayList<BaggageBreakdownItem>();
        if (CollectionUtils.isNotEmpty(summaryModelList) && summaryModelList != null) {

            // The index counts from 1 and is the single format argument for each entry's title
            // key, so the second entry is formatted with "2". A null title becomes an empty key.
            // travelTypeFrom carries over between entries: with subtitles "Rail" then null, both
            // entries get "(Rail)".
            var index = 0;
            var travelTypeFrom = ""
            summaryModelList.forEach {
                if (StringUtils.isNotEmpty(it.subTitle)) {
                    travelTypeFrom = String.format("(%s)", it.subTitle)
                }

                val items = BaggageBreakdownItem(translationProvider.getFormattedValueForTridionKey(it.title ?: "", (++index).toString()), getBaggageComment(it, true), travelTypeFrom)
                baggageBreakdownItems.add(items)
            }

        }

        return baggageBreakdownItems

    }

    private fun getBaggageComment(baggageComment: BaggageSummaryResponseModel?, isMetric: Boolean): String {
        if (baggageComment != null) {
            // A null comment or missing metric content gives an empty string.
            return getFormattedValue(if (isMetric) baggageComment.metric else baggageComment.imperial)
        }

        return ""

    }

    private fun getFormattedValue(formattedContent: TridionFormattedContentResponseModel?): String {
        if (formattedContent != null) {
            val value = formattedContent.value
            if (value != null) {
                return value
            }
        }

        return ""
    }

    private fun getFormattedValue(key: String, vararg arguments: String): String? {

        // With no arguments the plain translation is returned; otherwise the arguments fill the
        // key's placeholders.
        return if (ArrayUtils.isNotEmpty(arguments)) {
            translationProvider.getFormattedValueForTridionKey(key, *arguments)
        } else translationProvider.getValueForTridionKey(key)
    }


    /**
     * Both codes are mapped to city names and formatted with the itinerary "to" key. If either
     * code is empty, the route is an empty string.
     */
    private fun getFlightRoute(arrival: String?, destination: String?): String? {

        if (StringUtils.isNotEmpty(arrival) && StringUtils.isNotEmpty(destination)) {
            return getFormattedValue("mytripsRewrite.tripDetails.itinerary.to", MyTripsTranslationProvider.getCityNameFromAirportCode(arrival), MyTripsTranslationProvider.getCityNameFromAirportCode(destination))
        }

        return ""

    }

    private fun getTravelClassFareBrand(totalAllowance: BaggageSectionItemTotalAllowance?): String? {

        var cabinClass = ""
        var fareBrand = ""
        if (totalAllowance == null) return ""

        if (StringUtils.isNotEmpty(totalAllowance.cabinClass)) {
            cabinClass = totalAllowance.cabinClass ?: ""
        }

        if (StringUtils.isNotEmpty(totalAllowance.fareBrand)) {
            fareBrand = totalAllowance.fareBrand ?: ""
        }

        // Both parts default to empty, so the space is always present: cabin "Economy" with no
        // fare brand gives "Economy ", and both missing gives a single space. A null
        // totalAllowance gives an empty string instead.
        return String.format("%s %s", cabinClass, fareBrand)

    }

}


/**
 * These are the card, section and segment types expected in the server model. The card and section
 * types are compared ignoring case, and the segment types are compared exactly.
 */
private const val SECTION_TYPE_FLIGHT_INFO = "FLIGHT_INFO"
private const val SECTION_TYPE_DISCLAIMER = "DISCLAIMER"
private const val CHECKED = "CHECKED"
private const val CABIN = "CABIN"
private const val SEGMENT_TYPE_FLIGHT = "FLIGHT"
private const val SEGMENT_TYPE_TRAIN = "TRAIN"
private const val SEGMENT_TYPE_BUS = "BUS"
