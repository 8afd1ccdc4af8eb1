package com.dalrobex.network.services.payment.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse
import o.FieldName

/**Response model for a credit card token number*/
data class CreditCardTokenNumberResponse(
        /*Indicates the token number that represents a credit card number*/
        @FieldName(value = "_ekz") val tokenKey: String? = null,
        @FieldName(value = "_eky") val cardStatus: Int = 0,
        @FieldName(value = "_ekx") val transactionId: String? = null,
        /*Represents the number of digits expected of CVV for the selected card*/
        @FieldName(value = "_ekw") val cvvLength: Int = 0,
        @FieldName(value = "_ekv") val cardType: String? = null,
        /*Indicates the mask card number for Token*/
        @FieldName(value = "_eku") val maskCardNo: String? = null,
        @FieldName(value = "_ekt") val cvvCheck: String? = null,
        @FieldName(value = "_eks") val billingAddressCheck: String? = null

) : BaseResponse() {
    /**
     * Always valid; cardStatus and cvvLength read 0 when absent, so callers check the fields.
     */
    override fun isResponseValid(): Boolean = true
    /**
     * Sets status to success whenever the constructor runs, whatever the payload held.
     */
    init {
        status="success"
    }
}
