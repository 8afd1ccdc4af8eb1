/*
 * Hilt entry point in the activity component that lets Hilt inject dependencies into
 * MoreInfoActivity.
 */
package com.dalrobex.skywards.ui.partnerdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoreInfoActivity_GeneratedInjector {
  /**
   * Injects the members of the given activity instance.
   */
  void injectMoreInfoActivity(MoreInfoActivity moreInfoActivity);
}
