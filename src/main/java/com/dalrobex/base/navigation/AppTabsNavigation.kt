/*
 * Declares one entry point per app tab, each opened from a given Context.
 */
package com.dalrobex.base.navigation

import android.content.Context

interface AppTabsNavigation {
    fun openHomeTab(context: Context)

    fun openBookingTab(context: Context)

    fun openSkywardsTab(context: Context)
}
