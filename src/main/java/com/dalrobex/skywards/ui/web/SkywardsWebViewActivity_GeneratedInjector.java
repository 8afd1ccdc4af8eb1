/*
 * Declares the Hilt entry point through which the activity component injects the web view
 * activity's fields.
 */
package com.dalrobex.skywards.ui.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SkywardsWebViewActivity_GeneratedInjector {
  void injectSkywardsWebViewActivity(SkywardsWebViewActivity skywardsWebViewActivity);
}
