package com.dalrobex.network.mytrips.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrobex.base.model.AirportMap
import kotlinx.serialization.Serializable

@Serializable
class FlightDetail(
    var tripId: Int,
    @JvmField var legId: Int,
    @JvmField var deptDestination: String,
    @JvmField var arrivalDestination: String,
    @JvmField var tripStartDate: String,
    @JvmField var tripEndDate: String,
    @JvmField var isConnection: Boolean,
    @JvmField var flightNo: String,
    @JvmField var aircraftType: String,
    var stops: String,
    @JvmField var stopLabel: String?,
    @JvmField var arrTerminal: String,
    @JvmField var depTerminal: String,
    @JvmField var duration: String,
    var confirmed: String,
    @JvmField var acc: String,
    @JvmField var operCarrierFltNo: String,
    @JvmField var cabinClass: String,
    @JvmField var tripFlightPaxList: Array<PaxInfo>,
    @JvmField var stopOverDetails: StopOverDetails,
    @JvmField var maxDropOff: Int,
    @JvmField var maxPickUp: Int,
    @JvmField var dropOffBkd: Int,
    @JvmField var pickUpBkd: Int,
    var isMealAllowed: Boolean,
    var editMeal: EditMealResponse,
    @JvmField var changeSeat: ChangeSeat,
    var mvpCards: Map<String, MvpCards>,
    var isSeatAllowed: Boolean,
    @JvmField var isCodeShare: Boolean,
    var ischeckIn: Boolean,
    var foodAndBeverageEnabled: Boolean,
    var foodAndBeverageReasonCode: String,
    var diningEnabled: Boolean,
    var wineEnabled: Boolean,
    @JvmField var isFlown: Boolean,
    @JvmField var operatedBy: String,
    @JvmField var carrierCode: String?,
    @JvmField var fareBrand: String,
    var segmentNumber: Int,
    var isFlightEnable: Boolean,
    var flightNotSelectedReason: String,
    @JvmField var flightLoadAvailable: Boolean,
    var chaufferEligibility: ChaufferEligibility,
    var chauffers: Array<Chauffer>,
    @JvmField var pairingCode: String,
    @JvmField var otherCarrierPNR: Map<String, String>,
    @JvmField var airportMapsList: List<AirportMap>
) : java.io.Serializable, Parcelable {
    // Every field feeds the hash, and all of them are mutable. Changing any field after storing
    // the object in a hash-based collection moves its bucket.
    override fun hashCode(): Int {
        // Each step is i * 31 + next, and Int overflow just wraps. For example, tripId 1 and legId
        // 2 give 1 * 31 + 2 = 33.
        var i = tripId.hashCode() * 31 + legId.hashCode()
        i = i * 31 + deptDestination.hashCode()
        i = i * 31 + arrivalDestination.hashCode()
        i = i * 31 + tripStartDate.hashCode()
        i = i * 31 + tripEndDate.hashCode()
        i = i * 31 + isConnection.hashCode()
        i = i * 31 + flightNo.hashCode()
        i = i * 31 + aircraftType.hashCode()
        i = i * 31 + stops.hashCode()
        // A null stopLabel contributes 0, the same as carrierCode below.
        i = i * 31 + (stopLabel?.hashCode() ?: 0)
        i = i * 31 + arrTerminal.hashCode()
        i = i * 31 + depTerminal.hashCode()
        i = i * 31 + duration.hashCode()
        i = i * 31 + confirmed.hashCode()
        i = i * 31 + acc.hashCode()
        i = i * 31 + operCarrierFltNo.hashCode()
        i = i * 31 + cabinClass.hashCode()
        // contentHashCode hashes the array elements, so two arrays with equal contents give the
        // same value instead of identity hashes.
        i = i * 31 + tripFlightPaxList.contentHashCode()
        i = i * 31 + stopOverDetails.hashCode()
        i = i * 31 + maxDropOff.hashCode()
        i = i * 31 + maxPickUp.hashCode()
        i = i * 31 + dropOffBkd.hashCode()
        i = i * 31 + pickUpBkd.hashCode()
        i = i * 31 + isMealAllowed.hashCode()
        i = i * 31 + editMeal.hashCode()
        i = i * 31 + changeSeat.hashCode()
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

    // Arrays go through contentToString so their elements are printed rather than the array's
    // identity string.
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

    // Fields are written in a fixed order with fixed types. Whatever reads this parcel must
    // consume them in exactly this sequence, or every later field is misread.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tripId)
        dest.writeInt(legId)
        dest.writeString(deptDestination)
        dest.writeString(arrivalDestination)
        dest.writeString(tripStartDate)
        dest.writeString(tripEndDate)
        // Booleans travel as ints, 1 for true and 0 for false, so the reader has to compare
        // against 1 or 0.
        dest.writeInt(if (isConnection) 1 else 0)
        dest.writeString(flightNo)
        dest.writeString(aircraftType)
        dest.writeString(stops)
        // stopLabel may be null, and Parcel.writeString accepts null, so the nullable string goes
        // through the same call.
        dest.writeString(stopLabel)
        dest.writeString(arrTerminal)
        dest.writeString(depTerminal)
        dest.writeString(duration)
        dest.writeString(confirmed)
        dest.writeString(acc)
        dest.writeString(operCarrierFltNo)
        dest.writeString(cabinClass)
        // Arrays are written as a count followed by each element in place. An empty array writes
        // only the 0 count.
        dest.writeInt(tripFlightPaxList.size)
        tripFlightPaxList.forEach { it.writeToParcel(dest, flags) }
        // Nested objects written with writeSerializable must be java.io.Serializable at runtime,
        // or writing throws.
        dest.writeSerializable(stopOverDetails)
        dest.writeInt(maxDropOff)
        dest.writeInt(maxPickUp)
        dest.writeInt(dropOffBkd)
        dest.writeInt(pickUpBkd)
        dest.writeInt(if (isMealAllowed) 1 else 0)
        dest.writeSerializable(editMeal)
        dest.writeSerializable(changeSeat)
        // Maps are written as a count followed by key/value pairs. Their order is whatever the
        // map's iteration order is.
        dest.writeInt(mvpCards.size)
        mvpCards.forEach { (key, card) ->
            dest.writeString(key)
            dest.writeSerializable(card)
        }
        dest.writeInt(if (isSeatAllowed) 1 else 0)
        dest.writeInt(if (isCodeShare) 1 else 0)
        dest.writeInt(if (ischeckIn) 1 else 0)
        dest.writeInt(if (foodAndBeverageEnabled) 1 else 0)
        dest.writeString(foodAndBeverageReasonCode)
        dest.writeInt(if (diningEnabled) 1 else 0)
        dest.writeInt(if (wineEnabled) 1 else 0)
        dest.writeInt(if (isFlown) 1 else 0)
        dest.writeString(operatedBy)
        dest.writeString(carrierCode)
        dest.writeString(fareBrand)
        dest.writeInt(segmentNumber)
        dest.writeInt(if (isFlightEnable) 1 else 0)
        dest.writeString(flightNotSelectedReason)
        dest.writeInt(if (flightLoadAvailable) 1 else 0)
        dest.writeSerializable(chaufferEligibility)
        dest.writeInt(chauffers.size)
        chauffers.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(pairingCode)
        dest.writeInt(otherCarrierPNR.size)
        // Both keys and values are plain strings, so each entry is two writeString calls after the
        // size.
        otherCarrierPNR.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
        }
        dest.writeInt(airportMapsList.size)
        // writeParcelable also records the element's class name, so each AirportMap must be
        // Parcelable.
        airportMapsList.forEach { dest.writeParcelable(it, flags) }
    }
}
