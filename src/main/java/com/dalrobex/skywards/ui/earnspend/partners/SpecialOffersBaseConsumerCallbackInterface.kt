/*
 * Screen actions the special offers error callback drives: the loader and three error displays.
 */
package com.dalrobex.skywards.ui.earnspend.partners

interface SpecialOffersBaseConsumerCallbackInterface {
    fun displayLoader(isLoading: Boolean)
    fun displaySpecialOffersError()
    fun displayUnAuthorizedExceptionDialog()
    fun displayForceUpdateError(message: String)
}
