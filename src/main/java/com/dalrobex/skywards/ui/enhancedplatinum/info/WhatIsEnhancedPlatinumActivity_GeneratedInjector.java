/*
 * Hilt entry point in the activity component through which WhatIsEnhancedPlatinumActivity receives
 * its injected fields, such as translationProvider used by its click listeners.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatIsEnhancedPlatinumActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WhatIsEnhancedPlatinumActivity_GeneratedInjector {
  void injectWhatIsEnhancedPlatinumActivity(WhatIsEnhancedPlatinumActivity arg0);
}
