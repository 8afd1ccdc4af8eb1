/*
 * Declares the method Hilt calls to inject a StartJourneyActivity's dependencies.
 */
package com.dalrobex.newmytrips.tripdetails.doortodoor;

public interface StartJourneyActivity_GeneratedInjector {
  void injectStartJourneyActivity(StartJourneyActivity startJourneyActivity);
}
