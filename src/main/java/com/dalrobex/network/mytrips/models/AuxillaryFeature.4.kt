package com.dalrobex.network.mytrips.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Every feature is nullable with a null default, so a key missing from the payload leaves that
 * feature null. The generated serializer uses the property names as keys, except joinNow, which is
 * read and written as "join-now".
 */
@Serializable
data class AuxillaryFeature(
    var editSeat: EditSeat?=null,
    var editMeal: EditMealResponse?=null,
    var editFrequesntFlyer: EditFrequentFlyer?=null,
    var editPaxInfo: EditPaxInfo?=null,
    var onlineUAEVisa: OnlineUAEVisa?=null,
    var excessBaggage: ExcessBaggage?=null,
    var changeFlight: ChangeFlight?=null,
    var acceptFlightUpgrade: FlightUpgrade?=null,
    var acceptSkywardUpgrade: SkywardUpgrade?=null,
    var emailUpgradeCash: EmailCashUpgrade?=null,
    var emailUpgradeMiles: EmailMilesUpgrade?=null,
    var acceptBusRewardUpgrade: BusinessRewardUpgrade?=null,
    var chaufferDrive: ChaufferDrive?=null,
    var contactCenter: ContactInfo?=null,
    var viewETicket: ViewEticket?=null,
    var editHotel: EditHotel?=null,
    var editCarBooking: EditCar?=null,
    var germanRail: GermanRail?=null,
    var germanRailPrint: GermanRailPrint?=null,
    var italiaRail: TrenItalia?=null,
    var stpc: Stpc?=null,
    var refund: Refund?=null,
    @SerialName("join-now")
    val joinNow: JoinNow?=null,
    var onlineWorldWideVisa: OnlineWorldWideVisa?=null,
    var checkIn: CheckIn?=null,
    var standByStatus: StandByStatus?=null,
    var marhaba: Marhaba?=null,
    var flightStatus: FlightStatus?=null,
    var optionalCoverage: OptionalCoverage?=null,
    var policyToMyMail: PolicyToMyMail?=null,
    var holdBookingPayment: HoldBookingPayment?=null,
    var scheduleChange: ScheduleChange?=null,


):java.io.Serializable {




        /**
         * Both fields default to null, so a missing description or title decodes to null rather
         * than failing.
         */
        @Serializable
        data class Services(
            val description: String?=null,
            val title: String?=null,
        )


    object AuxillaryFeatureSerializerForUI : KSerializer<AuxillaryFeature> {
        /**
         * Element order defines the indices 0..31 used by serialize, deserialize and the
         * constructor call. Inserting, removing or reordering an element here shifts every later
         * index. serialize, both deserialize branches and the constructor call must then change in
         * the same way. Each element is optional, so a decoder does not fail when the key is
         * absent.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("AuxillaryFeatureSerializerForUI") {
                element("editSeat", EditSeat.serializer().descriptor,isOptional = true)
                element("editMeal", EditMealResponse.serializer().descriptor,isOptional = true)
                element("editFrequesntFlyer", EditFrequentFlyer.serializer().descriptor,isOptional = true)
                element("editPaxInfo", EditPaxInfo.serializer().descriptor,isOptional = true)
                // The key is "onlineVisa", not the property name onlineUAEVisa. Output from this
                // serializer therefore carries "onlineVisa", while the generated serializer reads
                // and writes "onlineUAEVisa". Each one reads only its own key for this feature.
                element("onlineVisa", OnlineUAEVisa.serializer().descriptor,isOptional = true)
                element("excessBaggage", ExcessBaggage.serializer().descriptor,isOptional = true)
                element("changeFlight", ChangeFlight.serializer().descriptor,isOptional = true)
                element("acceptFlightUpgrade", FlightUpgrade.serializer().descriptor,isOptional = true)
                element("acceptSkywardUpgrade", SkywardUpgrade.serializer().descriptor,isOptional = true)
                element("emailUpgradeCash", EmailCashUpgrade.serializer().descriptor,isOptional = true)
                element("emailUpgradeMiles", EmailMilesUpgrade.serializer().descriptor,isOptional = true)
                element("acceptBusRewardUpgrade", BusinessRewardUpgrade.serializer().descriptor,isOptional = true)
                element("chaufferDrive", ChaufferDrive.serializer().descriptor,isOptional = true)
                element("contactCenter", ContactInfo.serializer().descriptor,isOptional = true)
                element("viewETicket", ViewEticket.serializer().descriptor,isOptional = true)
                element("editHotel", EditHotel.serializer().descriptor,isOptional = true)
                element("editCarBooking", EditCar.serializer().descriptor,isOptional = true)
                element("germanRail", GermanRail.serializer().descriptor,isOptional = true)
                element("germanRailPrint", GermanRailPrint.serializer().descriptor,isOptional = true)
                element("italiaRail", TrenItalia.serializer().descriptor,isOptional = true)
                element("stpc", Stpc.serializer().descriptor,isOptional = true)
                element("refund", Refund.serializer().descriptor,isOptional = true)
                // Kept equal to the @SerialName on joinNow, so both serializers agree on this key.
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
         * Writes all 32 elements in descriptor order. Null features are passed to the encoder as
         * nulls rather than skipped; whether a null key appears in the output is up to the format.
         */
        override fun serialize(encoder: Encoder, value: AuxillaryFeature) {
            encoder.encodeStructure(descriptor) {
                // The index passed must be the position of the matching element in the descriptor.
                // A wrong index would write the value under another feature's key.
                encodeNullableSerializableElement(descriptor,0,EditSeat.serializer(),value.editSeat)
                encodeNullableSerializableElement(descriptor,1,EditMealResponse.serializer(),value.editMeal)
                encodeNullableSerializableElement(descriptor,2,EditFrequentFlyer.serializer(),value.editFrequesntFlyer)
                encodeNullableSerializableElement(descriptor,3,EditPaxInfo.serializer(),value.editPaxInfo)
                encodeNullableSerializableElement(descriptor,4, OnlineUAEVisa.serializer(),value.onlineUAEVisa)
                encodeNullableSerializableElement(descriptor,5,ExcessBaggage.serializer(),value.excessBaggage)
                encodeNullableSerializableElement(descriptor,6,ChangeFlight.serializer(),value.changeFlight)
                encodeNullableSerializableElement(descriptor,7,FlightUpgrade.serializer(),value.acceptFlightUpgrade)
                encodeNullableSerializableElement(descriptor,8,SkywardUpgrade.serializer(),value.acceptSkywardUpgrade)
                encodeNullableSerializableElement(descriptor,9,EmailCashUpgrade.serializer(),value.emailUpgradeCash)
                encodeNullableSerializableElement(descriptor,10,EmailMilesUpgrade.serializer(),value.emailUpgradeMiles)
                encodeNullableSerializableElement(descriptor,11,BusinessRewardUpgrade.serializer(),value.acceptBusRewardUpgrade)
                encodeNullableSerializableElement(descriptor,12,ChaufferDrive.serializer(),value.chaufferDrive)
                encodeNullableSerializableElement(descriptor,13,ContactInfo.serializer(),value.contactCenter)
                encodeNullableSerializableElement(descriptor,14,ViewEticket.serializer(),value.viewETicket)
                encodeNullableSerializableElement(descriptor,15,EditHotel.serializer(),value.editHotel)
                encodeNullableSerializableElement(descriptor,16,EditCar.serializer(),value.editCarBooking)
                encodeNullableSerializableElement(descriptor,17,GermanRail.serializer(),value.germanRail)
                encodeNullableSerializableElement(descriptor,18,GermanRailPrint.serializer(),value.germanRailPrint)
                encodeNullableSerializableElement(descriptor,19,TrenItalia.serializer(),value.italiaRail)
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
         * empty object yields an AuxillaryFeature with all 32 features null.
         */
        override fun deserialize(decoder: Decoder): AuxillaryFeature {
            return decoder.decodeStructure(descriptor) {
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



                // A format returns true here only when it guarantees every element is present and
                // in descriptor order. JSON returns false and takes the loop below. This branch
                // reads indices 0..31 strictly in sequence, so it relies on serialize having
                // written them in that same order.
                if (decodeSequentially()) { // sequential decoding protocol
                    // These calls use the non-nullable element serializers. Unlike the loop
                    // branch, nothing here reads a key by name, so the value at each position is
                    // taken as that feature.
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
                    // Keys may arrive in any order and any may be missing. The loop ends only when
                    // the decoder reports DECODE_DONE. A feature whose key never appears keeps its
                    // initial null.
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            // The current value is handed back as previousValue. If a key occurs
                            // twice, the variable is assigned again, so the last occurrence is the
                            // one kept.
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
                            // After this, any other index throws SerializationException and aborts
                            // the whole object. Keys that match no element name never reach the
                            // `when` if the format is set to ignore unknown keys. Otherwise the
                            // format itself rejects them.
                            31 -> scheduleChange = decodeSerializableElement(descriptor, 31,ScheduleChange.serializer(),scheduleChange)
                            else -> throw SerializationException("Unknown index $index")
                        }
                    }
                }
                // Arguments are positional and follow the constructor's parameter order. Every
                // parameter has a distinct type, so a swapped argument fails to compile rather
                // than mixing features up. A newly added constructor parameter with a default
                // compiles silently and would stay null here until it is added to this call.
                AuxillaryFeature(editSeat,editMeal, editFrequesntFlyer, editPaxInfo,
                    onlineUAEVisa, excessBaggage, changeFlight, acceptFlightUpgrade,
                    acceptSkywardUpgrade, emailUpgradeCash,emailUpgradeMiles, acceptBusRewardUpgrade,
                    chaufferDrive, contactCenter,viewETicket, editHotel, editCarBooking,
                    germanRail,germanRailPrint, italiaRail, stpc, refund, joinNow, onlineWorldWideVisa,
                    checkIn, standByStatus, marhaba, flightStatus, optionalCoverage, policyToMyMail,
                    holdBookingPayment, scheduleChange)
            }
        }
    }

    /**
     * The explicit serial name equals the property name, so renaming the property keeps the JSON
     * key "title".
     */
    @Serializable
    data class FeatureTitle(
        @SerialName("title"     ) var title     : String? = null,

        )

}
