/*
 * Declares the one method through which Dagger injects a FeaturedFareBottomSheetFragment.
 */
package com.dalrobex.featuredfares;

public interface FeaturedFareBottomSheetFragment_GeneratedInjector {
  void injectFeaturedFareBottomSheetFragment(FeaturedFareBottomSheetFragment featuredFareBottomSheetFragment);
}
