/*
 * Turns a consumer's failures into screen actions on the given interface. A general error is
 * logged, hides the loader and shows the special offers error. Just before a force-update error
 * appears, the loader is hidden. Unauthorized and force-update errors are passed straight on to
 * their displays.
 */
package com.dalrobex.skywards.ui.earnspend.partners

import com.dalrobex.common.forceupdate.app.BaseConsumerCallback
import timber.log.Timber

class SpecialOffersBaseConsumerCallback(private val callbackInterface: SpecialOffersBaseConsumerCallbackInterface) : BaseConsumerCallback {

    override fun doOnError(throwable: Throwable) {
        Timber.e(throwable)
        callbackInterface.displayLoader(false)
        callbackInterface.displaySpecialOffersError()
    }

    override fun onBeforeForceUpdateErrorShown() {
        callbackInterface.displayLoader(false)
    }

    override fun onUnAuthorizedException() {
        callbackInterface.displayUnAuthorizedExceptionDialog()
    }

    override fun onForceUpdateError(message: String) {
        callbackInterface.displayForceUpdateError(message)
    }
}
