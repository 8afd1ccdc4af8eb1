/*
 * Dagger subcomponent interface that injects dependencies into FlightLoadActivity.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightLoad;

import com.dalrobex.mytrips.tripdetail.olci.flightload.FlightLoadActivity;

import dagger.Subcomponent;

@Subcomponent
public interface FlightLoadComponent {

    void inject(FlightLoadActivity FlightLoadActivity);
}
