package com.dalrobex.network.mytrips.models

import android.os.Parcelable
import com.dalrobex.base.model.AirportMap
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class FlightDetail(
    private var tripId: Int,
    @JvmField var legId: Int,
    @JvmField var deptDestination: String,
    @JvmField var arrivalDestination: String,
    @JvmField var tripStartDate: String,
    @JvmField var tripEndDate: String,
    @JvmField var isConnection: Boolean,
    @JvmField var flightNo: String,
    @JvmField var aircraftType: String,
    private var stops: String,
    @JvmField var stopLabel: String?,
    @JvmField var arrTerminal: String,
    @JvmField var depTerminal: String,
    @JvmField var duration: String,
    private var confirmed: String,
    @JvmField var acc: String,
    @JvmField var operCarrierFltNo: String,
    @JvmField var cabinClass: String,
    @JvmField var tripFlightPaxList: Array<PaxInfo>,
    @JvmField var stopOverDetails: StopOverDetails,
    @JvmField var maxDropOff: Int,
    @JvmField var maxPickUp: Int,
    @JvmField var dropOffBkd: Int,
    @JvmField var pickUpBkd: Int,
    private var isMealAllowed: Boolean,
    private var editMeal: EditMealResponse,
    @JvmField var changeSeat: ChangeSeat,
    private var mvpCards: MutableMap<String, MvpCards>,
    private var isSeatAllowed: Boolean,
    @JvmField var isCodeShare: Boolean,
    private var ischeckIn: Boolean,
    private var foodAndBeverageEnabled: Boolean,
    private var foodAndBeverageReasonCode: String,
    private var diningEnabled: Boolean,
    private var wineEnabled: Boolean,
    @JvmField var isFlown: Boolean,
    @JvmField var operatedBy: String,
    @JvmField var carrierCode: String?,
    @JvmField var fareBrand: String,
    private var segmentNumber: Int,
    private var isFlightEnable: Boolean,
    private var flightNotSelectedReason: String,
    @JvmField var flightLoadAvailable: Boolean,
    private var chaufferEligibility: ChaufferEligibility,
    private var chauffers: Array<Chauffer>,
    @JvmField var pairingCode: String,
    @JvmField var otherCarrierPNR: MutableMap<String, String>,
    @JvmField var airportMapsList: List<AirportMap>,
) : java.io.Serializable, Parcelable {

    // Placeholder values used when no flight data is available.
    constructor() : this(
        0, 0, "airportCode", "", "2016-06-06T21:55:00", "", false, "", "", "", null, "", "", "", "", "", "", "",
        arrayOf(), StopOverDetails(), 0, 0, 0, 0, false, EditMealResponse(), ChangeSeat(), linkedMapOf(), false,
        false, false, false, "", false, false, false, "", "", "", 0, false, "", false, ChaufferEligibility(),
        arrayOf(), "", linkedMapOf(), emptyList()
    )

    // Arguments are passed by position and must follow the primary constructor's order exactly.
    // Many neighbouring parameters share a type (String, Int, Boolean), so two swapped lines would
    // still compile and silently put one value into the other's field. Being private, this
    // constructor can only be called from inside FlightDetail and its nested classes.
    private constructor(builder: Builder) : this(
        builder.tripId,
        builder.legId,
        builder.deptDestination,
        builder.arrivalDestination,
        builder.tripStartDate,
        builder.tripEndDate,
        builder.isConnection,
        builder.flightNo,
        builder.aircraftType,
        builder.stops,
        builder.stopLabel,
        builder.arrTerminal,
        builder.depTerminal,
        builder.duration,
        builder.confirmed,
        builder.acc,
        builder.operCarrierFltNo,
        builder.cabinClass,
        builder.tripFlightPaxList,
        builder.stopOverDetails,
        builder.maxDropOff,
        builder.maxPickUp,
        builder.dropOffBkd,
        builder.pickUpBkd,
        builder.isMealAllowed,
        builder.editMeal,
        builder.changeSeat,
        builder.mvpCards,
        builder.isSeatAllowed,
        builder.isCodeShare,
        builder.ischeckIn,
        builder.foodAndBeverageEnabled,
        builder.foodAndBeverageReasonCode,
        builder.diningEnabled,
        builder.wineEnabled,
        builder.isFlown,
        builder.operatedBy,
        builder.carrierCode,
        builder.fareBrand,
        builder.segmentNumber,
        builder.isFlightEnable,
        builder.flightNotSelectedReason,
        builder.flightLoadAvailable,
        builder.chaufferEligibility,
        builder.chauffers,
        builder.pairingCode,
        builder.otherCarrierPNR,
        builder.airportMapsList
    )

}
