/*
 * Single-method interface that injects the landing fragment's members.
 */
package com.dalrobex.skywards.ui.landingpage;

public interface SkywardsLandingFragment_GeneratedInjector {
  void injectSkywardsLandingFragment(SkywardsLandingFragment skywardsLandingFragment);
}
