/*
 * Sends booking flows to one of two screens using the same request parameters. Hybrid booking
 * opens SearchResultsActivity and native booking opens ServiceDrivenActivity, both started from
 * the caller's activity.
 */
package com.dalrobex.navigation

import android.app.Activity
import com.dalrobex.book.navigation.NavigationFromBooking
import com.dalrobex.searchresults.SearchResultsActivity
import com.dalrobex.service.driven.RequestParameters
import com.dalrobex.service.driven.views.ServiceDrivenActivity

/**
 * As an object it holds no state, and one instance is shared by every caller.
 */
object NavigationFromBookingImpl: NavigationFromBooking {
  override fun navigateToHybridBooking(activity: Activity, requestParameters: RequestParameters) {
    activity.startActivity(SearchResultsActivity.getStartIntent(activity, requestParameters))
  }

  override fun navigateToNativeBooking(activity: Activity, requestParameters: RequestParameters) {
    activity.startActivity(ServiceDrivenActivity.getStartIntent(activity, requestParameters))
  }
}
