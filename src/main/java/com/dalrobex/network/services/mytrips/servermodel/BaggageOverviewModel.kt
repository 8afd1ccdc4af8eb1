/*
 * Models the baggage overview payload as kotlinx.serialization classes: the root holds baggage
 * information, which lists passengers, each with a summary and optional sections of items. The
 * summary type is reused as the passenger summary, breakdown entries and comment. Fields without
 * defaults must be present or decoding fails; null-defaulted fields may be absent.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.mytrips.models.BaggageInformationResponseModel
import kotlinx.serialization.Serializable

@Serializable
data class BaggageOverviewModel(
    val baggageInformation: BaggageInformation
) {

    /**
     * noOfPassengers is decoded as given, not derived from passengers.size.
     */
    @Serializable
    data class BaggageInformation(
        val noOfPassengers: Int,
        val passengers: List<PassengerResponseModel>
    )

    @Serializable
    data class PassengerResponseModel(
        val name: String,
        val passengerType: String,
        val baggageSummary: BaggageSummaryResponseModel,
        val sections: List<BaggageSection>? = null
    ) : BaggagePassenger

    /**
     * An open class rather than a data class, so equality is by reference and there is no
     * generated copy.
     */
    @Serializable
    open class BaggageSummaryResponseModel(
        val title: String? = null,
        val subTitle: String? = null,
        val message: String? = null,
        val imperial: TridionFormattedContentResponseModel? = null,
        val metric: TridionFormattedContentResponseModel? = null
    )

    @Serializable
    data class TridionFormattedContentResponseModel(
        val value: String
    )

    @Serializable
    data class BaggageSection(
        val title: String? = null,
        val sectionType: String? = null,
        val items: List<BaggageSectionItem>? = null
    ) : BaggageNewSection {
        /**
         * Known sectionType values; sectionType is a plain nullable String, so any other value
         * still decodes.
         */
        companion object {
            const val SECTION_TYPE_CABIN = "CABIN"
            const val SECTION_TYPE_CHECKED = "CHECKED"
        }
    }

    /**
     * cardType is the only required field; every other field defaults to null when missing.
     */
    @Serializable
    data class BaggageSectionItem(
        val cardType: String,
        val flightInfo: String? = null,
        val date: String? = null,
        val deptDestination: String? = null,
        val arrivalDestination: String? = null,
        val totalAllowance: BaggageSectionItemTotalAllowance? = null,
        val baggageBreakdown: List<BaggageSummaryResponseModel>? = null,
        val baggageComment: BaggageSummaryResponseModel? = null,
        val excessBaggage: BaggageInformationResponseModel.ExcessBaggage? = null,
        val title: String? = null,
        val cta: Cta? = null,
        val fins: List<String>? = null,
        val segment: String? = null
    ) : BaggageNewSectionItem

    /**
     * Every field is optional, so an empty object decodes to all nulls.
     */
    @Serializable
    data class BaggageSectionItemTotalAllowance(
        val cabinClass: String? = null,
        val fareBrand: String? = null,
        val title: String? = null,
        val imperial: TridionFormattedContentResponseModel? = null,
        val metric: TridionFormattedContentResponseModel? = null
    )
}
