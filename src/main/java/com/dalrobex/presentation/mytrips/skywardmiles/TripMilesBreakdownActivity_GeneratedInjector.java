package com.dalrobex.presentation.mytrips.skywardmiles;

/**
 * This is generated code. Do not modify. Any changes made to this file will be lost.
 */
public interface TripMilesBreakdownActivity_GeneratedInjector {
  /**
   * The component implements this to fill the injected fields of the activity.
   */
  void injectTripMilesBreakdownActivity(TripMilesBreakdownActivity tripMilesBreakdownActivity);
}
