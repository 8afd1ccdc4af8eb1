/*
 * Holds 32 per-feature eligibility records as nested types inside one AuxillaryFeature, which is
 * both kotlinx-serializable and java.io.Serializable; most records are an eligible flag paired
 * with a reason code. The generated serializer reads and writes the keys named in @SerialName and
 * needs every one of them. AuxillaryFeatureSerializerForUI maps the same features to a second key
 * set, always writes all of them and lets any be absent on input. Both paths encode each feature
 * with that nested type's own generated serializer, so a feature's inner keys are the same either
 * way. For absent features the custom deserializer falls back to the no-argument constructor,
 * which holds the all-disabled defaults. ExcessBaggage and its CouponDetail write out equality by
 * hand so coupon arrays compare element by element.
 */
package com.dalrobex.network.mytrips.models

import java.util.Arrays
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.Serializable

@Serializable
data class AuxillaryFeature(
        @SerialName("editSeat")
        @JvmField var editSeat: EditSeat,
        @SerialName("editMeal")
        @JvmField var editMeal: EditMealResponse,
        @SerialName("editFrequentFlyer")
        @JvmField var editFrequentFlyer: EditFrequentFlyer,
        @SerialName("editPaxInfo")
        @JvmField var editPaxInfo: EditPaxInfo,
        @SerialName("onlineUAEVisa")
        @JvmField var onlineUAEVisa: OnlineUAEVisa,
        @SerialName("excessBaggage")
        @JvmField var excessBaggage: ExcessBaggage,
        @SerialName("changeFlight")
        @JvmField var changeFlight: ChangeFlight,
        @SerialName("flightUpgrade")
        @JvmField var flightUpgrade: FlightUpgrade,
        @SerialName("skywardUpgrade")
        @JvmField var skywardUpgrade: SkywardUpgrade,
        @SerialName("emailCashUpgrade")
        @JvmField var emailCashUpgrade: EmailCashUpgrade,
        @SerialName("emailMilesUpgrade")
        @JvmField var emailMilesUpgrade: EmailMilesUpgrade,
        @SerialName("businessRewardUpgrade")
        @JvmField var businessRewardUpgrade: BusinessRewardUpgrade,
        @SerialName("chaufferDrive")
        @JvmField var chaufferDrive: ChaufferDrive,
        @SerialName("contactInfo")
        @JvmField var contactInfo: ContactInfo,
        @SerialName("viewEticket")
        @JvmField var viewEticket: ViewEticket,
        @SerialName("editHotel")
        @JvmField var editHotel: EditHotel,
        @SerialName("editCar")
        @JvmField var editCar: EditCar,
        @SerialName("germanRail")
        @JvmField var germanRail: GermanRail,
        @SerialName("germanRailPrint")
        @JvmField var germanRailPrint: GermanRailPrint,
        @SerialName("trenItalia")
        @JvmField var trenItalia: TrenItalia,
        @SerialName("stpc")
        @JvmField var stpc: Stpc,
        @SerialName("refund")
        @JvmField var refund: Refund,
        @SerialName("joinNow")
        @JvmField var joinNow: JoinNow,
        @SerialName("onlineWorldWideVisa")
        @JvmField var onlineWorldWideVisa: OnlineWorldWideVisa,
        @SerialName("checkIn")
        @JvmField var checkIn: CheckIn,
        @SerialName("standByStatus")
        @JvmField var standByStatus: StandByStatus,
        @SerialName("marhaba")
        @JvmField var marhaba: Marhaba,
        @SerialName("flightStatus")
        @JvmField var flightStatus: FlightStatus,
        @SerialName("optionalCoverage")
        @JvmField var optionalCoverage: OptionalCoverage,
        @SerialName("policyToMyMail")
        @JvmField var policyToMyMail: PolicyToMyMail,
        @SerialName("holdBookingPayment")
        @JvmField var holdBookingPayment: HoldBookingPayment,
        @SerialName("scheduleChange")
        @JvmField var scheduleChange: ScheduleChange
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

    // Nested features each carry an eligibility flag and a reason code. No field is nullable or
    // has a default, so decoding fails when a key is missing or null. Each also implements
    // java.io.Serializable, or Java-serializing the enclosing object throws.
    @Serializable
    data class EditSeat(@SerialName(value = "eligible")
              @JvmField var eligible: Boolean,
              @SerialName(value = "reasonCode")
              @JvmField var reasonCode: String,
                        ) : java.io.Serializable

    // There is no @SerialName here, but the generated keys are still the property names eligible
    // and reasonCode, so the JSON shape matches EditSeat's. The same holds for every nested
    // feature written without the annotation, and renaming such a property changes the key it
    // reads and writes.
    @Serializable
    data class EditFrequentFlyer(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String

    ): java.io.Serializable

    @Serializable
    data class EditPaxInfo(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String

    ): java.io.Serializable

    @Serializable
    data class OnlineUAEVisa(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String
    ): java.io.Serializable

    // Unlike the flat features, this one nests two objects. The property excessBaggage is read and
    // written under the key excessBaggaged, and couponDetail holds the coupon list, e.g.
    // {"excessBaggaged":{"eligible":true,"reasonCode":"…"},"couponDetail":{"coupon":[]}}. Because
    // equals, hashCode and toString are declared in the body, the data class does not generate
    // them; copy and the component functions are still generated.
    @Serializable
    data class ExcessBaggage(@SerialName(value = "excessBaggaged")
                           @JvmField var excessBaggage: ExcessBaggaged,
                           @SerialName(value = "couponDetail")
                           @JvmField var couponDetail: CouponDetail,
                      ) : java.io.Serializable {

        @Serializable
        data class ExcessBaggaged(@JvmField var eligible: Boolean, @JvmField var reasonCode:String) : java.io.Serializable

        /**
         * A data class compares array properties by reference in its generated equals and
         * hashCode, so both are written out here to compare the coupon array by content instead.
         * The array may be empty, as in the no-argument AuxillaryFeature constructor, and its
         * elements are non-null Coupon instances.
         */
        @Serializable
        data class CouponDetail(@JvmField var coupon: Array<Coupon>) : java.io.Serializable {

            /**
             * Two details built with emptyArray() are equal, because Arrays.equals accepts two
             * arrays of equal length with no elements. Two details decoded from the same JSON
             * holding one coupon are not equal, because each decode creates a new Coupon and
             * Coupon falls back to identity equality.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                // The is check also turns away null and any other type before the arrays are read.
                if (other !is CouponDetail) return false

                // The coupon array is compared by content, element by element.
                if (!Arrays.equals(coupon, other.coupon)) return false

                return true
            }

            /**
             * The empty coupon array from the defaults hashes to 1, the starting value
             * Arrays.hashCode uses, so every default CouponDetail has hash 1.
             */
            override fun hashCode(): Int {
                // Equal instances hold equal elements, so this content hash agrees with equals. Coupon
                // has no equals of its own, so each element adds its identity hash.
                return Arrays.hashCode(coupon)
            }

            /**
             * A plain class, not a data class, so it has no generated equals, hashCode, toString
             * or copy. Its identity equality then decides CouponDetail, ExcessBaggage and
             * AuxillaryFeature equality whenever coupons are present. None of the five properties
             * has a default, so all five keys must be present to decode a coupon.
             */
            @Serializable
            class Coupon (
                @JvmField var segmentNumber: Int,
                @JvmField var couponNumber: String,
                @JvmField var couponEticketNumber: String,
                @JvmField var origin: String,
                @JvmField var destination: String
            ) : java.io.Serializable
        }

        /**
         * Compares the eligibility object through its generated equals first, then the coupon
         * details through CouponDetail's content comparison; the first mismatch returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExcessBaggage) return false

            if (excessBaggage != other.excessBaggage) return false
            if (couponDetail != other.couponDetail) return false

            return true
        }

        /**
         * Combines the two parts in the same order as equals, using the usual 31 multiplier, so
         * equal instances hash alike. For a default ExcessBaggage with an empty coupon array the
         * second term is 1, giving 31 × excessBaggage.hashCode() + 1.
         */
        override fun hashCode(): Int {
            var result = excessBaggage.hashCode()
            result = 31 * result + couponDetail.hashCode()
            return result
        }

        /**
         * Uses the property name excessBaggage rather than the serial key excessBaggaged, and
         * takes each part's text from that part's own toString.
         */
        override fun toString(): String {
            return "ExcessBaggage(excessBaggage=$excessBaggage, couponDetail=$couponDetail)"
        }

        /**
         * The serialization plugin puts serializer() on this companion, which is how the custom
         * serializer below calls ExcessBaggage.serializer().
         */
        companion object
    }

    // The explicit @SerialName values equal the property names, so the keys match those of the
    // unannotated features. Unlike those features, renaming a property here would leave its key
    // unchanged.
    @Serializable
    data class ChangeFlight(
        @SerialName("eligible") @JvmField var eligible: Boolean,
        @SerialName("reasonCode") @JvmField var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class FlightUpgrade(@JvmField var eligible: Boolean, @JvmField var reasonCode:String): java.io.Serializable

    @Serializable
    data class SkywardUpgrade(@JvmField var eligible: Boolean, @JvmField var reasonCode: String) : java.io.Serializable

    @Serializable
    data class EmailCashUpgrade(@SerialName(value = "eligible")
         @JvmField var eligible: Boolean,
         @SerialName(value = "reasonCode")
         @JvmField var reasonCode: String,
                               ) : java.io.Serializable

    @Serializable
    data class EmailMilesUpgrade(@SerialName(value = "eligible")
         @JvmField var eligible: Boolean,
         @SerialName(value = "reasonCode")
         @JvmField var reasonCode: String,
                                ) : java.io.Serializable

    @Serializable
    data class BusinessRewardUpgrade(
        @SerialName("eligible") @JvmField var eligible: Boolean,
        @SerialName("reasonCode") @JvmField var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class ChaufferDrive(
        @SerialName("eligible") @JvmField var eligible: Boolean,
        @SerialName("reasonCode") @JvmField var reasonCode: String
    ) : java.io.Serializable

    // The custom serializer below reads and writes this type under contactCenter, while the
    // generated one uses contactInfo.
    @Serializable
    data class ContactInfo(
            @JvmField var eligible : Boolean,
            @JvmField var reasonCode : String
    ): java.io.Serializable

    // Carries only an eligible flag, so its JSON object has one key. A reasonCode key in input is
    // unknown to this type, and with default Json settings decoding fails on it.
    @Serializable
    data class ViewEticket(@JvmField var eligible: Boolean) : java.io.Serializable

    @Serializable
    data class EditHotel(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String
    ): java.io.Serializable

    // Written under editCarBooking by the custom serializer and under editCar by the generated
    // one.
    @Serializable
    data class EditCar(
            @JvmField var eligible : Boolean,
            @JvmField var reasonCode : String
    ): java.io.Serializable

    @Serializable
    data class GermanRail(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class GermanRailPrint(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String
    ) : java.io.Serializable

    // Keyed italiaRail in the custom serializer and trenItalia in the generated one.
    @Serializable
    data class TrenItalia(@JvmField var eligible: Boolean, @JvmField var reasonCode: String) : java.io.Serializable

    @Serializable
    data class Stpc(@JvmField var eligible: Boolean, @JvmField var reasonCode: String) : java.io.Serializable

    @Serializable
    data class Refund(@JvmField var eligible: Boolean, @JvmField var reasonCode: String) : java.io.Serializable

    @Serializable
    data class JoinNow(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String
    ): java.io.Serializable

    @Serializable
    data class OnlineWorldWideVisa(
            @JvmField var eligible: Boolean,
            @JvmField var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class CheckIn(
            @JvmField var eligible : Boolean,
            @JvmField var reasonCode : String
    ): java.io.Serializable

    // Like ViewEticket, it carries only the eligible flag and so has a one-key JSON object.
    @Serializable
    data class StandByStatus(@JvmField var eligible: Boolean) : java.io.Serializable

    @Serializable
    data class Marhaba(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String
    ): java.io.Serializable

    @Serializable
    data class FlightStatus(@JvmField var eligible: Boolean, @JvmField var reasonCode:String): java.io.Serializable

    @Serializable
    data class OptionalCoverage(
            @JvmField var eligible: Boolean,
            @JvmField var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class PolicyToMyMail(
            @JvmField var eligible: Boolean,
            @JvmField var reasonCode: String
    ) : java.io.Serializable

    @Serializable
    data class HoldBookingPayment(
        @JvmField var eligible: Boolean,
        @JvmField var reasonCode: String
    ) : java.io.Serializable

    // This is the last feature, at index 31 in the custom serializer's descriptor. A feature added
    // after it needs a new index in the descriptor, in serialize, in both decode branches and in
    // the final constructor call.
    @Serializable
    data class ScheduleChange(@JvmField var eligible: Boolean, @JvmField var reasonCode: String) : java.io.Serializable

    // Its second property is spelled reasoncode, so its generated key is reasoncode in lowercase,
    // and a reasonCode key in input does not match it.
    @Serializable
    data class BaggageStatus(@JvmField var eligible: Boolean, @JvmField var reasoncode: String) : java.io.Serializable



        // Both properties are nullable with null defaults, so a missing key decodes to null
        // instead of failing. Unlike the feature types, it does not implement
        // java.io.Serializable.
        @Serializable
        data class Services(
            val description: String?=null,
            val title: String?=null,
        )


    // Gives the same 32 features a second JSON layout under different keys, such as onlineVisa for
    // onlineUAEVisa and contactCenter for contactInfo. It is not named in the class's
    // @Serializable annotation, so it applies only where a caller passes it to an encode or decode
    // call. Otherwise the generated serializer and its @SerialName keys are used.
    object AuxillaryFeatureSerializerForUI : KSerializer<AuxillaryFeature> {
        /**
         * Element order fixes indices 0 to 31, which follow the constructor's parameter order and
         * are used by number in serialize and in both decode branches. Inserting an element shifts
         * every later index in all three places. Each element reuses the nested type's generated
         * descriptor, so inner keys such as eligible stay unchanged, and isOptional marks each key
         * as one the input may omit.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("AuxillaryFeatureSerializerForUI") {
                element("editSeat", EditSeat.serializer().descriptor,isOptional = true)
                element("editMeal", EditMealResponse.serializer().descriptor,isOptional = true)
                // The key is spelled editFrequesntFlyer, so input must use that exact spelling for
                // this feature to be read; the generated serializer uses editFrequentFlyer.
                element("editFrequesntFlyer", EditFrequentFlyer.serializer().descriptor,isOptional = true)
                element("editPaxInfo", EditPaxInfo.serializer().descriptor,isOptional = true)
                // Written and read as onlineVisa, unlike onlineUAEVisa in the generated
                // serializer.
                element("onlineVisa", OnlineUAEVisa.serializer().descriptor,isOptional = true)
                element("excessBaggage", ExcessBaggage.serializer().descriptor,isOptional = true)
                element("changeFlight", ChangeFlight.serializer().descriptor,isOptional = true)
                // The upgrade features at indices 7 to 11 take accept or email prefixes here:
                // acceptFlightUpgrade, acceptSkywardUpgrade, emailUpgradeCash, emailUpgradeMiles
                // and acceptBusRewardUpgrade.
                element("acceptFlightUpgrade", FlightUpgrade.serializer().descriptor,isOptional = true)
                element("acceptSkywardUpgrade", SkywardUpgrade.serializer().descriptor,isOptional = true)
                element("emailUpgradeCash", EmailCashUpgrade.serializer().descriptor,isOptional = true)
                element("emailUpgradeMiles", EmailMilesUpgrade.serializer().descriptor,isOptional = true)
                element("acceptBusRewardUpgrade", BusinessRewardUpgrade.serializer().descriptor,isOptional = true)
                element("chaufferDrive", ChaufferDrive.serializer().descriptor,isOptional = true)
                element("contactCenter", ContactInfo.serializer().descriptor,isOptional = true)
                // viewETicket with a capital T differs from the generated key viewEticket, and
                // JSON keys are case-sensitive, so the two keys do not match each other.
                element("viewETicket", ViewEticket.serializer().descriptor,isOptional = true)
                element("editHotel", EditHotel.serializer().descriptor,isOptional = true)
                element("editCarBooking", EditCar.serializer().descriptor,isOptional = true)
                element("germanRail", GermanRail.serializer().descriptor,isOptional = true)
                element("germanRailPrint", GermanRailPrint.serializer().descriptor,isOptional = true)
                element("italiaRail", TrenItalia.serializer().descriptor,isOptional = true)
                element("stpc", Stpc.serializer().descriptor,isOptional = true)
                element("refund", Refund.serializer().descriptor,isOptional = true)
                // The key is "join-now", while the generated serializer reads and writes "joinNow".
                element("join-now", JoinNow.serializer().descriptor,isOptional = true)
                element("onlineWorldWideVisa", OnlineWorldWideVisa.serializer().descriptor,isOptional = true)
                element("checkIn", CheckIn.serializer().descriptor,isOptional = true)
                element("standByStatus", StandByStatus.serializer().descriptor,isOptional = true)
                element("marhaba", Marhaba.serializer().descriptor,isOptional = true)
                element("flightStatus", FlightStatus.serializer().descriptor,isOptional = true)
                element("optionalCoverage", OptionalCoverage.serializer().descriptor,isOptional = true)
                element("policyToMyMail", PolicyToMyMail.serializer().descriptor,isOptional = true)
                element("holdBookingPayment", HoldBookingPayment.serializer().descriptor,isOptional = true)
                element("scheduleChange", ScheduleChange.serializer().descriptor,isOptional = true)
            }

        /**
         * Writes all 32 elements in descriptor order.
         */
        override fun serialize(encoder: Encoder, value: AuxillaryFeature) {
            // encodeStructure begins the structure, runs the block and then ends it, so the writes
            // below land inside one object, each under the key at that index in descriptor.
            encoder.encodeStructure(descriptor) {
                // The nullable variant is called with values that are never null, because every
                // AuxillaryFeature property is non-null, so no element is written as null or left
                // out.
                encodeNullableSerializableElement(descriptor,0,EditSeat.serializer(),value.editSeat)
                encodeNullableSerializableElement(descriptor,1,EditMealResponse.serializer(),value.editMeal)
                encodeNullableSerializableElement(descriptor,2,EditFrequentFlyer.serializer(),value.editFrequentFlyer)
                encodeNullableSerializableElement(descriptor,3,EditPaxInfo.serializer(),value.editPaxInfo)
                encodeNullableSerializableElement(descriptor,4, OnlineUAEVisa.serializer(),value.onlineUAEVisa)
                // ExcessBaggage is written with its own generated serializer, which produces the
                // nested excessBaggaged and couponDetail objects inside this element.
                encodeNullableSerializableElement(descriptor,5,ExcessBaggage.serializer(),value.excessBaggage)
                encodeNullableSerializableElement(descriptor,6,ChangeFlight.serializer(),value.changeFlight)
                encodeNullableSerializableElement(descriptor,7,FlightUpgrade.serializer(),value.flightUpgrade)
                encodeNullableSerializableElement(descriptor,8,SkywardUpgrade.serializer(),value.skywardUpgrade)
                encodeNullableSerializableElement(descriptor,9,EmailCashUpgrade.serializer(),value.emailCashUpgrade)
                encodeNullableSerializableElement(descriptor,10,EmailMilesUpgrade.serializer(),value.emailMilesUpgrade)
                encodeNullableSerializableElement(descriptor,11,BusinessRewardUpgrade.serializer(),value.businessRewardUpgrade)
                encodeNullableSerializableElement(descriptor,12,ChaufferDrive.serializer(),value.chaufferDrive)
                encodeNullableSerializableElement(descriptor,13,ContactInfo.serializer(),value.contactInfo)
                encodeNullableSerializableElement(descriptor,14,ViewEticket.serializer(),value.viewEticket)
                encodeNullableSerializableElement(descriptor,15,EditHotel.serializer(),value.editHotel)
                encodeNullableSerializableElement(descriptor,16,EditCar.serializer(),value.editCar)
                encodeNullableSerializableElement(descriptor,17,GermanRail.serializer(),value.germanRail)
                encodeNullableSerializableElement(descriptor,18,GermanRailPrint.serializer(),value.germanRailPrint)
                encodeNullableSerializableElement(descriptor,19,TrenItalia.serializer(),value.trenItalia)
                encodeNullableSerializableElement(descriptor,20,Stpc.serializer(),value.stpc)
                encodeNullableSerializableElement(descriptor,21,Refund.serializer(),value.refund)
                encodeNullableSerializableElement(descriptor,22,JoinNow.serializer(),value.joinNow)
                encodeNullableSerializableElement(descriptor,23,OnlineWorldWideVisa.serializer(),value.onlineWorldWideVisa)
                encodeNullableSerializableElement(descriptor,24,CheckIn.serializer(),value.checkIn)
                encodeNullableSerializableElement(descriptor,25,StandByStatus.serializer(),value.standByStatus)
                encodeNullableSerializableElement(descriptor,26,Marhaba.serializer(),value.marhaba)
                encodeNullableSerializableElement(descriptor,27,FlightStatus.serializer(),value.flightStatus)
                encodeNullableSerializableElement(descriptor,28,OptionalCoverage.serializer(),value.optionalCoverage)
                encodeNullableSerializableElement(descriptor,29,PolicyToMyMail.serializer(),value.policyToMyMail)
                encodeNullableSerializableElement(descriptor,30,HoldBookingPayment.serializer(),value.holdBookingPayment)
                encodeNullableSerializableElement(descriptor,31,ScheduleChange.serializer(),value.scheduleChange)

            }
        }

        /**
         * Starts every feature at null, fills what the input provides, then builds the object. An
         * empty object yields an AuxillaryFeature with all 32 features disabled.
         */
        override fun deserialize(decoder: Decoder): AuxillaryFeature {
            // decodeStructure opens the structure, runs the block and closes it, and returns the
            // block's last expression, which is the AuxillaryFeature built at the end.
            return decoder.decodeStructure(descriptor) {
                // Null in these locals means the key has not been seen yet. The local names follow
                // the custom keys rather than the class properties, e.g. acceptFlightUpgrade holds
                // the flightUpgrade feature.
                var editSeat: EditSeat? = null
                var editMeal: EditMealResponse? = null
                var editFrequesntFlyer: EditFrequentFlyer? = null
                var editPaxInfo: EditPaxInfo? = null
                var onlineUAEVisa: OnlineUAEVisa? = null
                var excessBaggage: ExcessBaggage? = null
                var changeFlight: ChangeFlight? = null
                var acceptFlightUpgrade: FlightUpgrade? = null
                var acceptSkywardUpgrade: SkywardUpgrade? = null
                var emailUpgradeCash: EmailCashUpgrade? = null
                var emailUpgradeMiles: EmailMilesUpgrade? = null
                var acceptBusRewardUpgrade: BusinessRewardUpgrade? = null
                var chaufferDrive: ChaufferDrive? = null
                var contactCenter: ContactInfo? = null
                var viewETicket: ViewEticket? = null
                var editHotel: EditHotel? = null
                var editCarBooking: EditCar? = null
                var germanRail: GermanRail? = null
                var germanRailPrint: GermanRailPrint? = null
                var italiaRail: TrenItalia? = null
                var stpc: Stpc? = null
                var refund: Refund? = null
                var joinNow: JoinNow? = null
                var onlineWorldWideVisa: OnlineWorldWideVisa? = null
                var checkIn: CheckIn? = null
                var standByStatus: StandByStatus? = null
                var marhaba: Marhaba? = null
                var flightStatus: FlightStatus? = null
                var optionalCoverage: OptionalCoverage? = null
                var policyToMyMail: PolicyToMyMail? = null
                var holdBookingPayment: HoldBookingPayment? = null
                var scheduleChange: ScheduleChange? = null



                // The interface default for decodeSequentially is false, and formats such as Json
                // keep that default, so JSON input takes the loop branch. This branch runs only
                // for formats that promise all elements in descriptor order.
                if (decodeSequentially()) { // sequential decoding protocol
                    // Reads all 32 elements by fixed index with no previous value, so the format
                    // must supply every element in the order serialize writes them. After this
                    // branch no local is null and the fallbacks below go unused.
                    editSeat = decodeSerializableElement(descriptor,0, EditSeat.serializer())
                    editMeal = decodeSerializableElement(descriptor,1,EditMealResponse.serializer())
                    editFrequesntFlyer = decodeSerializableElement(descriptor,2,EditFrequentFlyer.serializer())
                    editPaxInfo = decodeSerializableElement(descriptor,3,EditPaxInfo.serializer())
                    onlineUAEVisa = decodeSerializableElement(descriptor,4,OnlineUAEVisa.serializer())
                    excessBaggage = decodeSerializableElement(descriptor,5,ExcessBaggage.serializer())
                    changeFlight = decodeSerializableElement(descriptor,6,ChangeFlight.serializer())
                    acceptFlightUpgrade = decodeSerializableElement(descriptor,7,FlightUpgrade.serializer())
                    acceptSkywardUpgrade = decodeSerializableElement(descriptor, 8,SkywardUpgrade.serializer())
                    emailUpgradeCash = decodeSerializableElement(descriptor, 9,EmailCashUpgrade.serializer())
                    emailUpgradeMiles = decodeSerializableElement(descriptor, 10,EmailMilesUpgrade.serializer())
                    acceptBusRewardUpgrade = decodeSerializableElement(descriptor,11,BusinessRewardUpgrade.serializer())
                    chaufferDrive = decodeSerializableElement(descriptor,12,ChaufferDrive.serializer())
                    contactCenter = decodeSerializableElement(descriptor,13,ContactInfo.serializer())
                    viewETicket = decodeSerializableElement(descriptor, 14,ViewEticket.serializer())
                    editHotel = decodeSerializableElement(descriptor,15,EditHotel.serializer())
                    editCarBooking = decodeSerializableElement(descriptor,16,EditCar.serializer())
                    germanRail = decodeSerializableElement(descriptor,17,GermanRail.serializer())
                    germanRailPrint = decodeSerializableElement(descriptor, 18,GermanRailPrint.serializer())
                    italiaRail = decodeSerializableElement(descriptor, 19,TrenItalia.serializer())
                    stpc = decodeSerializableElement(descriptor,20,Stpc.serializer())
                    refund = decodeSerializableElement(descriptor,21,Refund.serializer())
                    joinNow = decodeSerializableElement(descriptor,22,JoinNow.serializer())
                    onlineWorldWideVisa = decodeSerializableElement(descriptor,23,OnlineWorldWideVisa.serializer())
                    checkIn = decodeSerializableElement(descriptor, 24,CheckIn.serializer())
                    standByStatus = decodeSerializableElement(descriptor, 25,StandByStatus.serializer())
                    marhaba = decodeSerializableElement(descriptor,26,Marhaba.serializer())
                    flightStatus = decodeSerializableElement(descriptor, 27,FlightStatus.serializer())
                    optionalCoverage = decodeSerializableElement(descriptor, 28,OptionalCoverage.serializer())
                    policyToMyMail = decodeSerializableElement(descriptor, 29,PolicyToMyMail.serializer())
                    holdBookingPayment = decodeSerializableElement(descriptor, 30,HoldBookingPayment.serializer())
                    scheduleChange = decodeSerializableElement(descriptor, 31,ScheduleChange.serializer())



                } else {
                    // Each pass asks the decoder for the index of the next key present. Keys may
                    // arrive in any order and any of them may be missing, and the null locals
                    // record which ones were missing.
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            // DECODE_DONE means the structure has no more elements, and it is the
                            // only way out of the loop.
                            CompositeDecoder.DECODE_DONE -> break
                            // The current value is passed as previousValue. If a key repeats, the
                            // element is decoded again with the earlier result offered to its
                            // serializer, and the assignment keeps whatever that call returns.
                            0 -> editSeat = decodeSerializableElement(descriptor,0, EditSeat.serializer(),editSeat)
                            1 -> editMeal = decodeSerializableElement(descriptor,1,EditMealResponse.serializer(),editMeal)
                            2 -> editFrequesntFlyer = decodeSerializableElement(descriptor,2,EditFrequentFlyer.serializer(),editFrequesntFlyer)
                            3 -> editPaxInfo = decodeSerializableElement(descriptor,3,EditPaxInfo.serializer(),editPaxInfo)
                            4 -> onlineUAEVisa = decodeSerializableElement(descriptor,4,OnlineUAEVisa.serializer(),onlineUAEVisa)
                            5 -> excessBaggage = decodeSerializableElement(descriptor,5,ExcessBaggage.serializer(),excessBaggage)
                            6 -> changeFlight = decodeSerializableElement(descriptor,6,ChangeFlight.serializer(),changeFlight)
                            7 -> acceptFlightUpgrade = decodeSerializableElement(descriptor,7,FlightUpgrade.serializer(),acceptFlightUpgrade)
                            8 -> acceptSkywardUpgrade = decodeSerializableElement(descriptor, 8,SkywardUpgrade.serializer(),acceptSkywardUpgrade)
                            9 -> emailUpgradeCash = decodeSerializableElement(descriptor, 9,EmailCashUpgrade.serializer(),emailUpgradeCash)
                            10 -> emailUpgradeMiles = decodeSerializableElement(descriptor, 10,EmailMilesUpgrade.serializer(),emailUpgradeMiles)
                            11 -> acceptBusRewardUpgrade = decodeSerializableElement(descriptor,11,BusinessRewardUpgrade.serializer(),acceptBusRewardUpgrade)
                            12 -> chaufferDrive = decodeSerializableElement(descriptor,12,ChaufferDrive.serializer(),chaufferDrive)
                            13 -> contactCenter = decodeSerializableElement(descriptor,13,ContactInfo.serializer(),contactCenter)
                            14 -> viewETicket = decodeSerializableElement(descriptor, 14,ViewEticket.serializer(),viewETicket)
                            15 -> editHotel = decodeSerializableElement(descriptor,15,EditHotel.serializer(),editHotel)
                            16 -> editCarBooking = decodeSerializableElement(descriptor,16,EditCar.serializer(),editCarBooking)
                            17 -> germanRail = decodeSerializableElement(descriptor,17,GermanRail.serializer(),germanRail)
                            18 -> germanRailPrint = decodeSerializableElement(descriptor, 18,GermanRailPrint.serializer(),germanRailPrint)
                            19 -> italiaRail = decodeSerializableElement(descriptor, 19,TrenItalia.serializer(),italiaRail)
                            20 -> stpc = decodeSerializableElement(descriptor,20,Stpc.serializer(),stpc)
                            21 -> refund = decodeSerializableElement(descriptor,21,Refund.serializer(),refund)
                            22 -> joinNow = decodeSerializableElement(descriptor,22,JoinNow.serializer(),joinNow)
                            23 -> onlineWorldWideVisa = decodeSerializableElement(descriptor,23,OnlineWorldWideVisa.serializer(),onlineWorldWideVisa)
                            24 -> checkIn = decodeSerializableElement(descriptor, 24,CheckIn.serializer(),checkIn)
                            25 -> standByStatus = decodeSerializableElement(descriptor, 25,StandByStatus.serializer(),standByStatus)
                            26 -> marhaba = decodeSerializableElement(descriptor,26,Marhaba.serializer(),marhaba)
                            27 -> flightStatus = decodeSerializableElement(descriptor, 27,FlightStatus.serializer(),flightStatus)
                            28 -> optionalCoverage = decodeSerializableElement(descriptor, 28,OptionalCoverage.serializer(),optionalCoverage)
                            29 -> policyToMyMail = decodeSerializableElement(descriptor, 29,PolicyToMyMail.serializer(),policyToMyMail)
                            30 -> holdBookingPayment = decodeSerializableElement(descriptor, 30,HoldBookingPayment.serializer(),holdBookingPayment)
                            31 -> scheduleChange = decodeSerializableElement(descriptor, 31,ScheduleChange.serializer(),scheduleChange)
                            else -> throw SerializationException("Unknown index $index")
                        }
                    }
                }
                // Arguments are positional and follow the constructor's parameter order. Every
                // parameter has a distinct type, so a swapped argument fails to compile rather
                // than mixing features up. A newly added constructor parameter with a default
                // compiles silently and would stay null here until it is added to this call.
                // A feature that the input lacks keeps the no-argument constructor's disabled value.
                val d = AuxillaryFeature()
                // d is created on every call, so a missing feature is filled with a fresh disabled
                // object that no other decoded AuxillaryFeature shares; because the fields are
                // mutable, a shared default would let a change made through one result appear in
                // another. Example: input {"refund":{"eligible":true,"reasonCode":"…"}} yields an
                // eligible refund and takes the other 31 features from d, each with eligible
                // false.
                AuxillaryFeature(editSeat ?: d.editSeat, editMeal ?: d.editMeal, editFrequesntFlyer ?: d.editFrequentFlyer,
                    editPaxInfo ?: d.editPaxInfo, onlineUAEVisa ?: d.onlineUAEVisa, excessBaggage ?: d.excessBaggage,
                    changeFlight ?: d.changeFlight, acceptFlightUpgrade ?: d.flightUpgrade,
                    acceptSkywardUpgrade ?: d.skywardUpgrade, emailUpgradeCash ?: d.emailCashUpgrade,
                    emailUpgradeMiles ?: d.emailMilesUpgrade, acceptBusRewardUpgrade ?: d.businessRewardUpgrade,
                    chaufferDrive ?: d.chaufferDrive, contactCenter ?: d.contactInfo, viewETicket ?: d.viewEticket,
                    editHotel ?: d.editHotel, editCarBooking ?: d.editCar, germanRail ?: d.germanRail,
                    germanRailPrint ?: d.germanRailPrint, italiaRail ?: d.trenItalia, stpc ?: d.stpc,
                    refund ?: d.refund, joinNow ?: d.joinNow, onlineWorldWideVisa ?: d.onlineWorldWideVisa,
                    checkIn ?: d.checkIn, standByStatus ?: d.standByStatus, marhaba ?: d.marhaba,
                    flightStatus ?: d.flightStatus, optionalCoverage ?: d.optionalCoverage,
                    policyToMyMail ?: d.policyToMyMail, holdBookingPayment ?: d.holdBookingPayment,
                    scheduleChange ?: d.scheduleChange)
            }
        }
    }

    // The only property is nullable with a null default, so a missing or null title key decodes to
    // null rather than failing. Unlike the feature types, it does not implement
    // java.io.Serializable.
    @Serializable
    data class FeatureTitle(
        @SerialName("title"     ) var title     : String? = null,

        )
}
