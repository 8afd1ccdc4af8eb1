/*
 * Declares the one method through which a component injects a TierBenefitsDetailsFragment.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

public interface TierBenefitsDetailsFragment_GeneratedInjector {
  void injectTierBenefitsDetailsFragment(TierBenefitsDetailsFragment tierBenefitsDetailsFragment);
}
