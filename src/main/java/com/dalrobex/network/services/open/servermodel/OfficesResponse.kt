/*
 * Serializable model of an offices payload: a base response holding optional office details, which
 * in turn hold an optional array of offices.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
class OfficesResponse : TridionBaseResponse() {

    @JvmField
    var officeDetails: OfficeDetails? = null

    override fun isResponseValid(): Boolean {
        // Valid only when the base check passes and officeDetails is non-null; the officeVOs array
        // inside it may still be null or empty.
        return super.isResponseValid() && officeDetails != null
    }


    @Serializable
    class OfficeDetails {

        @JvmField
        var officeVOs: Array<Office>? = null

        @Serializable
        class Office {
            var countryTelephone: String? = null
            var officeHours: String? = null
            var cityCode: String? = null
            var cityDesc: String? = null
            var countryCode: String? = null
            var countryDesc: String? = null
            var address: String? = null
            var emailId: String? = null
            var name: String? = null
            var longitude: String? = null
            var latitude: String? = null
            var telephone: String? = null
            var zoomLevel: String? = null
            /**
             * Defaults to 0 when absent, while every other office field defaults to null.
             */
            var rank: Int = 0
        }

    }
}
