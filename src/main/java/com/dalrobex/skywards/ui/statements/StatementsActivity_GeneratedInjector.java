/*
 * Declares an entry point installed in the activity component, whose single method fills the
 * injected members of a given StatementsActivity.
 */
package com.dalrobex.skywards.ui.statements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatementsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatementsActivity_GeneratedInjector {
  void injectStatementsActivity(StatementsActivity statementsActivity);
}
