package com.dalrobex.network.mytrips.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class FlightDetail(
    var day: Int = 0,
    var flightNumber: Int = 0,
    var departureTime: String? = null,
    var departure: String? = null,
    var arrivalTime: String? = null,
    var arrival: String? = null,
    var nextDay: Boolean = false,
    var airPlane: String? = null,
    var fromCode: String? = null,
    var fromName: String? = null,
    var toCode: String? = null,
    var toName: String? = null,
    var odooff: String? = null,
    var alliance: String? = null,
    var refNr: String? = null,
    var qualified: String? = null,
    var operatingAirline: String? = null,
    var ticketNumber: String? = null,
    var paxInfo: Array<PaxInfo> = arrayOf(),
    var stopOverDetails: StopOverDetails? = null,
    var stopId: Int = 0,
    var departeDate: Int = 0,
    var arrivalDate: Int = 0,
    var departureDayOfWeek: Int = 0,
    var isWebCheckInEnabled: Boolean = false,
    var postWebCheckInResponseWrapper: EditMealResponse? = null,
    var changeSeat: ChangeSeat? = null,
    var statusCode: Map<String, Boolean?> = LinkedHashMap(),
    var isDisplayTingFlight: Boolean = false,
    var displayAwardTickets: Boolean = false,
    var isDisplayChauffeurCard: Boolean = false,
    var isDisplayBagGuideCard: Boolean = false,
    var chauffeurMessage: String? = null,
    var displayChauffeurMessage: Boolean = false,
    var isApape: Boolean = false,
    var isMKLB: Boolean = false,
    var company_code: String? = null,
    var marketing_flight_number: String? = null,
    var operating_flight_number: String? = null,
    var international: Int = 0, // 1 = int , 0= dom
    var isGlocalAirline: Boolean = false,
    var localAirlineDepartureDate: String? = null,
    var hasEliteSeat: Boolean = false,
    var chaufferEligibility: ChaufferEligibility? = null,
    var chauffers: Array<Chauffer>? = null,
    var tingData: String? = null,
    var additionalData: MutableMap<String?, String?>? = null,
    var cabinClasses: MutableList<Parcelable?> = arrayListOf(),
) : java.io.Serializable, Parcelable {
    @Serializable
    data class StopOverDetails(@JvmField var fltRes: Array<FltRes>) : java.io.Serializable {
        constructor() : this(arrayOf())
    }

    // Reads must follow writeToParcel field by field. Adding, removing or reordering a field on
    // only one side shifts every later read onto the wrong bytes.
    constructor(parcel: Parcel) : this(
        day = parcel.readInt(),
        flightNumber = parcel.readInt(),
        departureTime = parcel.readString(),
        departure = parcel.readString(),
        arrivalTime = parcel.readString(),
        arrival = parcel.readString(),
        nextDay = parcel.readInt() != 0,
        airPlane = parcel.readString(),
        fromCode = parcel.readString(),
        fromName = parcel.readString(),
        toCode = parcel.readString(),
        toName = parcel.readString(),
        odooff = parcel.readString(),
        alliance = parcel.readString(),
        refNr = parcel.readString(),
        qualified = parcel.readString(),
        operatingAirline = parcel.readString(),
        ticketNumber = parcel.readString(),
        paxInfo = Array(parcel.readInt()) { PaxInfo.CREATOR.createFromParcel(parcel) },
        stopOverDetails = parcel.readSerializable() as StopOverDetails?,
        stopId = parcel.readInt(),
        departeDate = parcel.readInt(),
        arrivalDate = parcel.readInt(),
        departureDayOfWeek = parcel.readInt(),
        isWebCheckInEnabled = parcel.readInt() != 0,
        postWebCheckInResponseWrapper = parcel.readSerializable() as EditMealResponse?,
        changeSeat = parcel.readSerializable() as ChangeSeat?,
        statusCode = mutableMapOf<String, Boolean?>().apply {
            // Each entry is a key followed by its value, as in the loop in writeToParcel. Keys in
            // statusCode are never null, so the !! only fails on a Parcel written some other way.
            repeat(parcel.readInt()) {
                put(
                    parcel.readString()!!,
                    parcel.readSerializable() as Boolean?
                )
            }
        },
        isDisplayTingFlight =  parcel.readInt() != 0,
        displayAwardTickets =  parcel.readInt() != 0,
        isDisplayChauffeurCard = parcel.readInt() != 0,
        isDisplayBagGuideCard = parcel.readInt() != 0,
        chauffeurMessage = parcel.readString(),
        displayChauffeurMessage = parcel.readInt() != 0,
        isApape = parcel.readInt() != 0,
        isMKLB = parcel.readInt() != 0,
        company_code = parcel.readString(),
        marketing_flight_number = parcel.readString(),
        operating_flight_number = parcel.readString(),
        international = parcel.readInt(),
        isGlocalAirline = parcel.readInt() != 0,
        localAirlineDepartureDate = parcel.readString(),
        hasEliteSeat = parcel.readInt() != 0,
        chaufferEligibility = parcel.readSerializable() as ChaufferEligibility?,
        chauffers = Array(parcel.readInt())  { Chauffer.CREATOR.createFromParcel(parcel) },
        tingData = parcel.readString(),
        additionalData =   mutableMapOf<String?, String?>().also { map ->
            repeat(parcel.readInt()) {map.put(parcel.readString(), parcel.readString())}
        },
        cabinClasses = mutableListOf<Parcelable?>().apply {
            repeat(parcel.readInt()){
                // writeParcelable stores the class name, so each entry may be any Parcelable, or
                // null. The class loader of FlightDetail must be able to load those classes.
                this.add(parcel.readParcelable(FlightDetail::class.java.classLoader))
            }
        },
    )

    // Write order must match the order read by the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(flightNumber)
        parcel.writeString(departureTime)
        parcel.writeString(departure)
        parcel.writeString(arrivalTime)
        parcel.writeString(arrival)
        // Booleans go as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (nextDay) 1 else 0)
        parcel.writeString(airPlane)
        parcel.writeString(fromCode)
        parcel.writeString(fromName)
        parcel.writeString(toCode)
        parcel.writeString(toName)
        parcel.writeString(odooff)
        parcel.writeString(alliance)
        parcel.writeString(refNr)
        parcel.writeString(qualified)
        parcel.writeString(operatingAirline)
        parcel.writeString(ticketNumber)
        parcel.writeInt(paxInfo.size)
        // Elements are written with no null marker and no class name. The reader rebuilds exactly
        // paxInfo.size items with PaxInfo.CREATOR, so both sides must use the same type.
        paxInfo.forEach { it.writeToParcel(parcel, flags) }
        // StopOverDetails, EditMealResponse, ChangeSeat and ChaufferEligibility travel by Java
        // serialization, so a null value is written and read back as null.
        parcel.writeSerializable(stopOverDetails)
        parcel.writeInt(stopId)
        parcel.writeInt(departeDate)
        parcel.writeInt(arrivalDate)
        parcel.writeInt(departureDayOfWeek)
        parcel.writeInt(if (isWebCheckInEnabled) 1 else 0)
        parcel.writeSerializable(postWebCheckInResponseWrapper)
        parcel.writeSerializable(changeSeat)
        parcel.writeInt(statusCode.size)
        statusCode.forEach { (key, value) ->
            parcel.writeString(key)
            // Values go through writeSerializable, so a null Boolean comes back as null rather
            // than being forced to true or false.
            parcel.writeSerializable(value)
        }
        parcel.writeInt(if (isDisplayTingFlight) 1 else 0)
        parcel.writeInt(if (displayAwardTickets) 1 else 0)
        parcel.writeInt(if (isDisplayChauffeurCard) 1 else 0)
        parcel.writeInt(if (isDisplayBagGuideCard) 1 else 0)
        parcel.writeString(chauffeurMessage)
        parcel.writeInt(if (displayChauffeurMessage) 1 else 0)
        parcel.writeInt(if (isApape) 1 else 0)
        parcel.writeInt(if (isMKLB) 1 else 0)
        parcel.writeString(company_code)
        parcel.writeString(marketing_flight_number)
        parcel.writeString(operating_flight_number)
        parcel.writeInt(international)
        parcel.writeInt(if (isGlocalAirline) 1 else 0)
        parcel.writeString(localAirlineDepartureDate)
        parcel.writeInt(if (hasEliteSeat) 1 else 0)
        parcel.writeSerializable(chaufferEligibility)
        // A null chauffers is written as count 0, so it comes back from the Parcel as an empty
        // array, not null.
        parcel.writeInt(chauffers?.size ?: 0)
        chauffers?.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(tingData)
        // A null additionalData is likewise written as count 0 and read back as an empty map. Null
        // keys and values still survive, since writeString and readString carry null.
        parcel.writeInt(additionalData?.size ?: 0)
        additionalData?.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(cabinClasses.size)
        cabinClasses.forEach { parcel.writeParcelable(it, flags) }
    }

    // 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDetail?> = object : Parcelable.Creator<FlightDetail?> {
            override fun createFromParcel(parcel: Parcel): FlightDetail {
                return FlightDetail(parcel)
            }

            override fun newArray(size: Int): Array<FlightDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
