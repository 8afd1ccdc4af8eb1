package com.dalrobex.network.services.payment.servermodel

import com.dalrobex.network.services.common.servermodel.BaseResponse
import com.google.gson.annotations.SerializedName

/**Response model for a credit card token number*/
data class CreditCardTokenNumberResponse(
        /*Indicates the token number that represents a credit card number*/
        @SerializedName(value = "_ekz") val tokenKey: String? = null,
        @SerializedName(value = "_eky") val cardStatus: Int = 0,
        @SerializedName(value = "_ekx") val transactionId: String? = null,
        /*Represents the number of digits expected of CVV for the selected card*/
        @SerializedName(value = "_ekw") val cvvLength: Int = 0,
        @SerializedName(value = "_ekv") val cardType: String? = null,
        /*Indicates the mask card number for Token*/
        @SerializedName(value = "_eku") val maskCardNo: String? = null,
        @SerializedName(value = "_ekt") val cvvCheck: String? = null,
        @SerializedName(value = "_eks") val billingAddressCheck: String? = null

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
