/*
 * Declares the callback a passenger list view uses to report a tapped passenger, which may be
 * null.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers

import com.dalrobex.mytrips.tripdetail.api.passengers.model.ApiPassenger

interface ApiPassengerListContract {
    interface OnPassengerViewListener {
        fun onClicked(passenger: ApiPassenger?)
    }
}
