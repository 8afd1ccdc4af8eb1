package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Each class carries both annotations, so it can be decoded by kotlinx and also passed through
 * Java object serialization.
 */
@Serializable
class PaxResponse : java.io.Serializable {

    @Serializable
    class Rec: java.io.Serializable {

        /**
         * Decoding fails if title is missing. If apd is missing, it becomes null.
         */
        @Serializable
        class Pax(
            @JvmField
            var title: String,
            @JvmField
            var apd: Apd? = null
        ) : java.io.Serializable {

            /**
             * Parameters without a default (ctc, dob, exp, fam, nat, pfn, ppt) must be present in
             * the input, or kotlinx decoding fails. The rest may be absent. An absent
             * isGoogleMapsEligible decodes as false, but an explicit null stays null.
             */
            @Serializable
            class Apd(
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
                var isGoogleMapsEligible : Boolean? = false,
            ): java.io.Serializable
        }
    }
}
