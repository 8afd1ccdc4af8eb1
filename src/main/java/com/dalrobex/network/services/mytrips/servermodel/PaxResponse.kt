/*
 * Holds the kotlinx.serialization model for a passenger check-in reply. PaxResponse wraps one Rec
 * with the flight, the passengers and any onward flights, plus an error string, a Status and lists
 * of issuing countries. Every class is both @Serializable, for JSON decoding, and
 * java.io.Serializable, so the whole object tree can also go through Java serialization.
 * Properties with no default are required keys when decoding, while defaulted ones may be absent.
 * @JvmField turns a property into a public field for Java callers, so those callers use getters
 * and setters only where the annotation is missing.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.network.mytrips.models.CheckInPaxInfoResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaxResponse(
    @JvmField var rec: Rec
   , @JvmField var error: String? = null
   , var sta: Int? = null
   , @JvmField var status: Status? = null
   , @JvmField var sectorCode: String? = null
   , @JvmField var ruleNoticeUrl: String? = null
   , @JvmField var isUpgradeAvailable: Boolean
   , @JvmField var ctnRequired: Boolean
   , var prcIssuanceCountries: List<IssuanceCountry>
   ,@SerialName("importantInformation")
    var importantInfo: ImportantInfo? = null
) : java.io.Serializable {

    /**
     * Both fields are required. The same type appears in the top-level list and as a per-passenger
     * list in Pax, where that list defaults to empty.
     */
    @Serializable
    data class IssuanceCountry(
        var code: String,
        var name: String,
    ) : java.io.Serializable

    /**
     * Java serialization of a Rec fails unless Flt, Pax and Out also implement
     * java.io.Serializable. Because of the array fields, the generated equals and hashCode compare
     * array references, not array contents.
     */
    @Serializable
    data class Rec(
        @JvmField var flt: Flt? = null,
        @JvmField var pax: Array<Pax>,
        var pnr: String,
        @JvmField var out: Out? = null,
    ) : java.io.Serializable {

        /**
         * Used both for Rec.flt and for every entry in Out.flt. Nine properties, brd, cls, dst,
         * fnr, sda, sdd, both scheduled-time strings and flightLoadAvailable, have no default and
         * must be present, while every other property defaults to null.
         */
        @Serializable
        data class Flt(
            var atn: String? = null,
            @JvmField var brd: String,
            var btm: Int? = null,
            var cls: String,
            var cna: String? = null,
            var dst: String,
            var dtn: String? = null,
            var equ: String? = null,
            @JvmField var fnr: String,
            var ftm: Int? = null,
            var gat: String? = null,
            var ifs: String? = null,
            var ltm: Int? = null,
            var mls: String? = null,
            @JvmField var sda: String,
            @JvmField var sdd: String,
            var sta: Int? = null,
            var std: Int? = null,
            var stp: Int? = null,
            var txt: String? = null,
            var fst: String? = null,
            var fli: String? = null,
            @JvmField var scheduledTimeArrival: String,
            var scheduledTimeDeparture: String,
            @JvmField var flightLoadAvailable: Boolean
        ) : java.io.Serializable

        /**
         * As with Rec, equals and hashCode here compare the flt array by reference, so two Out
         * objects decoded from identical JSON are not equal.
         */
        @Serializable
        data class Out(@JvmField var flt: Array<Flt>) : java.io.Serializable

        /**
         * When absent from the payload, paxIndex defaults to -1, which can never be an array
         * index, and type defaults to "ADULT". subloadQuestionsAnswered defaults to an empty
         * string rather than null. The sector flags and the country list are val, so they keep
         * their decoded values for the life of the object.
         */
        @Serializable
        data class Pax(
            var paxIndex: Int = -1,
            var agt: String? = null,
            @JvmField var cki: String,
            @JvmField var cls: String,
            @JvmField var etk: String,
            @JvmField var fnm: String,
            var fqt: String? = null,
            @JvmField var inf: Inf? = null,
            @JvmField var lastName: String,
            var pde: Int? = null,
            var pri: String? = null,
            @JvmField var ref: Int? = null,
            @JvmField var sea: String,
            @JvmField var title: String,
            @JvmField var firstName: String,
            @JvmField var apd: Apd? = null,
            @JvmField var staffSubloadPriority: Array<Ranks>? = null,
            @JvmField var skywardsNumber: String? = null,
            @JvmField var type: String = "ADULT",
            @JvmField var subloadQuestionsAnswered: String? = "",
            val isCanadaSector: Boolean = false,
            val isUSSector: Boolean = false,
            val isCanadaCtnRequired: Boolean = false,
            val prcIssuanceCountries: List<IssuanceCountry> = emptyList(),
            val hasCodeShare: Boolean = false
        ) : java.io.Serializable {

            /**
             * Has no backing field, so it is rebuilt from ref on every read and is not serialized.
             * For example, ref = 12 gives "12", and a null ref gives null.
             */
            val paxRef: String? get() = ref?.toString()

            /**
             * Shared by Pax.apd and Inf.apd. ctc, dob, exp, fam, nat, pfn and ppt must be present.
             * isGoogleMapsEligible defaults to false but can still be set to null.
             */
            @Serializable
            data class Apd(
                @JvmField
                var coi: String? = null,
                @JvmField
                var ctc: String,
                @JvmField
                var dob: String,
                @JvmField
                var exp: String,
                @JvmField
                var fam: String,
                @JvmField
                var gen: String? = null,
                @JvmField
                var nat: String,
                @JvmField
                var pfn: String,
                @JvmField
                var pmn: String? = null,
                @JvmField
                var ppt: String,
                @JvmField
                var prc: String? = null,
                @JvmField
                var ctn: String? = null,
                @JvmField
                var sob: String? = null,
                @JvmField
                var cor: String? = null,
                @JvmField
                var dad:String? = null,
                @JvmField
                var dct:String? = null,
                @JvmField
                var dst:String? = null,
                @JvmField
                var dzp:String? = null,
                @JvmField
                var ktn:String? = null,
                @JvmField
                var rdr:String? = null,
                @JvmField
                var title: String? = null,
                @JvmField
                var prcIssuanceCountry: String? = null,
                @JvmField
                var addressType : String? = null ,
                @JvmField
                var destinationType: String? = null,
                @JvmField
                var isGoogleMapsEligible : Boolean? = false,
            ): java.io.Serializable

            @Serializable
            data class Inf(
                @JvmField
                val etk: String,
                @JvmField
                val nam: String,
                @JvmField
                val apd: Apd? = null,
                @JvmField
                val firstName: String,
                @JvmField
                val lastName: String,
                @JvmField
                val title: String? = null,
                var prcIssuanceCountry: String? = null,
                @JvmField
                val skywardsNumber: String? = null

            ):
                java.io.Serializable

            /**
             * message and title are nullable but have no default, so under default Json settings
             * their keys must appear in the payload, even if their value is null.
             */
            @Serializable
            data class Ranks(
              @JvmField var flightNumber: String,
              @JvmField var origin: String,
              @JvmField var destination: String,
              var departureDate: String,
              @JvmField var status: String,
              @JvmField var currentRank: String,
              @JvmField var totalStaff: String,
              @JvmField var message: String?,
              @JvmField var title: String?
            ) : java.io.Serializable
        }
    }

    @Serializable
    data class Status(
        @SerialName("USItineraryType")
        @JvmField
        var usTravelType: String,

        @SerialName("UKItineraryType")
        var ukTravelType: String? = null,

        @SerialName("specialType")
        val specialType: CheckInPaxInfoResponse.TravelTypeInfo.SpecialSectorType? = null
    ) : java.io.Serializable
}
