/*
 * Entry point installed in the activity component that exposes one method to inject
 * LanguageSelectionActivity's @Inject fields, tied to that activity through OriginatingElement.
 */
package com.dalrobex.more.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanguageSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageSelectionActivity_GeneratedInjector {
  void injectLanguageSelectionActivity(LanguageSelectionActivity languageSelectionActivity);
}
