/*
 * Declares the one method through which a component injects a TierBenefitsDetailsSwipingActivity.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

public interface TierBenefitsDetailsSwipingActivity_GeneratedInjector {
  void injectTierBenefitsDetailsSwipingActivity(
      TierBenefitsDetailsSwipingActivity tierBenefitsDetailsSwipingActivity);
}
