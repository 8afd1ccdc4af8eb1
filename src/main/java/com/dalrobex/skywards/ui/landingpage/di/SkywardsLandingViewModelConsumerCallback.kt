/*
 * Declares what the landing screen's logic can ask of its view: three kinds of error display, the
 * tier header, the loader, the miles total and tab visibility.
 */
package com.dalrobex.skywards.ui.landingpage.di

import com.dalrobex.skywards.data.tiers.TierTypeContent

interface SkywardsLandingViewModelConsumerCallback {

    fun displayMembershipUrlError()
    fun displayForceUpdateError(message: String)
    fun displayUnAuthorizedExceptionDialog()
    fun showTierHeader(tier: TierTypeContent)
    fun showLoader(visible: Boolean, isPullOnRefresh: Boolean)

    fun showSkywardsMiles(skywardsMiles: Int)

    fun showTabs(visible: Boolean)

}
