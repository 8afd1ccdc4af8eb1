/*
 * Entry point in the fragment component through which Hilt injects a TierTabFragment's fields
 * using injectTierTabFragment.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TierTabFragment_GeneratedInjector {
  void injectTierTabFragment(TierTabFragment tierTabFragment);
}
