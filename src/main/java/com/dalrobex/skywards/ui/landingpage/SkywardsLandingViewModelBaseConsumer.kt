/*
 * Passes force-update consumer outcomes to the landing screen callback. A general error hides the
 * loader and shows the membership URL error. The loader is also hidden just before a force-update
 * message appears. Unauthorized failures open their own dialog.
 */
package com.dalrobex.skywards.ui.landingpage

import com.dalrobex.common.forceupdate.app.BaseConsumerCallback
import com.dalrobex.skywards.ui.landingpage.di.SkywardsLandingViewModelConsumerCallback

class SkywardsLandingViewModelBaseConsumer(val callback: SkywardsLandingViewModelConsumerCallback) : BaseConsumerCallback {
    override fun doOnError(throwable: Throwable) {
        callback.showLoader(false, false)
        callback.displayMembershipUrlError()
    }

    override fun onBeforeForceUpdateErrorShown() {
        callback.showLoader(false, false)
    }

    override fun onForceUpdateError(message: String) {
        callback.displayForceUpdateError(message)
    }

    override fun onUnAuthorizedException() {
        callback.displayUnAuthorizedExceptionDialog()
    }
}
