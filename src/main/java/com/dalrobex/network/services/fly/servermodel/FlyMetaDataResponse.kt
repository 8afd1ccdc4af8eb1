/*
 * Wraps fly metadata in a chain of optional nested classes, and any reply that parses counts as
 * valid.
 */
package com.dalrobex.network.services.fly.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

data class FlyMetaDataResponse(
    val response: Response? = null
) : BaseResponse() {
    /**
     * Returns true even when response is null, so callers must null-check the chain themselves.
     */
    override fun isResponseValid(): Boolean {
        return true
    }

    data class Response(
        val flyDomainObject: FlyDomainObject? = null
    ) {
        data class FlyDomainObject(
            val flyMasterData: FlyMasterData? = null
        )
    }
}
