/*
 * Hilt entry point through which the component injects ChooseFlightListActivity's fields.
 */
package com.dalrobex.newmytrips.boardingpass.share;

public interface ChooseFlightListActivity_GeneratedInjector {
  void injectChooseFlightListActivity(ChooseFlightListActivity chooseFlightListActivity);
}
