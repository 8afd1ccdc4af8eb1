package com.dalrobex.network.mytrips.models

import android.os.Parcelable
import com.dalrobex.base.model.AirportMap
import kotlinx.serialization.Serializable

@Serializable
data class FlightDetail(
	val tripId: Int,

	@JvmField var legId:Int,

	@JvmField var deptDestination: String,
	@JvmField var arrivalDestination: String,
	@JvmField var tripStartDate: String,
	@JvmField var tripEndDate: String,

	// Connection flight
	@JvmField var isConnection:Boolean=false,

	@JvmField var flightNo: String,

	@JvmField var aircraftType: String,
	val stops: String,

	@JvmField var stopLabel:String?,

	@JvmField var arrTerminal: String,
	@JvmField var depTerminal: String,
	@JvmField var duration: String,
	val confirmed: String,
	@JvmField var acc: String,

	// Code share
	@JvmField var operCarrierFltNo: String,
	@JvmField var cabinClass: String,
	@JvmField var tripFlightPaxList: Array<PaxInfo>,
	@JvmField var stopOverDetails: StopOverDetails,

	@JvmField var maxDropOff:Int,
	@JvmField var maxPickUp:Int,
	@JvmField var dropOffBkd:Int,
	@JvmField var pickUpBkd:Int,

	// Meals
	private val isMealAllowed: Boolean,
	val editMeal: EditMealResponse,

	// Seat map
	@JvmField var changeSeat: ChangeSeat,
	val mvpCards: Map<String, MvpCards>,

	private val isSeatAllowed: Boolean,
	@JvmField var isCodeShare:Boolean,
	val ischeckIn: Boolean,

	val foodAndBeverageEnabled: Boolean,
	val foodAndBeverageReasonCode: String,
	val diningEnabled: Boolean,
	val wineEnabled: Boolean,

	@JvmField var isFlown:Boolean,

	@JvmField var operatedBy:String,
	@JvmField var carrierCode:String?,

	@JvmField var fareBrand:String,
	val segmentNumber:Int,
	private val isFlightEnable: Boolean,
val flightNotSelectedReason: String,
@JvmField var flightLoadAvailable:Boolean,
// Chauffeur
val chaufferEligibility: ChaufferEligibility,
val chauffers: Array<Chauffer>,
@JvmField var pairingCode:String,

	@JvmField var otherCarrierPNR: Map<String, String>,

	@JvmField var airportMapsList: List<AirportMap>,
	) : java.io.Serializable, Parcelable {

    // Zero means the parcelled form carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
