/*
 * Serializable response wrapping an optional baggage allowance detail; it counts as valid only
 * when the inherited check passes and that detail was deserialized.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class BaggageAllowanceFlyResponse(
    var baggageAllowanceFlyDtl: BaggageAllowanceFlyDtl? = null,
) : TridionBaseResponse() {

    /**
     * A missing detail object fails validation even when the base response check succeeds.
     */
    override fun isResponseValid() = super.isResponseValid() && baggageAllowanceFlyDtl != null

    @Serializable
    data class BaggageAllowanceFlyDtl(
        var flyingWithEmiratesCommonServicesMap: FlyingWithEmiratesCommonServicesMap? = null,
    )
}
