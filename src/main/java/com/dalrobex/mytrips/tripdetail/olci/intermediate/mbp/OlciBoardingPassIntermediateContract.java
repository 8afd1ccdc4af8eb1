/*
 * Callbacks the presenter uses on its view: hand over the passenger list, then ask for a redraw
 * when items change.
 */
package com.dalrobex.mytrips.tripdetail.olci.intermediate.mbp;

import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;

import java.util.List;

public interface OlciBoardingPassIntermediateContract {
    void updatePassengerAdapter(List<OlciTripPassenger> passengers);
    void notifyAdapterOnDataChange();
}
