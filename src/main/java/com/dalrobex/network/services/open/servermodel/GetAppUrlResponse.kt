/*
 * Holds an optional URL from the server and always reports itself valid.
 */
package com.dalrobex.network.services.open.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

data class GetAppUrlResponse(
        val url: String? = null
) : BaseResponse() {
    override fun isResponseValid() = true
}
