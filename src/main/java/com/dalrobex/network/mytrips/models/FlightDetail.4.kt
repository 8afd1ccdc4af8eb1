package com.dalrobex.network.mytrips.models

import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Declared for kotlinx serialization as well as java.io.Serializable and Parcelable, so any
 * property type added here must suit each of these formats.
 */
@Serializable
class FlightDetail() : java.io.Serializable, Parcelable {

    @JvmField
    var tripFlightPaxList: Array<PaxInfo>? = null

    var chauffers: Array<Chauffer>? = null

    /**
     * This is the holder for MVPCard info along with the corresponding paxID
     */
    private var mvpCards: Map<String, MvpCards>? = null

    /**
     * Nested rather than inner, so a Builder holds no reference to a FlightDetail. Unset counters
     * read as 0 and unset flags as false, not null.
     */
    class Builder {
        private var tripId = 0
        private var legId = 0
        private var deptDestination: String? = null
        private var arrivalDestination: String? = null
        private var tripStartDate: String? = null
        private var tripEndDate: String? = null
        private var isConnection = false
        private var flightNo: String? = null
        private var aircraftType: String? = null
        private var stops: String? = null
        private var stopLabel: String? = null
        private var arrTerminal: String? = null
        private var depTerminal: String? = null
        private var duration: String? = null
        private var confirmed: String? = null
        private var acc: String? = null
        private var operCarrierFltNo: String? = null
        private var cabinClass: String? = null
        private var tripFlightPaxList: Array<PaxInfo>? = null
        private var stopOverDetails: StopOverDetails? = null
        private var maxDropOff = 0
        private var maxPickUp = 0
        private var dropOffBkd = 0
        private var pickUpBkd = 0
        private var isMealAllowed = false
        private var editMeal: EditMealResponse? = null
        private var changeSeat: ChangeSeat? = null
        private var mvpCards: Map<String, MvpCards>? = null
        private var isSeatAllowed = false
        private var isCodeShare = false
        private var ischeckIn = false
        private var foodAndBeverageEnabled = false
        private var foodAndBeverageReasonCode: String? = null
        private var diningEnabled = false
        private var wineEnabled = false
        private var isFlown = false
        private var operatedBy: String? = null
        private var carrierCode: String? = null
        private var fareBrand: String? = null
        private var segmentNumber = 0
        private var isFlightEnable = false
        private var flightNotSelectedReason: String? = null
        private var chaufferEligibility: ChaufferEligibility? = null
    }
}
