/*
 * Hilt entry point for EnhancedPlatinumDetailsActivityNew, installed in the activity component.
 * Its one method lets Hilt inject that activity's dependencies when the activity is created.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.details.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnhancedPlatinumDetailsActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnhancedPlatinumDetailsActivityNew_GeneratedInjector {
  void injectEnhancedPlatinumDetailsActivityNew(EnhancedPlatinumDetailsActivityNew arg0);
}
