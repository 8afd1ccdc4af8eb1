/*
 * Callback contract for clicks on an alert CTA and on a secondary alert; both arguments are
 * nullable.
 */
package com.google.internal

import com.dalrobex.base.model.Cta
import com.dalrobex.network.services.mytrips.servermodel.Alert

public interface FlightInfoCompanion {
    public fun onAlertCtaClicked(cta: Cta?)

    public fun onSecondaryAlertClicked(alert: Alert?)
}
