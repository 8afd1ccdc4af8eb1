/*
 * Opens one of the global navigation tabs by starting GlobalNavigationActivity with the matching
 * NavigationArgs. Each method builds the intent from the caller's context and starts it straight
 * away.
 */
package com.dalrobex.navigation

import android.content.Context
import com.dalrobex.base.globalnavigation.GlobalNavigationActivity
import com.dalrobex.base.globalnavigation.module.NavigationArgs
import com.dalrobex.base.navigation.AppTabsNavigation
import javax.inject.Inject

class AppTabsNavigationImpl @Inject constructor() : AppTabsNavigation {

  override fun openBookingTab(context: Context) {
    context.startActivity(GlobalNavigationActivity.getStartIntent(context, NavigationArgs.BookFlight.newInstance()))
  }

  override fun openSkywardsTab(context: Context) {
    context.startActivity(GlobalNavigationActivity.getStartIntent(context, NavigationArgs.Skywards.newInstance()))
  }

  override fun openHomeTab(context: Context) {
    // Home is passed as the object itself, while the other tabs each get a fresh value from
    // newInstance.
    context.startActivity(GlobalNavigationActivity.getStartIntent(context, NavigationArgs.Home))
  }
}
