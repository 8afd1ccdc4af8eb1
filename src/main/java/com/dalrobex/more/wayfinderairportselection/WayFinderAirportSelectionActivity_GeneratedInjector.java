/*
 * Declares the entry point a Hilt component implements to inject this activity.
 */
package com.dalrobex.more.wayfinderairportselection;

public interface WayFinderAirportSelectionActivity_GeneratedInjector {
  void injectWayFinderAirportSelectionActivity(
      WayFinderAirportSelectionActivity wayFinderAirportSelectionActivity);
}
