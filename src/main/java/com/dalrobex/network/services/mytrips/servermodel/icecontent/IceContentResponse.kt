/*
 * Wraps an ICE Response and counts as valid only when that Response is present.
 */
package com.dalrobex.network.services.mytrips.servermodel.icecontent

import com.dalrobex.network.services.common.servermodel.BaseResponse

data class IceContentResponse(val response: Response? = null) : BaseResponse() {
    override fun isResponseValid(): Boolean{
        return  response!=null
    }
}
