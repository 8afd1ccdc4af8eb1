/*
 * Routes My Trips screen requests. The add-trip and trip-details methods start activities directly
 * from a context, while the deeplink variant needs no context and hands a built trip-details URI
 * to CtaHelper instead.
 */
package com.dalrobex.navigation

import android.content.Context
import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.navigation.MyTripsNavigation
import com.dalrobex.newmytrips.addtrip.AddTripActivity
import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity

class MyTripsNavigationImpl(private val ctaHelper: CtaHelper) : MyTripsNavigation {

  override fun openAddTripScreen(context: Context) {
    context.startActivity(AddTripActivity.getStartIntent(context))
  }

  override fun openTripDetails(
    context: Context,
    lastName: String,
    pnr: String
  ) {
      context.startActivity(TripDetailsActivity.startIntent(context, lastName, pnr))
  }

  override fun openTripDetailsAsDeeplink(
    lastName: String,
    pnr: String,
    tripImageUrl: String?
  ) {
    // A null image URL becomes an empty string, so getDeepLink always receives a non-null value.
    ctaHelper.startUri(TripDetailsActivity.getDeepLink(lastName, pnr, tripImageUrl.orEmpty()))
  }
}
