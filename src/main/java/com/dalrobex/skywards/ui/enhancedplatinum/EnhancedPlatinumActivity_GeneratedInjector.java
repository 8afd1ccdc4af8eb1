/*
 * Hilt entry point for EnhancedPlatinumActivity, installed in the activity component, whose single
 * method has Hilt fill that activity's injected fields when it is created.
 */
package com.dalrobex.skywards.ui.enhancedplatinum;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnhancedPlatinumActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnhancedPlatinumActivity_GeneratedInjector {
  void injectEnhancedPlatinumActivity(EnhancedPlatinumActivity arg0);
}
