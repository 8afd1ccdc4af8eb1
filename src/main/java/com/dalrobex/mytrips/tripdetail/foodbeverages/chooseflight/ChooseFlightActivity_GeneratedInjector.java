/*
 * Lets a Dagger component inject the dependencies of a ChooseFlightActivity.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.chooseflight;

public interface ChooseFlightActivity_GeneratedInjector {
  void injectChooseFlightActivity(ChooseFlightActivity chooseFlightActivity);
}
