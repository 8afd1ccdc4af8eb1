/*
 * Entry point installed in ActivityComponent through which that component injects the members of
 * EarnSpendActivity.
 */
package com.dalrobex.skywards.ui.earnspend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EarnSpendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EarnSpendActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members from the activity component.
   */
  void injectEarnSpendActivity(EarnSpendActivity earnSpendActivity);
}
