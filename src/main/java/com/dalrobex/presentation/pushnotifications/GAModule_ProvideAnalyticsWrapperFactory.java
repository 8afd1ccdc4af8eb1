/*
 * Wraps GAModule.provideAnalyticsWrapper as a Factory so the dependency graph can request an
 * AnalyticsWrapper; get and the static method both go through the same null check.
 */
package com.dalrobex.presentation.pushnotifications;

import com.dalrobex.base.analytics.AnalyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GAModule_ProvideAnalyticsWrapperFactory implements Factory<AnalyticsWrapper> {
  private final GAModule module;

  public GAModule_ProvideAnalyticsWrapperFactory(GAModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsWrapper get() {
    return provideAnalyticsWrapper(module);
  }

  public static GAModule_ProvideAnalyticsWrapperFactory create(GAModule module) {
    return new GAModule_ProvideAnalyticsWrapperFactory(module);
  }

  public static AnalyticsWrapper provideAnalyticsWrapper(GAModule instance) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsWrapper());
  }
}
