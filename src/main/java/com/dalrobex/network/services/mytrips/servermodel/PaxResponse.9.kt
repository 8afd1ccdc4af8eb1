package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
class PaxResponse : java.io.Serializable {

    /**
     * Rec and Pax declare no properties, so both encode as empty objects.
     */
    @Serializable
    class Rec : java.io.Serializable {

        @Serializable
        class Pax : java.io.Serializable {

            /**
             * ctc, dob, exp, fam, nat, pfn and ppt have no default, so kotlinx decoding throws
             * when any is absent; the other fields decode to null when missing.
             */
            @Serializable
            class Apd(
                val coi: String? = null,
                val ctc: String,
                val dob: String,
                val exp: String,
                val fam: String,
                val gen: String? = null,
                val nat: String,
                val pfn: String,
                val pmn: String? = null,
                val ppt: String,
                val prc: String? = null,
                val ctn: String? = null,
                val sob: String? = null,
                val cor: String? = null,
                val dad: String? = null,
                val dct: String? = null,
                val dst: String? = null,
                val dzp: String? = null,
                val ktn: String? = null,
                val rdr: String? = null,
                val title: String? = null,
                val prcIssuanceCountry: String? = null,
                val destinationType: String? = null,
                val isGoogleMapsEligible: Boolean? = null
            ) : java.io.Serializable
        }
    }
}
