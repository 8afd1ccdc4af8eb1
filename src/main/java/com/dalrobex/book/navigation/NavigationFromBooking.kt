/*
 * Contract for opening the booking flow in either its hybrid or its native form, from an activity
 * with search request parameters.
 */
package com.dalrobex.book.navigation

import android.app.Activity
import com.dalrobex.service.driven.RequestParameters

interface NavigationFromBooking {

    fun navigateToHybridBooking(activity: Activity, requestParameters: RequestParameters)

    fun navigateToNativeBooking(activity: Activity, requestParameters: RequestParameters)
}
