package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * Both kotlinx and Java serialization apply. No parameter has a default, so decoding fails with
 * MissingFieldException if any key is absent. Java serialization of an instance throws
 * NotSerializableException unless every field's type is also java.io.Serializable.
 */
@Serializable
class AuxillaryFeature(
    private var editSeat: EditSeat,
    private var editMeal: EditMealResponse,
    private var editFrequentFlyer: EditFrequentFlyer,
    private var editPaxInfo: EditPaxInfo,
    private var onlineUAEVisa: OnlineUAEVisa,
    private var excessBaggage: ExcessBaggage,
    private var changeFlight: ChangeFlight,
    private var flightUpgrade: FlightUpgrade,
    private var skywardUpgrade: SkywardUpgrade,
    private var emailCashUpgrade: EmailCashUpgrade,
    private var emailMilesUpgrade: EmailMilesUpgrade,
    private var businessRewardUpgrade: BusinessRewardUpgrade,
    private var chaufferDrive: ChaufferDrive,
    private var contactInfo: ContactInfo,
    private var viewEticket: ViewEticket,
    private var editHotel: EditHotel,
    private var editCar: EditCar,
    private var germanRail: GermanRail,
    private var germanRailPrint: GermanRailPrint,
    private var trenItalia: TrenItalia,
    private var stpc: Stpc,
    private var refund: Refund,
    private var joinNow: JoinNow,
    private var onlineWorldWideVisa: OnlineWorldWideVisa,
    private var checkIn: CheckIn,
    private var standByStatus: StandByStatus,
    private var marhaba: Marhaba,
    private var flightStatus: FlightStatus,
    private var optionalCoverage: OptionalCoverage,
    private var policyToMyMail: PolicyToMyMail,
    private var holdBookingPayment: HoldBookingPayment,
    private var scheduleChange: ScheduleChange
) : JavaSerializable {

    /**
     * All fields are private with no accessors, so this is the only place their values show. Since
     * this is not a data class, equals and hashCode stay identity-based.
     */
    override fun toString(): String {
        // Keep this list in constructor order, and add any new field here by hand.
        return "AuxillaryFeature(editSeat=$editSeat, editMeal=$editMeal, editFrequentFlyer=$editFrequentFlyer," +
                " editPaxInfo=$editPaxInfo, onlineUAEVisa=$onlineUAEVisa, excessBaggage=$excessBaggage," +
                " changeFlight=$changeFlight, flightUpgrade=$flightUpgrade, skywardUpgrade=$skywardUpgrade," +
                " emailCashUpgrade=$emailCashUpgrade, emailMilesUpgrade=$emailMilesUpgrade, " +
                "businessRewardUpgrade=$businessRewardUpgrade, chaufferDrive=$chaufferDrive, contactInfo=$contactInfo," +
                " viewEticket=$viewEticket, editHotel=$editHotel, editCar=$editCar, germanRail=$germanRail," +
                " germanRailPrint=$germanRailPrint, trenItalia=$trenItalia, stpc=$stpc, refund=$refund, " +
                "joinNow=$joinNow, onlineWorldWideVisa=$onlineWorldWideVisa, checkIn=$checkIn, " +
                "standByStatus=$standByStatus, marhaba=$marhaba, flightStatus=$flightStatus, " +
                "optionalCoverage=$optionalCoverage, policyToMyMail=$policyToMyMail, " +
                "holdBookingPayment=$holdBookingPayment, scheduleChange=$scheduleChange)"
    }
}
