/*
 * Declares the single method through which a component injects a MilesTabFragment's fields.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

public interface MilesTabFragment_GeneratedInjector {
  void injectMilesTabFragment(MilesTabFragment milesTabFragment);
}
