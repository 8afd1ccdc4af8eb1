/*
 * Lists the view actions the miles tab logic can trigger: error displays, the unauthorized dialog
 * and the loader.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles

interface MilesTabViewModelConsumerCallback {

    fun displaySkyPointsUrlError()
    fun displayForceUpdateError(message: String)
    fun displayUnAuthorizedExceptionDialog()
    fun showLoader(visible: Boolean)

}
