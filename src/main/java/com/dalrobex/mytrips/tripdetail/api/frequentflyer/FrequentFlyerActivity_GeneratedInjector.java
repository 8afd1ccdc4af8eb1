/*
 * Declares the hook through which a component injects FrequentFlyerActivity's fields.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer;

public interface FrequentFlyerActivity_GeneratedInjector {
  void injectFrequentFlyerActivity(FrequentFlyerActivity frequentFlyerActivity);
}
