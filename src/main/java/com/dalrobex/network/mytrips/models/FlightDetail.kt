/*
 * Models one flight leg of a trip as a mutable set of fields for route, timing, seat, meal,
 * chauffeur and per-flight flags, with nested value types for seat change, chauffeur bookings,
 * eligibility, stop-over legs and card entries. Instances come from JSON through
 * kotlinx.serialization, from a Parcel through Parcelize-generated code, from the placeholder
 * no-arg constructor, or from Builder. Builder's build() hands the builder to the private
 * constructor, which copies every builder field across. Callers then read values through explicit
 * getters or public JVM fields and change a subset of them through setters. hashCode and toString
 * cover every primary-constructor property and treat arrays by content.
 */
package com.dalrobex.network.mytrips.models

import android.os.Parcel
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
    private var mvpCards: Map<String, MvpCards>,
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
    @JvmField var otherCarrierPNR: Map<String, String>,
    @JvmField var airportMapsList: List<AirportMap>,
) : java.io.Serializable, Parcelable {

    // Placeholder values used when no flight data is available.
    constructor() : this(
        0, 0, "airportCode", "", "2016-06-06T21:55:00", "", false, "", "", "", null, "", "", "", "", "", "", "",
        arrayOf(), StopOverDetails(), 0, 0, 0, 0, false, EditMealResponse(), ChangeSeat(), linkedMapOf(), false,
        false, false, false, "", false, false, false, "", "", "", 0, false, "", false, ChaufferEligibility(),
        arrayOf(), "", linkedMapOf(), emptyList()
    )

    // Copies each builder field by name rather than by position. This matters because Builder
    // declares flightLoadAvailable after pairingCode, while this class takes it before
    // chaufferEligibility, so any reordering must keep each reference paired by name. Values are
    // read once here, so later builder setter calls for strings, numbers and booleans do not reach
    // an already built object.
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

    // Kotlin generates no accessor for a private property, so this function is the only way other
    // classes can read tripId; the same holds for the other private fields with getters below.
    fun getTripId(): Int {
        return tripId
    }

    fun getLegId(): Int {
        return legId
    }

    // The return type is String? although the field is non-null, so Kotlin callers handle a null
    // this getter never returns; several other getters below widen non-null fields in the same
    // way.
    fun getDeptDestination(): String? {
        return deptDestination
    }

    fun getArrivalDestination(): String? {
        return arrivalDestination
    }

    fun getTripStartDate(): String? {
        return tripStartDate
    }

    fun getTripEndDate(): String? {
        return tripEndDate
    }

    // Sits alongside the public isConnection field because @JvmField suppresses the generated
    // getter, leaving the isConnection() JVM name free for this function.
    fun isConnection(): Boolean {
        return isConnection
    }

    fun getFlightNo(): String? {
        return flightNo
    }

    fun getAircraftType(): String? {
        return aircraftType
    }

    fun getStops(): String? {
        return stops
    }

    fun getStopLabel(): String? {
        return stopLabel
    }

    fun getArrTerminal(): String? {
        return arrTerminal
    }

    fun getDepTerminal(): String? {
        return depTerminal
    }

    fun getDuration(): String? {
        return duration
    }

    fun getConfirmed(): String? {
        return confirmed
    }

    fun getAcc(): String? {
        return acc
    }

    fun getOperCarrierFltNo(): String? {
        return operCarrierFltNo
    }

    fun getCabinClass(): String? {
        return cabinClass
    }

    // Returns the array itself rather than a copy, so writing into its elements changes this
    // object and its hashCode.
    fun getTripFlightPaxList(): Array<PaxInfo>? {
        return tripFlightPaxList
    }

    fun getStopOverDetails(): StopOverDetails? {
        return stopOverDetails
    }

    // maxDropOff, maxPickUp, dropOffBkd and pickUpBkd are stored independently as received; no
    // code in this class relates the booked counts to the maxima.
    fun getMaxDropOff(): Int {
        return maxDropOff
    }

    fun getMaxPickUp(): Int {
        return maxPickUp
    }

    fun getDropOffBkd(): Int {
        return dropOffBkd
    }

    fun getPickUpBkd(): Int {
        return pickUpBkd
    }

    fun isMealAllowed(): Boolean {
        return isMealAllowed
    }

    fun getEditMeal(): EditMealResponse? {
        return editMeal
    }

    fun getChangeSeat(): ChangeSeat? {
        return changeSeat
    }

    // Keys are Strings; the no-arg constructors start with an empty LinkedHashMap, whose iteration
    // follows insertion order.
    fun getMvpCards(): Map<String, MvpCards>? {
        return mvpCards
    }

    fun isSeatAllowed(): Boolean {
        return isSeatAllowed
    }

    fun isCodeShare(): Boolean {
        return isCodeShare
    }

    // getIscheckIn and isCheckIn both read ischeckIn, so either name gives the same result.
    fun getIscheckIn(): Boolean {
        return ischeckIn
    }

    fun isCheckIn(): Boolean {
        return ischeckIn
    }

    fun getFoodAndBeverageEnabled(): Boolean {
        return foodAndBeverageEnabled
    }

    // Builder has a getter for this value but no fluent setter, so a built object carries whatever
    // the builder's constructor received, which is an empty string from Builder().
    fun getFoodAndBeverageReasonCode(): String? {
        return foodAndBeverageReasonCode
    }


    fun getDiningEnabled(): Boolean {
        return diningEnabled
    }

    fun getWineEnabled(): Boolean {
        return wineEnabled
    }

    fun isFlown(): Boolean {
        return isFlown
    }

    // Setters change this instance in place. Because hashCode reads these fields, an instance
    // stored as a HashMap key or HashSet element hashes differently after a setter call.
    fun setDeptDestination(deptDestination: String) {
        this.deptDestination = deptDestination
    }

    fun setArrivalDestination(arrivalDestination: String) {
        this.arrivalDestination = arrivalDestination
    }

    fun setArrTerminal(arrTerminal: String) {
        this.arrTerminal = arrTerminal
    }

    fun setDepTerminal(depTerminal: String) {
        this.depTerminal = depTerminal
    }

    fun setAcc(acc: String) {
        this.acc = acc
    }

    fun getOperatedBy(): String? {
        return operatedBy
    }

    fun getCarrierCode(): String? {
        return carrierCode
    }

    fun getFareBrand(): String? {
        return fareBrand
    }

    fun getSegmentNumber(): Int {
        return segmentNumber
    }

    fun isFlightEnable(): Boolean {
        return isFlightEnable
    }

    fun getFlightNotSelectedReason(): String? {
        return flightNotSelectedReason
    }

    fun getChaufferEligibility(): ChaufferEligibility? {
        return chaufferEligibility
    }

    fun getChauffers(): Array<Chauffer>? {
        return chauffers
    }

    fun getPairingCode(): String? {
        return pairingCode
    }

    fun getFlightLoadAvailable(): Boolean {
        return flightLoadAvailable
    }

    fun getOtherCarrierPNR(): Map<String, String>? {
        return otherCarrierPNR
    }

    // The element type is widened to AirportMap? for callers, though the stored list is declared
    // List<AirportMap>.
    fun getAirportMapsList(): List<AirportMap?>? {
        return airportMapsList
    }


    // Accepts null to match the nullable field; hashCode and toString both handle a null
    // carrierCode.
    fun setCarrierCode(carrierCode : String?) {
        this.carrierCode = carrierCode
    }

    // Writes the isCodeShare field; the setter name drops the is prefix.
    fun setCodeShare(codeShare : Boolean) {
        this.isCodeShare = codeShare
    }

    fun setStopOverDetails(stopOverDetails: StopOverDetails) {
        this.stopOverDetails = stopOverDetails
    }

    fun setChangeSeat(changeSeat: ChangeSeat) {
        this.changeSeat= changeSeat
    }

    fun setConfirmed(confirmed:String) {
        this.confirmed = confirmed
    }

    // The parameter is named setConnection but holds the new isConnection value.
    fun setConnection(setConnection:Boolean) {
        this.isConnection = setConnection
    }

    fun setAircraftType(aircraftType :String) {
        this.aircraftType = aircraftType
    }

    fun setCabinClass(cabinClass : String) {
        this.cabinClass = cabinClass
    }

    // Stores the given list reference, so later changes to a mutable list passed here show through
    // this object.
    fun setAirportMapsList(airportMapsList : List<AirportMap>) {
        this.airportMapsList = airportMapsList
    }

    fun setChauffers(chauffers : Array<Chauffer>) {
        this.chauffers = chauffers
    }

    fun setChaufferEligibility(chaufferEligibility: ChaufferEligibility){
        this.chaufferEligibility = chaufferEligibility
    }


    /**
     * Builder class is responsible for building flight details.
     */
    class Builder(
        internal var tripId: Int,
        internal var legId: kotlin.Int,
        internal var deptDestination: String,
        internal var arrivalDestination: String,
        internal var tripStartDate: String,
        internal var tripEndDate: String,
        internal var isConnection: Boolean,
        internal var flightNo: String,
        internal var aircraftType: String,
        internal var stops: String,
        internal var stopLabel: String? = null,
        internal var arrTerminal: String,
        internal var depTerminal: String,
        internal var duration: String,
        internal var confirmed: String,
        internal var acc: String,
        internal var operCarrierFltNo: String,
        internal var cabinClass: String,
        internal var tripFlightPaxList: Array<PaxInfo>,
        internal var stopOverDetails: StopOverDetails,
        internal var maxDropOff: Int,
        internal var maxPickUp: Int,
        internal var dropOffBkd: Int,
        internal var pickUpBkd: Int,
        internal var isMealAllowed: Boolean,
        internal var editMeal: EditMealResponse,
        internal var changeSeat: ChangeSeat,
        internal var mvpCards: Map<String, MvpCards>,
        internal var isSeatAllowed: Boolean,
        internal var isCodeShare: Boolean,
        internal var ischeckIn: Boolean,
        internal var foodAndBeverageEnabled: Boolean,
        internal var foodAndBeverageReasonCode: String,
        internal var diningEnabled: Boolean,
        internal var wineEnabled: Boolean,
        internal var isFlown: Boolean,
        internal var operatedBy: String,
        internal var carrierCode: String?,
        internal var fareBrand : String,
        internal var segmentNumber : Int,
        internal var isFlightEnable: Boolean,
        internal var flightNotSelectedReason: String,
        internal var chaufferEligibility: ChaufferEligibility,
        internal var chauffers : Array<Chauffer>,
        internal var pairingCode: String,
        internal var flightLoadAvailable: Boolean,
        internal var otherCarrierPNR : Map<String, String>,
        internal var airportMapsList: List<AirportMap>
    ) {

        // Starts every field at an empty, zero or false value, with stopLabel as the only null, so
        // the chained setters can fill in a builder before build(). Unlike FlightDetail(), it
        // leaves deptDestination and tripStartDate empty instead of using placeholder text. In the
        // primary constructor, stopLabel = null is the only default, and since it sits mid-list,
        // Kotlin callers can skip it only with named arguments.
        constructor() : this(
            0,
            0,
            "",
            "",
            "",
            "",
            false,
            "",
            "",
            "",
            null,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            emptyArray(),
            StopOverDetails(),
            0,
            0,
            0,
            0,
            false,
            EditMealResponse(),
            ChangeSeat(),
            LinkedHashMap(),
            false,
            false,
            false,
            false,
            "",
            false,
            false,
            false,
            "",
            "",
            "",
            0,
            false,
            "",
            ChaufferEligibility(),
            emptyArray(),
            "",
            false,
            LinkedHashMap(),
            emptyList()
        )

        // Two setter styles coexist. setX returns Unit for property-style calls, while the
        // function named after the field returns this for chaining, as in
        // Builder().tripId(7).legId(2).build().
        fun setTripId(tripId: Int) {
            this.tripId = tripId
        }

        fun tripId(tripId: Int): Builder {
            this.tripId = tripId
            return this
        }

        fun getTripId(): Int {
            return tripId
        }

        // kotlin.Int is the same type as the Int used elsewhere.
        fun getLegId(): kotlin.Int {
            return legId
        }

        fun setLegId(legId: kotlin.Int) {
            this.legId = legId
        }

        fun legId(legId: kotlin.Int): Builder {
            this.legId = legId
            return this
        }

        fun getDeptDestination(): String {
            return deptDestination
        }

        fun deptDestination(deptDestination: String): Builder {
            this.deptDestination = deptDestination
            return this
        }

        fun getArrivalDestination(): String {
            return arrivalDestination
        }

        fun arrivalDestination(arrivalDestination: String): Builder {
            this.arrivalDestination = arrivalDestination
            return this
        }

        fun getTripStartDate(): String {
            return tripStartDate
        }

        fun tripStartDate(tripStartDate: String): Builder {
            this.tripStartDate = tripStartDate
            return this
        }

        fun getTripEndDate(): String {
            return tripEndDate
        }

        fun tripEndDate(tripEndDate: String): Builder {
            this.tripEndDate = tripEndDate
            return this
        }

        fun isConnection(): Boolean {
            return isConnection
        }

        // Overloads isConnection: with no argument it reads the value, and with a Boolean it
        // writes the value and returns the builder; isMealAllowed, isSeatAllowed, isCodeShare,
        // isFlown and isFlightEnable follow the same pattern.
        fun isConnection(isConnection: Boolean): Builder {
            this.isConnection = isConnection
            return this
        }

        fun getFlightNo(): String {
            return flightNo
        }

        fun flightNo(flightNo: String): Builder {
            this.flightNo = flightNo
            return this
        }

        fun getAircraftType(): String {
            return aircraftType
        }

        fun aircraftType(aircraftType: String): Builder {
            this.aircraftType = aircraftType
            return this
        }

        fun getStops(): String {
            return stops
        }

        fun stops(stops: String): Builder {
            this.stops = stops
            return this
        }

        fun getStopLabel(): String? {
            return stopLabel
        }

        fun stopLabel(stopLabel: String?): Builder {
            this.stopLabel = stopLabel
            return this
        }

        fun getArrTerminal(): String {
            return arrTerminal
        }

        fun arrTerminal(arrTerminal: String): Builder {
            this.arrTerminal = arrTerminal
            return this
        }

        fun getDepTerminal(): String {
            return depTerminal
        }

        fun depTerminal(depTerminal: String): Builder {
            this.depTerminal = depTerminal
            return this
        }

        fun getDuration(): String {
            return duration
        }

        fun duration(duration: String): Builder {
            this.duration = duration
            return this
        }

        fun getConfirmed(): String {
            return confirmed
        }

        fun confirmed(confirmed: String): Builder {
            this.confirmed = confirmed
            return this
        }

        fun getAcc(): String {
            return acc
        }

        fun acc(acc: String): Builder {
            this.acc = acc
            return this
        }

        fun getOperCarrierFltNo(): String {
            return operCarrierFltNo
        }

        fun operCarrierFltNo(operCarrierFltNo: String): Builder {
            this.operCarrierFltNo = operCarrierFltNo
            return this
        }

        fun getCabinClass(): String {
            return cabinClass
        }

        fun cabinClass(cabinClass: String): Builder {
            this.cabinClass = cabinClass
            return this
        }

        fun getTripFlightPaxList(): Array<PaxInfo> {
            return tripFlightPaxList
        }

        // Sets the passenger array without returning the builder, so it cannot be used inside a
        // chain.
        fun setTripFlightPaxList(tripFlightPaxList: Array<PaxInfo>) {
            this.tripFlightPaxList = tripFlightPaxList
        }

        fun getStopOverDetails(): StopOverDetails {
            return stopOverDetails
        }

        fun stopOverDetails(stopOverDetails: StopOverDetails): Builder {
            this.stopOverDetails = stopOverDetails
            return this
        }

        fun getMaxDropOff(): Int {
            return maxDropOff
        }

        fun maxDropOff(maxDropOff: Int): Builder {
            this.maxDropOff = maxDropOff
            return this
        }

        fun getMaxPickUp(): Int {
            return maxPickUp
        }

        fun maxPickUp(maxPickUp: Int): Builder {
            this.maxPickUp = maxPickUp
            return this
        }

        fun getDropOffBkd(): Int {
            return dropOffBkd
        }

        fun dropOffBkd(dropOffBkd: Int): Builder {
            this.dropOffBkd = dropOffBkd
            return this
        }

        fun getPickUpBkd(): Int {
            return pickUpBkd
        }

        fun pickUpBkd(pickUpBkd: Int): Builder {
            this.pickUpBkd = pickUpBkd
            return this
        }

        fun isMealAllowed(): Boolean {
            return isMealAllowed
        }

        fun isMealAllowed(isMealAllowed: Boolean): Builder {
            this.isMealAllowed = isMealAllowed
            return this
        }

        fun getEditMeal(): EditMealResponse {
            return editMeal
        }

        fun editMeal(editMeal: EditMealResponse): Builder {
            this.editMeal = editMeal
            return this
        }

        fun getChangeSeat(): ChangeSeat {
            return changeSeat
        }

        fun changeSeat(changeSeat: ChangeSeat): Builder {
            this.changeSeat = changeSeat
            return this
        }

        fun getMvpCards(): Map<String, MvpCards> {
            return mvpCards
        }

        fun mvpCards(mvpCards: Map<String, MvpCards>): Builder {
            this.mvpCards = mvpCards
            return this
        }

        fun isSeatAllowed(): Boolean {
            return isSeatAllowed
        }

        fun isSeatAllowed(isSeatAllowed: Boolean): Builder {
            this.isSeatAllowed = isSeatAllowed
            return this
        }

        fun isCodeShare(): Boolean {
            return isCodeShare
        }

        fun isCodeShare(isCodeShare: Boolean): Builder {
            this.isCodeShare = isCodeShare
            return this
        }

        fun getIscheckIn(): Boolean {
            return ischeckIn
        }

        // Writes ischeckIn, whose lowercase c matches the field name; the read side is
        // getIscheckIn.
        fun ischeckIn(ischeckIn: Boolean): Builder {
            this.ischeckIn = ischeckIn
            return this
        }

        fun getFoodAndBeverageEnabled(): Boolean {
            return foodAndBeverageEnabled
        }

        // Despite the is prefix, this writes foodAndBeverageEnabled and returns the builder;
        // getFoodAndBeverageEnabled reads it back.
        fun isFoodAndBeverageEnabled(foodAndBeverageEnabled: Boolean): Builder {
            this.foodAndBeverageEnabled = foodAndBeverageEnabled
            return this
        }

        fun getFoodAndBeverageReasonCode(): String {
            return foodAndBeverageReasonCode
        }

        fun getDiningEnabled(): Boolean {
            return diningEnabled
        }

        // Setter despite its name; it writes diningEnabled and returns the builder for chaining.
        fun isDiningEnabled(diningEnabled: Boolean): Builder {
            this.diningEnabled = diningEnabled
            return this
        }

        fun getWineEnabled(): Boolean {
            return wineEnabled
        }

        // Setter despite its name; it writes wineEnabled and returns the builder for chaining.
        fun isWineEnabled(wineEnabled: Boolean): Builder {
            this.wineEnabled = wineEnabled
            return this
        }

        fun isFlown(): Boolean {
            return isFlown
        }

        fun isFlown(isFlown: Boolean): Builder {
            this.isFlown = isFlown
            return this
        }

        fun operatedBy(operatedBy: String): Builder {
            this.operatedBy = operatedBy
            return this
        }

        fun getOperatedBy(): String {
            return operatedBy
        }

        fun carrierCode(carrierCode: String?): Builder {
            this.carrierCode = carrierCode
            return this
        }

        fun getCarrierCode(): String? {
            return carrierCode
        }

        fun fareBrand(fareBrand: String): Builder {
            this.fareBrand = fareBrand
            return this
        }

        fun getFareBrand(): String {
            return fareBrand
        }

        fun segmentNumber(segmentNumber: Int): Builder {
            this.segmentNumber = segmentNumber
            return this
        }

        fun getSegmentNumber(): Int {
            return segmentNumber
        }

        fun isFlightEnable(isFlightEnable: Boolean): Builder {
            this.isFlightEnable = isFlightEnable
            return this
        }

        fun isFlightEnable(): Boolean {
            return isFlightEnable
        }

        fun flightNotSelectedReason(flightNotSelectedReason: String): Builder {
            this.flightNotSelectedReason = flightNotSelectedReason
            return this
        }

        fun getFlightNotSelectedReason(): String {
            return flightNotSelectedReason
        }

        fun chaufferEligibility(chaufferEligibility: ChaufferEligibility): Builder {
            this.chaufferEligibility = chaufferEligibility
            return this
        }

        fun getChaufferEligibility(): ChaufferEligibility {
            return chaufferEligibility
        }

        fun chauffers(chauffers: Array<Chauffer>): Builder {
            this.chauffers = chauffers
            return this
        }

        fun getChauffers(): Array<Chauffer> {
            return chauffers
        }

        // Unit-returning counterpart of isConnection(Boolean); both write the same field.
        fun setConnection(connection : Boolean){
            this.isConnection = connection
        }

        fun setCarrierCode(carrierCode : String?) {
            this.carrierCode = carrierCode
        }


        fun setCodeShare(codeShare : Boolean) {
            this.isCodeShare = codeShare
        }

        fun setDeptDestination(deptDestination:String) {
            this.deptDestination = deptDestination
        }

        fun setArrivalDestination(arrivalDestination : String) {
            this.arrivalDestination = arrivalDestination
        }

        fun setStopOverDetails(stopOverDetails : StopOverDetails) {
            this.stopOverDetails = stopOverDetails
        }

        fun setChangeSeat(changeSeat: ChangeSeat){
            this.changeSeat = changeSeat

        }


        fun setAcc(acc : String) {
            this.acc = acc
        }

        fun setDepTerminal(depTerminal : String) {
            this.depTerminal = depTerminal
        }

        fun setArrTerminal(arrTerminal : String) {
            this.arrTerminal = arrTerminal
        }

        fun setAircraftType(aircraftType : String) {
            this.aircraftType = aircraftType
        }

        fun setAirportMapsList(airportMapsList : List<AirportMap>) {
            this.airportMapsList = airportMapsList
        }

        fun setCabinClass(cabinClass : String) {
            this.cabinClass = cabinClass
        }

        fun setChaufferEligibility(chaufferEligibility : ChaufferEligibility) {
            this.chaufferEligibility = chaufferEligibility
        }

        fun setChauffers(chauffers : Array<Chauffer>) {
            this.chauffers = chauffers
        }

        fun setConfirmed(confirmed : String) {
            this.confirmed = confirmed
        }

       fun getPairingCode(): String {
            return pairingCode
        }

        fun pairingCode(pairingCode: String): Builder {
            this.pairingCode = pairingCode
            return this
        }


        fun getFlightLoadAvailable(): Boolean {
            return flightLoadAvailable
        }

        fun flightLoadAvailable(flightLoadAvailable: Boolean): Builder {
            this.flightLoadAvailable = flightLoadAvailable
            return this
        }


        fun getOtherCarrierPNR(): Map<String, String> {
            return otherCarrierPNR
        }

        fun otherCarrierPNR(otherCarrierPNR: Map<String, String>): Builder {
            this.otherCarrierPNR = otherCarrierPNR
            return this
        }


        fun getAirportMapsList(): List<AirportMap> {
            return airportMapsList
        }

        // Fluent setter for airportMapsList under a shorter name; setAirportMapsList is the
        // Unit-returning form.
        fun airportList(airportList: List<AirportMap>): Builder {
            this.airportMapsList = airportList
            return this
        }


        // Arrays, maps and the list are passed by reference, so the built object shares them with
        // this builder.
        fun build(): FlightDetail {
            return FlightDetail(this)
        }
    }

    // Folds every primary-constructor property into one Int, multiplying the running value by 31
    // before adding the next hash. Int arithmetic wraps on overflow, which suits hashing. For
    // example, tripId 1 and legId 2 start i at 1 * 31 + 2 = 33; a true Boolean then adds 1231 and
    // a false one adds 1237, as Java's Boolean.hashCode gives. Field order fixes the result, so
    // reordering these lines changes every hash.
    override fun hashCode(): Int {
        var i = tripId.hashCode() * 31 + legId.hashCode()
        i = i * 31 + deptDestination.hashCode()
        i = i * 31 + arrivalDestination.hashCode()
        i = i * 31 + tripStartDate.hashCode()
        i = i * 31 + tripEndDate.hashCode()
        i = i * 31 + isConnection.hashCode()
        i = i * 31 + flightNo.hashCode()
        i = i * 31 + aircraftType.hashCode()
        i = i * 31 + stops.hashCode()
        // stopLabel may be null, and a null counts as 0; carrierCode on the Elvis line below is
        // handled the same way.
        i = i * 31 + (stopLabel?.hashCode() ?: 0)
        i = i * 31 + arrTerminal.hashCode()
        i = i * 31 + depTerminal.hashCode()
        i = i * 31 + duration.hashCode()
        i = i * 31 + confirmed.hashCode()
        i = i * 31 + acc.hashCode()
        i = i * 31 + operCarrierFltNo.hashCode()
        i = i * 31 + cabinClass.hashCode()
        // contentHashCode hashes the elements, so arrays with equal elements give equal values,
        // while Array.hashCode would use identity; chauffers below is hashed the same way.
        i = i * 31 + tripFlightPaxList.contentHashCode()
        i = i * 31 + stopOverDetails.hashCode()
        i = i * 31 + maxDropOff.hashCode()
        i = i * 31 + maxPickUp.hashCode()
        i = i * 31 + dropOffBkd.hashCode()
        i = i * 31 + pickUpBkd.hashCode()
        i = i * 31 + isMealAllowed.hashCode()
        i = i * 31 + editMeal.hashCode()
        i = i * 31 + changeSeat.hashCode()
        // Map.hashCode sums its entry hashes, so the result does not depend on insertion order.
        i = i * 31 + mvpCards.hashCode()
        i = i * 31 + isSeatAllowed.hashCode()
        i = i * 31 + isCodeShare.hashCode()
        i = i * 31 + ischeckIn.hashCode()
        i = i * 31 + foodAndBeverageEnabled.hashCode()
        i = i * 31 + foodAndBeverageReasonCode.hashCode()
        i = i * 31 + diningEnabled.hashCode()
        i = i * 31 + wineEnabled.hashCode()
        i = i * 31 + isFlown.hashCode()
        i = i * 31 + operatedBy.hashCode()
        i = i * 31 + (carrierCode?.hashCode() ?: 0)
        i = i * 31 + fareBrand.hashCode()
        i = i * 31 + segmentNumber.hashCode()
        i = i * 31 + isFlightEnable.hashCode()
        i = i * 31 + flightNotSelectedReason.hashCode()
        i = i * 31 + flightLoadAvailable.hashCode()
        i = i * 31 + chaufferEligibility.hashCode()
        i = i * 31 + chauffers.contentHashCode()
        i = i * 31 + pairingCode.hashCode()
        i = i * 31 + otherCarrierPNR.hashCode()
        return i * 31 + airportMapsList.hashCode()
    }

    // Arrays go through contentToString so their elements appear instead of a type-and-hash
    // string; maps, lists and nested types use their own toString.
    override fun toString(): String {
        return "FlightDetail(tripId=$tripId, legId=$legId, deptDestination=$deptDestination, " +
                "arrivalDestination=$arrivalDestination, tripStartDate=$tripStartDate, tripEndDate=$tripEndDate, " +
                "isConnection=$isConnection, flightNo=$flightNo, aircraftType=$aircraftType, stops=$stops, " +
                "stopLabel=$stopLabel, arrTerminal=$arrTerminal, depTerminal=$depTerminal, duration=$duration, " +
                "confirmed=$confirmed, acc=$acc, operCarrierFltNo=$operCarrierFltNo, cabinClass=$cabinClass, " +
                "tripFlightPaxList=${tripFlightPaxList.contentToString()}, stopOverDetails=$stopOverDetails, " +
                "maxDropOff=$maxDropOff, maxPickUp=$maxPickUp, dropOffBkd=$dropOffBkd, pickUpBkd=$pickUpBkd, " +
                "isMealAllowed=$isMealAllowed, editMeal=$editMeal, changeSeat=$changeSeat, mvpCards=$mvpCards, " +
                "isSeatAllowed=$isSeatAllowed, isCodeShare=$isCodeShare, ischeckIn=$ischeckIn, " +
                "foodAndBeverageEnabled=$foodAndBeverageEnabled, foodAndBeverageReasonCode=$foodAndBeverageReasonCode, " +
                "diningEnabled=$diningEnabled, wineEnabled=$wineEnabled, isFlown=$isFlown, operatedBy=$operatedBy, " +
                "carrierCode=$carrierCode, fareBrand=$fareBrand, segmentNumber=$segmentNumber, " +
                "isFlightEnable=$isFlightEnable, flightNotSelectedReason=$flightNotSelectedReason, " +
                "flightLoadAvailable=$flightLoadAvailable, chaufferEligibility=$chaufferEligibility, " +
                "chauffers=${chauffers.contentToString()}, pairingCode=$pairingCode, otherCarrierPNR=$otherCarrierPNR, " +
                "airportMapsList=$airportMapsList)"
    }


    // Seat-change permission plus an optional reason code. It is not Parcelable, so inside a
    // parcelled FlightDetail it travels as a java.io.Serializable value.
    @Serializable
    data class ChangeSeat(
        @JvmField var isSeatAllowed: Boolean,
        var reasonCode:String?) : java.io.Serializable {

        /**
         * Defaults to no seat change with an empty reason code rather than null.
         */
        constructor() : this(false, "")
    }

    // One chauffeur booking tied to an airport and flight, where isPickUp chooses pickup over
    // drop-off; the other eleven values are non-null Strings. It implements Parcelable by hand, so
    // writeToParcel and Creator must stay in step field by field.
    @Serializable
    data class Chauffer(
        var airport: String,
        var isPickUp: Boolean,
        var flightNo: String,
        var chaufferScheduledPickupTime: String,
        var chaufferScheduledPickupDate: String,
        var acc: String,
        var addressAndContactInfo: String,
        var flightHost: String,
        var flightDate: String,
        var destination: String,
        var text: String,
        var qty: String
    ): java.io.Serializable, Parcelable {

        /**
         * Writes fields in declaration order and stores isPickUp as 1 or 0 because
         * createFromParcel reads that flag back as an Int. The order is the wire format, so
         * inserting a field here without the same insertion in createFromParcel shifts every later
         * value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(airport)
            parcel.writeInt(if (isPickUp) 1 else 0)
            parcel.writeString(flightNo)
            parcel.writeString(chaufferScheduledPickupTime)
            parcel.writeString(chaufferScheduledPickupDate)
            parcel.writeString(acc)
            parcel.writeString(addressAndContactInfo)
            parcel.writeString(flightHost)
            parcel.writeString(flightDate)
            parcel.writeString(destination)
            parcel.writeString(text)
            parcel.writeString(qty)
        }

        /**
         * 0 declares that no file descriptors are among the written contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Chauffer> {
            /**
             * Reads in the exact order writeToParcel wrote: readInt() != 0 restores isPickUp, so 1
             * gives true and 0 gives false. Each readString()!! throws NullPointerException if a
             * null string arrives; writeToParcel writes none because every String field is
             * non-null.
             */
            override fun createFromParcel(parcel: Parcel): Chauffer {
                return Chauffer(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Returns an array of nulls that the framework fills when it unparcels a typed array
             * of Chauffer.
             */
            override fun newArray(size: Int): Array<Chauffer?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Chauffer> = Creator()
        }

    }

    // Pickup and drop-off chauffeur eligibility; every element is required when deserializing.
    @Serializable
    data class ChaufferEligibility(
            var isPickuplAllowed: Boolean,
            var pickupReasonCode :String,
            var isDropOffAllowed:Boolean,
            var dropOffReasonCode :String,
            var isUaeNonDxbDropOffAllowed: Boolean,
            var dropOffEligiblityCutOffTime :Int,
            var uaeNonDxbEligiblityCutOffTime :Int
    ): java.io.Serializable {
        /**
         * Defaults deny both pickup and drop-off, with empty reason codes and zero cut-off times.
         */
        constructor() : this(false, "", false, "", false, 0, 0)

        /**
         * The kotlinx.serialization plugin adds serializer() to the companion, so
         * ChaufferEligibility.serializer() can be reached through this object.
         */
        companion object
    }

    // One stop-over leg, with flight code, airport, departure and arrival dates and times, and
    // duration kept as strings exactly as received; no code here parses them.
    @Serializable
    data class FltRes(
        var flightCode: String,
        @JvmField var airportCode:String,
        @JvmField var deptDate:String,
        @JvmField var deptTime:String,
        @JvmField var arrDate:String,
        @JvmField var arrTime:String,
        @JvmField var duration:String
    ) : java.io.Serializable

    // Value type stored under String keys in the mvpCards map, holding an action card and a status
    // string.
    @Serializable
    data class MvpCards(
        var actionCard: String,
        var status:String,
    ) : java.io.Serializable

    // Holds the intermediate legs of a flight as an array of FltRes.
    @Serializable
    data class StopOverDetails(@JvmField var fltRes: Array<FltRes>) : java.io.Serializable {
        /**
         * The no-arg form holds zero legs, which gives the FlightDetail and Builder defaults an
         * empty stop-over.
         */
        constructor() : this(arrayOf())
    }
}
