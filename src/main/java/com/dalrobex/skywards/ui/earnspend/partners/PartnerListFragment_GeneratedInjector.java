/*
 * Hook through which the dependency graph injects the fields of a PartnerListFragment.
 */
package com.dalrobex.skywards.ui.earnspend.partners;

public interface PartnerListFragment_GeneratedInjector {
  void injectPartnerListFragment(PartnerListFragment partnerListFragment);
}
