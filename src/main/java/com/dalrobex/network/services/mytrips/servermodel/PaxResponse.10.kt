package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
class PaxResponse : java.io.Serializable {
    @Serializable
    class Rec : java.io.Serializable {
        @Serializable
        class Pax : java.io.Serializable {

            /**
             * Every field defaults to null, so absent keys decode as null.
             */
            var etk: String? = null
            var lastName: String? = null
            var title: String? = null
            var firstName: String? = null
            var apd: Apd? = null
            var skywardsNumber: String? = null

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

        }

    }

}
