package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Both annotations are kept: kotlinx builds this from JSON, and java.io.Serializable lets it go
 * through Java serialization, which then needs every nested type to be Serializable too. No
 * property has a default or is nullable, so a JSON payload that lacks any of these keys, or sends
 * null, fails to decode.
 */
@Serializable
data class AuxillaryFeature(
        var editSeat: EditSeat,
        var editMeal: EditMealResponse,
        var editFrequentFlyer: EditFrequentFlyer,
        var editPaxInfo: EditPaxInfo,
        var onlineUAEVisa: OnlineUAEVisa,
        var excessBaggage: ExcessBaggage,
        var changeFlight: ChangeFlight,
        var flightUpgrade: FlightUpgrade,
        var skywardUpgrade: SkywardUpgrade,
        var emailCashUpgrade: EmailCashUpgrade,
        var emailMilesUpgrade: EmailMilesUpgrade,
        var businessRewardUpgrade: BusinessRewardUpgrade,
        var chaufferDrive: ChaufferDrive,
        var contactInfo: ContactInfo,
        var viewEticket: ViewEticket,
        var editHotel: EditHotel,
        var editCar: EditCar,
        var germanRail: GermanRail,
        var germanRailPrint: GermanRailPrint,
        var trenItalia: TrenItalia,
        var stpc: Stpc,
        var refund: Refund,
        var joinNow: JoinNow,
        var onlineWorldWideVisa: OnlineWorldWideVisa,
        var checkIn: CheckIn,
        var standByStatus: StandByStatus,
        var marhaba:Marhaba,
        var flightStatus:FlightStatus,
        var optionalCoverage:OptionalCoverage,
        var policyToMyMail:PolicyToMyMail,
        var holdBookingPayment:HoldBookingPayment,
        var scheduleChange:ScheduleChange
) : java.io.Serializable {
    /**
     * Each flag wrapper expects an object such as {"showStatus": true}; a bare boolean in its
     * place does not decode.
     */
    @Serializable
    data class  OptionalCoverage(
            var showStatus:Boolean
    ):java.io.Serializable

    @Serializable
    data class  PolicyToMyMail(
    var showStatus:Boolean
):java.io.Serializable


    @Serializable
    data class  StandByStatus(
            var showStatus:Boolean
    ) : java.io.Serializable

    @Serializable
    data class  ScheduleChange(
            var showStatus:Boolean
    ) : java.io.Serializable


    @Serializable
    data class  HoldBookingPayment(
            var showStatus:Boolean
    ) : java.io.Serializable



    @Serializable
data class JoinNow(
        var showStatus:Boolean
) : java.io.Serializable

    @Serializable
    data class Refund(
            var showStatus:Boolean
    ) : java.io.Serializable

    @Serializable
data class OnlineUAEVisa(
        var showStatus:Boolean
) : java.io.Serializable

    @Serializable
    data class Stpc(
            var showStatus:Boolean
    ) : java.io.Serializable
    @Serializable
    data class GermanRail(
            var showStatus:Boolean
    ) : java.io.Serializable

    @Serializable
    data class GermanRailPrint(
            var showStatus:Boolean
    ) : java.io.Serializable

    @Serializable
    data class TrenItalia(
            var showStatus:Boolean
    ) : java.io.Serializable


    @Serializable
data class OnlineWorldWideVisa(
        var showStatus:Boolean,
        var url:String
) : java.io.Serializable{
    /**
     * A getter named getUrl would clash on the JVM with the accessor Kotlin generates for url, so
     * this one needs a different name.
     */
    fun getWorldVisaUrl():String{
        return  url
    }


}

    @Serializable
    data class EditHotel(
            var showStatus:Boolean,
            var emghotelsBaseURL :String
    ) : java.io.Serializable{
        fun getEmghotelCallCentreNumber():String{
            return  emghotelsBaseURL
        }

    }

    /**
     * All four URLs are required, so the feature fails to decode unless every one is present.
     */
    @Serializable
    data class EditCar(
            var showStatus:Boolean,
            var dollarUrl :String,
            var budgetUrl:String,
            var hertzUrl:String,
            var thriftyUrl: String
    ) : java.io.Serializable

    @Serializable
    data class FlightStatus(
            var showStatus:Boolean,
            var flightStatusUrl:String,
            var flightStatusFulfill:String
    ):java.io.Serializable


    @Serializable
    data class Marhaba(
            var showStatus:Boolean
    ) : java.io.Serializable


    @Serializable
data class ContactInfo(
        var callCentreNumber:String
        ,var showStatus:Boolean
) : java.io.Serializable{
    fun getContactNumber():String{
        return  callCentreNumber
    }


}

    /**
     * Unlike its siblings this has no showStatus, so only checkInUrl is read.
     */
    @Serializable
    data class CheckIn(
            var checkInUrl:String
    ) : java.io.Serializable

}
