/*
 * Maps the shared BaseConsumerCallback error hooks onto voucher purchase UI actions on the given
 * interface. On a general error, and just before a force-update error is shown, it hides loading
 * and re-enables the purchase button so the user can retry. Unauthorized and force-update cases
 * are forwarded straight to their own dialogs.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher

import com.dalrobex.common.forceupdate.app.BaseConsumerCallback

class VoucherConsumerCallback(
    val type: String?,
    private val voucherConsumerCallbackInterface: VoucherConsumerCallbackInterface,
) :
    BaseConsumerCallback {
    override fun doOnError(throwable: Throwable) {
        voucherConsumerCallbackInterface.showLoading(false)
        // A purchase error message is shown only when type is non-null; with a null type the UI is
        // reset without one.
        type?.let { voucherConsumerCallbackInterface.showPurchaseError(it) }
        voucherConsumerCallbackInterface.enablePurchaseButton(true)
    }

    override fun onBeforeForceUpdateErrorShown() {
        voucherConsumerCallbackInterface.showLoading(false)
        voucherConsumerCallbackInterface.enablePurchaseButton(true)
    }

    override fun onUnAuthorizedException() {
        voucherConsumerCallbackInterface.displayUnAuthorizedExceptionDialog()
    }

    override fun onForceUpdateError(message: String) {
        voucherConsumerCallbackInterface.displayForceUpdateError(message)
    }

}
