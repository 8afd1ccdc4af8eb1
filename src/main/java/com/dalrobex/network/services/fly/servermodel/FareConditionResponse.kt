/*
 * Three nested data classes wrap one nullable string; every field defaults to null, so any layer
 * may be absent.
 */
package com.dalrobex.network.services.fly.servermodel

data class FareConditionResponse(
    val response: Response? = null
) {
    data class Response(
        val flyDomainObject: FlyDomainObject? = null
    ) {
        data class FlyDomainObject(
            val upgradeRewardRules: String? = null
        )
    }
}
