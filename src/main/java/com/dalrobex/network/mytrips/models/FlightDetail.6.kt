package com.dalrobex.network.mytrips.models

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class FlightDetail : java.io.Serializable, Parcelable  {

    /**
     * Only code inside FlightDetail can change tripId, while other classes can still read it.
     */
    var tripId: Int = 0
        private set
    @JvmField
    var legId: Int = 0
    /**
     * Reading this or any other lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so every one must be set before use.
     */
    lateinit var tripStartDate: String
    lateinit var tripEndDate: String
    lateinit var flightNo: String
    private lateinit var stops: String

    @JvmField
    var stopLabel: String? = null
    lateinit var duration: String
    lateinit var operCarrierFltNo: String
    lateinit var tripFlightPaxList: Array<PaxInfo>
    lateinit var stopOverDetails: StopOverDetails
    @JvmField
    var maxDropOff: Int = 0

    @JvmField
    var maxPickUp: Int = 0

    @JvmField
    var dropOffBkd: Int = 0
    @JvmField
    var pickUpBkd: Int = 0


    var isMealAllowed: Boolean = false
        private set


    private lateinit var editMeal: EditMealResponse

    private lateinit var mvpCards: Map<String, MvpCards>

    private var isSeatAllowed: Boolean = false

    private var ischeckIn: Boolean = false


    private var foodAndBeverageEnabled: Boolean = false
        private set
    private lateinit var foodAndBeverageReasonCode: String

    private var diningEnabled: Boolean = false
    private var wineEnabled: Boolean = false
    @JvmField
    var isFlown: Boolean = false
    lateinit var operatedBy: String
    lateinit var fareBrand: String
    private var segmentNumber: Int = 0
    private var isFlightEnable: Boolean= true

    private lateinit var flightNotSelectedReason: String
    @JvmField
    var flightLoadAvailable: Boolean = false



    lateinit var pairingCode: String

    lateinit var otherCarrierPNR: Map<String, String>




    @Serializable
    data class ChangeSeat(
        @JvmField var isSeatAllowed: Boolean,
        var reasonCode:String?) : java.io.Serializable {

        // The no-argument form gives isSeatAllowed false and an empty reasonCode, not null, even
        // though reasonCode is nullable.
        constructor() : this(false, "")
    }


    /**
     * Defaults are empty strings, zeros, false and empty collections, so an unset Builder property
     * never holds null, apart from stopLabel.
     */
    class Builder {
        var tripId:Int = 0
        var legId:Int = 0
        var tripStartDate: String = ""
        var tripEndDate: String = ""
        var flightNo: String = ""
        var stops: String = ""
        var stopLabel: String? = null
        var duration: String = ""
        var operCarrierFltNo: String = ""
        var tripFlightPaxList: Array<PaxInfo> = emptyArray()
        var stopOverDetails: StopOverDetails = StopOverDetails()
        var maxDropOff: Int = 0
        var maxPickUp: Int = 0
        var dropOffBkd: Int = 0
        var pickUpBkd: Int = 0
        var isMealAllowed: Boolean = false
        var editMeal: EditMealResponse = EditMealResponse()
        var mvpCards: Map<String, MvpCards> = emptyMap()
        var isSeatAllowed: Boolean = false
        var ischeckIn: Boolean = false
        var foodAndBeverageEnabled: Boolean = false
        var foodAndBeverageReasonCode: String = ""
        var diningEnabled: Boolean = false
        var wineEnabled: Boolean = false
        var isFlown: Boolean = false
        var operatedBy: String = ""
        var fareBrand: String = ""
        var segmentNumber: Int = 0
        var isFlightEnable: Boolean = false
        var flightNotSelectedReason: String = ""
        var pairingCode: String = ""
        var flightLoadAvailable: Boolean = false
        var otherCarrierPNR: Map<String, String> = emptyMap()




        /**
         * apply returns this Builder, so setter calls can be chained.
         */
        fun tripStartDate(value: String) = apply { this.tripStartDate = value }
        fun tripEndDate(value: String)= apply { this.tripEndDate = value }
        fun tripId(value: Int) = apply { this.tripId = value }
        fun stops(value: String)= apply { this.stops = value }
        fun stopLabel(value: String?)= apply { this.stopLabel = value }
        fun stopOverDetails(value: StopOverDetails)= apply { this.stopOverDetails = value }
        fun tripFlightPaxList(value : Array<PaxInfo>) = apply { this.tripFlightPaxList = value }


    }
}
