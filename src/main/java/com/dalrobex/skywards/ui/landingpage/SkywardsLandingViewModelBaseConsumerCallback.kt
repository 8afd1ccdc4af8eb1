/*
 * Implements the same BaseConsumerCallback for the landing screen, but it resets the screen to a
 * fallback state instead of showing an error. On a general error, and before a force-update error
 * is shown, it hides the loader, shows the tabs, and builds the tier header from "empty". It also
 * passes -1 as the miles value. Force-update messages and unauthorized failures are passed through
 * unchanged.
 */
package com.dalrobex.skywards.ui.landingpage

import com.dalrobex.common.forceupdate.app.BaseConsumerCallback
import com.dalrobex.skywards.data.tiers.TierTypeContent
import com.dalrobex.skywards.ui.landingpage.di.SkywardsLandingViewModelConsumerCallback

class SkywardsLandingViewModelBaseConsumerCallback(val callback: SkywardsLandingViewModelConsumerCallback) : BaseConsumerCallback {

    override fun doOnError(throwable: Throwable) {
        callback.showLoader(false, false)
        callback.showTabs(visible = true)
        callback.showTierHeader(TierTypeContent.initWith("empty"))
        // -1 is passed as the miles value when none was loaded; how it is shown is up to the
        // callback.
        callback.showSkywardsMiles(-1)
    }

    override fun onBeforeForceUpdateErrorShown() {
        callback.showLoader(false, false)
        callback.showTabs(visible = true)
        callback.showTierHeader(TierTypeContent.initWith("empty"))
        callback.showSkywardsMiles(-1)
    }

    override fun onForceUpdateError(message: String) {
        callback.displayForceUpdateError(message)
    }

    override fun onUnAuthorizedException() {
        callback.displayUnAuthorizedExceptionDialog()
    }

}
