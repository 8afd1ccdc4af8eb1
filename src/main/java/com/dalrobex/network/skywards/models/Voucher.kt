/*
 * Serializable voucher record whose products and terms JSON keys map to renamed properties, with a
 * check that the voucher and each product carry required fields.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.StringUtils

@Serializable
data class Voucher (
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var logo: String? = null,
    var activityCode: String? = null,
    var activityType: String? = null,
    var partnerCode: String? = null,
    @SerialName("products")
    var voucherProducts: List<VoucherProduct>? = null,
    @SerialName("terms")
    var termsAndConditions: String? = null,
    var type: String? = null
) {

    fun hasRequiredFields(): Boolean {
        if (voucherProducts == null) {
            return false
        }
        // One failing product rejects the whole voucher.
        for (voucherProduct in voucherProducts!!) {
            if (!voucherProduct.hasRequiredFields()) {
                return false
            }
        }
        // isAnyEmpty treats null and "" alike, so all four must be non-empty; an empty product
        // list passes the loop but fails here.
        return !StringUtils.isAnyEmpty(id, activityCode, activityType, partnerCode) && !voucherProducts!!.isEmpty()
    }
}
