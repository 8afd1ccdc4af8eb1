/*
 * Hilt entry point in the activity component through which Hilt injects GlobalNavigationActivity.
 */
package com.dalrobex.base.globalnavigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = GlobalNavigationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GlobalNavigationActivity_GeneratedInjector {
  /**
   * Called with the activity instance to fill its injected fields.
   */
  void injectGlobalNavigationActivity(GlobalNavigationActivity globalNavigationActivity);
}
