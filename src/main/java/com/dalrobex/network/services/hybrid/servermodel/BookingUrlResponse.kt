/*
 * Carries one optional page URL. Validity is unconditional, so a null pageUrl still counts as a
 * valid response.
 */
package com.dalrobex.network.services.hybrid.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

import java.io.Serializable

data class BookingUrlResponse(
    val pageUrl: String? = null
) : BaseResponse(), Serializable {

    override fun isResponseValid(): Boolean {
        return true
    }
}
