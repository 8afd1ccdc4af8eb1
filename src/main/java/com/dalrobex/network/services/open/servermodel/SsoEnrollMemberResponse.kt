/*
 * Wraps a member response and is valid only when that inner response is present and itself valid.
 */
package com.dalrobex.network.services.open.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse
import com.dalrobex.network.services.skywards.servermodel.SkywardsMemberResponse

data class SsoEnrollMemberResponse(
        val response: SkywardsMemberResponse? = null
) : BaseResponse() {
    override fun isResponseValid() = response != null && response.isResponseValid()
}
