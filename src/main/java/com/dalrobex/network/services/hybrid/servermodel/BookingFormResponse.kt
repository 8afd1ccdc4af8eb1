/*
 * Holds a booking form's target URL and string parameters. isResponseValid always returns true, so
 * any parsed body passes.
 */
package com.dalrobex.network.services.hybrid.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

import java.io.Serializable

data class BookingFormResponse(
        var url: String? = null,
        val params: Map<String, String>? = null
) : BaseResponse(), Serializable {

    override fun isResponseValid(): Boolean {
        return true
    }

}
