package com.dalrobex.network.mytrips.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuxillaryFeature(
        @SerialName("editSeat")
        var editSeat: EditSeat,
        @SerialName("editMeal")
        var editMeal: EditMealResponse,
        @SerialName("editFrequentFlyer")
        var editFrequentFlyer: EditFrequentFlyer,
        @SerialName("editPaxInfo")
        var editPaxInfo: EditPaxInfo,
        @SerialName("onlineUAEVisa")
        var onlineUAEVisa: OnlineUAEVisa,
        @SerialName("excessBaggage")
        var excessBaggage: ExcessBaggage,
        @SerialName("changeFlight")
        var changeFlight: ChangeFlight,
        @SerialName("flightUpgrade")
        var flightUpgrade: FlightUpgrade,
        @SerialName("skywardUpgrade")
        var skywardUpgrade: SkywardUpgrade,
        @SerialName("emailCashUpgrade")
        var emailCashUpgrade: EmailCashUpgrade,
        @SerialName("emailMilesUpgrade")
        var emailMilesUpgrade: EmailMilesUpgrade,
        @SerialName("businessRewardUpgrade")
        var businessRewardUpgrade: BusinessRewardUpgrade,
        @SerialName("chaufferDrive")
        var chaufferDrive: ChaufferDrive,
        @SerialName("contactInfo")
        var contactInfo: ContactInfo,
        @SerialName("viewEticket")
        var viewEticket: ViewEticket,
        @SerialName("editHotel")
        var editHotel: EditHotel,
        @SerialName("editCar")
        var editCar: EditCar,
        @SerialName("germanRail")
        var germanRail: GermanRail,
        @SerialName("germanRailPrint")
        var germanRailPrint: GermanRailPrint,
        @SerialName("trenItalia")
        var trenItalia: TrenItalia,
        @SerialName("stpc")
        var stpc: Stpc,
        @SerialName("refund")
        var refund: Refund,
        @SerialName("joinNow")
        var joinNow: JoinNow,
        @SerialName("onlineWorldWideVisa")
        var onlineWorldWideVisa: OnlineWorldWideVisa,
        @SerialName("checkIn")
        var checkIn: CheckIn,
        @SerialName("standByStatus")
        var standByStatus: StandByStatus,
        @SerialName("marhaba")
        var marhaba: Marhaba,
        @SerialName("flightStatus")
        var flightStatus: FlightStatus,
        @SerialName("optionalCoverage")
        var optionalCoverage: OptionalCoverage,
        @SerialName("policyToMyMail")
        var policyToMyMail: PolicyToMyMail,
        @SerialName("holdBookingPayment")
        var holdBookingPayment: HoldBookingPayment,
        @SerialName("scheduleChange")
        var scheduleChange: ScheduleChange
) : java.io.Serializable {

    // Every feature starts disabled with an empty value.
    constructor() : this(
            EditSeat(false, ""),
            EditMealResponse(false, false, ""),
            EditFrequentFlyer(false, ""),
            EditPaxInfo(false, ""),
            OnlineUAEVisa(false, ""),
            ExcessBaggage(
                    ExcessBaggage.ExcessBaggaged(false, ""),
                    ExcessBaggage.CouponDetail(emptyArray<ExcessBaggage.CouponDetail.Coupon>())
            ),
            ChangeFlight(false, ""),
            FlightUpgrade(false, ""),
            SkywardUpgrade(false, ""),
            EmailCashUpgrade(false, ""),
            EmailMilesUpgrade(false, ""),
            BusinessRewardUpgrade(false, ""),
            ChaufferDrive(false, ""),
            ContactInfo(false, ""),
            ViewEticket(false),
            EditHotel(false, ""),
            EditCar(false, ""),
            GermanRail(false, ""),
            GermanRailPrint(false, ""),
            TrenItalia(false, ""),
            Stpc(false, ""),
            Refund(false, ""),
            JoinNow(false, ""),
            OnlineWorldWideVisa(false, ""),
            CheckIn(false, ""),
            StandByStatus(false),
            Marhaba(false, ""),
            FlightStatus(false, ""),
            OptionalCoverage(false, ""),
            PolicyToMyMail(false, ""),
            HoldBookingPayment(false, ""),
            ScheduleChange(false, "")
    )
}
