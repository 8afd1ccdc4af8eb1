/*
 * Wraps a currency conversion reply. Callers check isResponseValid before reading the amount
 * through getCurrencyConvertedAmount.
 */
package com.dalrobex.network.services.fly.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse

data class RetrieveCurrencyConverterResponse(
    val response: Response? = null
) : BaseResponse() {
    /**
     * Returns null when response or flyDomainObject is absent, otherwise the stored amount.
     */
    fun getCurrencyConvertedAmount(): Double? {
        return response?.flyDomainObject?.run {
            currencyConvertedAmt
        }
    }

    /**
     * Passes whenever the domain object exists, whatever its amount, including 0.0.
     */
    override fun isResponseValid(): Boolean {
        return response?.flyDomainObject != null
    }

    data class Response(
        val flyDomainObject: FlyDomainObject? = null
    ) {
        data class FlyDomainObject(
            val currencyConvertedAmt: Double = 0.0
        )
    }
}
