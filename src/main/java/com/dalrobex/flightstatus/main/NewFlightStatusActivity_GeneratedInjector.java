/*
 * Single hook the DI component calls to fill a NewFlightStatusActivity's fields.
 */
package com.dalrobex.flightstatus.main;

public interface NewFlightStatusActivity_GeneratedInjector {
  void injectNewFlightStatusActivity(NewFlightStatusActivity newFlightStatusActivity);
}
