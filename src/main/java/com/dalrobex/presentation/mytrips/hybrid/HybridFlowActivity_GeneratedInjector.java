/*
 * Hilt entry point installed in ActivityComponent; its one method lets the component inject the
 * @Inject fields of HybridFlowActivity.
 */
package com.dalrobex.presentation.mytrips.hybrid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HybridFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HybridFlowActivity_GeneratedInjector {
  void injectHybridFlowActivity(HybridFlowActivity arg0);
}
