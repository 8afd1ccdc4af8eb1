/*
 * Maps the error hooks of BaseConsumerCallback onto the miles tab's view callback, so that
 * failures reach the screen as loader and dialog changes.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles

import com.dalrobex.common.forceupdate.app.BaseConsumerCallback

import timber.log.Timber

class MilesTabViewModelBaseConsumerCallback constructor(private val callBack: MilesTabViewModelConsumerCallback) :
        BaseConsumerCallback {

    /**
     * Logs the error, then hides the loader before showing the error message, so the spinner is
     * gone when the error appears.
     */
    override fun doOnError(throwable: Throwable) {
        Timber.e(throwable)
        callBack.showLoader(false)
        callBack.displaySkyPointsUrlError()
    }

    override fun onBeforeForceUpdateErrorShown() {
        callBack.showLoader(false)
    }

    override fun onUnAuthorizedException() {
        callBack.displayUnAuthorizedExceptionDialog()
    }

    override fun onForceUpdateError(message: String) {
        callBack.displayForceUpdateError(message)
    }

}
