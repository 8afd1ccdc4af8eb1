/*
 * Callbacks for taps on an alert's call-to-action and on a secondary alert.
 */
package com.dalrobex.newmytrips.tripdetails

import com.dalrobex.base.model.Cta
import com.dalrobex.network.services.mytrips.servermodel.Alert

interface OnAlertClickedListener {
    fun onAlertCtaClicked(cta: Cta)
    fun onSecondaryAlertClicked(alert: Alert)
}
