/*
 * Hilt entry point installed in the activity component; its single method receives the activity so
 * that its injectable members can be filled in.
 */
package com.dalrobex.skywards.ui.nexttierbenefits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NextTierBenefitsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NextTierBenefitsActivity_GeneratedInjector {
  void injectNextTierBenefitsActivity(NextTierBenefitsActivity nextTierBenefitsActivity);
}
