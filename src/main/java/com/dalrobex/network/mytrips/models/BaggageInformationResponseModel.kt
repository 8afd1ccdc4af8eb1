/*
 * Data classes for a trip's baggage allowance, decoded with kotlinx.serialization and also
 * passable as java.io.Serializable. The top-level model holds a passenger list and an overall
 * summary. Each passenger has its own summary and a list of sections, and each section lists
 * per-flight items. Summary models carry imperial and metric content, each as a key plus
 * arguments.
 */
package com.dalrobex.network.mytrips.models

import com.dalrobex.base.model.Cta
import com.dalrobex.network.services.mytrips.servermodel.BaggageNewSection
import com.dalrobex.network.services.mytrips.servermodel.BaggageNewSectionItem
import com.dalrobex.network.services.mytrips.servermodel.BaggagePassenger
import kotlinx.serialization.Serializable

@Serializable
data class BaggageInformationResponseModel(
    var allPassengerSameAllowance: Boolean,
    var noOfPassengers: Int,
    var passengers: List<PassengerResponseModel>,
    var baggageSummary : BaggageSummaryResponseModel,
) : java.io.Serializable {

    /**
     * Implementing BaggagePassenger lets code typed against that interface accept this model.
     */
    @Serializable
    data class PassengerResponseModel(
        var name: String,
        var passengerType: String,
        var baggageSummary : BaggageSummaryResponseModel,
        var sections: List<BaggageSection>
    ) : BaggagePassenger, java.io.Serializable

    @Serializable
    data class BaggageSummaryResponseModel(
        @JvmField var title: String,
        var subTitle: String,
        var message: String,
        @JvmField var imperial: TridionFormattedContentResponseModel,
        @JvmField var metric: TridionFormattedContentResponseModel
    ): java.io.Serializable

    @Serializable
    data class TridionFormattedContentResponseModel(
        @JvmField var key: String,
        @JvmField var arguments: List<String>
    ): java.io.Serializable {
        /**
         * Gives an empty key and an empty argument list, so an instance can be created without
         * arguments.
         */
        constructor() : this("", emptyList())
    }


    @Serializable
    data class BaggageSection(
        var title: String,
        var sectionType: String,
        var items: List<BaggageSectionItem>
    ): BaggageNewSection, java.io.Serializable{

        /**
         * sectionType is a plain String, so values other than these two constants can still be
         * decoded.
         */
        companion object{
            const val SECTION_TYPE_CABIN = "CABIN"
            const val SECTION_TYPE_CHECKED = "CHECKED"
        }
    }

    /**
     * No field has a default, so decoding fails if any key is missing from the input.
     */
    @Serializable
    data class BaggageSectionItem(
        var cardType: String,
        var flightInfo: String,
        var date: String,
        var deptDestination: String,
        var arrivalDestination: String,
        var totalAllowance: BaggageSectionItemTotalAllowance,
        var baggageBreakdown: List<BaggageSummaryResponseModel>,
        var baggageComment : BaggageSummaryResponseModel,
        var excessBaggage: ExcessBaggage,
        var fins: List<String>,
        var segment:String,
    ) : BaggageNewSectionItem, java.io.Serializable

    @Serializable
    data class BaggageSectionItemTotalAllowance(
        var cabinClass: String,
        var fareBrand: String
    ): java.io.Serializable

    @Serializable
    data class ExcessBaggage(
        @JvmField var title: String,
        var cta: Cta
    ) : java.io.Serializable

}
