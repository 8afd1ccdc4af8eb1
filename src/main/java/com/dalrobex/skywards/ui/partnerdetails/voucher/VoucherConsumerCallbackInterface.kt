/*
 * UI operations VoucherConsumerCallback calls to show loading, purchase errors, unauthorized
 * access and forced-update messages.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher

interface VoucherConsumerCallbackInterface {
    fun showLoading(isLoading: Boolean)

    fun displayUnAuthorizedExceptionDialog()

    fun displayForceUpdateError(message: String)

    fun showPurchaseError(type: String)

    fun enablePurchaseButton(isEnabled: Boolean)
}
