/*
 * Declares the entry point, installed in the activity component, through which Hilt injects the
 * activity's fields.
 */
package com.dalrobex.skywards.ui.aboutskywards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AboutSkywardsActivity.class
)
public interface AboutSkywardsActivity_GeneratedInjector {
  /**
   * Takes the activity instance whose fields get filled.
   */
  void injectAboutSkywardsActivity(AboutSkywardsActivity aboutSkywardsActivity);
}
