package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Marked for both kotlinx.serialization and java.io.Serializable, so every nested type must
 * implement both too, or Java serialization of this object fails.
 */
@Serializable
class PaxResponse : java.io.Serializable {
    var rec: Rec? = null

    @Serializable
    class Rec : java.io.Serializable {
        /**
         * Stays null when the key is absent, which is distinct from an empty list.
         */
        var pax: MutableList<Pax>? = null

        @Serializable
        class Pax : java.io.Serializable {
            var title: String? = null
            var apd: MutableList<Apd>? = null
            /**
             * ctc, dob, exp, fam, nat, pfn and ppt have no defaults, so decoding throws if any is
             * missing. isGoogleMapsEligible is false when absent but null when sent as null.
             */
            @Serializable
            data class Apd(

                    var coi: String? = null,

                    var ctc: String,

                    var dob: String,

                    var exp: String,

                    var fam: String,

                    var gen: String? = null,

                    var nat: String,

                    var pfn: String,

                    var pmn: String? = null,

                    var ppt: String,

                    var prc: String? = null,

                    var ctn: String? = null,

                    var sob: String? = null,

                    var cor: String? = null,

                    var dad: String? = null,

                    var dct: String? = null,

                    var dst: String? = null,

                    var dzp: String? = null,

                    var ktn: String? = null,

                    var rdr: String? = null,

                    var title: String? = null,

                    var prcIssuanceCountry : String? = null,

                    var addressType : String? = null,

                    var isGoogleMapsEligible : Boolean? = false) : java.io.Serializable
        }
    }
}
