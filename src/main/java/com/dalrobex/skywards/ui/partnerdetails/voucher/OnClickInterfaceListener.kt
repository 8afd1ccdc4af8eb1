/*
 * Callbacks for starting a purchase of a voucher cart and for opening its terms and conditions.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher

interface OnClickInterfaceListener {
    fun onHandlePurchaseClick(cart: VoucherCart)
    fun onTermsAndConditionsClick(termsAndConditions: String)
}
