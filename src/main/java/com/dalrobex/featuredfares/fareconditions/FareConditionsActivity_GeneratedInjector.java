/*
 * Declares the one method through which Dagger injects a FareConditionsActivity.
 */
package com.dalrobex.featuredfares.fareconditions;

public interface FareConditionsActivity_GeneratedInjector {
  void injectFareConditionsActivity(FareConditionsActivity fareConditionsActivity);
}
