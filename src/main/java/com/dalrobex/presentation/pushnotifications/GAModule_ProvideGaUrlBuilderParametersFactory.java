/*
 * Wraps GAModule.provideGaUrlBuilderParameters as a Factory. It takes no inputs besides the
 * module, so each get simply calls the module method again.
 */
package com.dalrobex.presentation.pushnotifications;

import com.dalrobex.base.analytics.GaUrlBuilderParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GAModule_ProvideGaUrlBuilderParametersFactory implements Factory<GaUrlBuilderParameters> {
  private final GAModule module;

  public GAModule_ProvideGaUrlBuilderParametersFactory(GAModule module) {
    this.module = module;
  }

  @Override
  public GaUrlBuilderParameters get() {
    return provideGaUrlBuilderParameters(module);
  }

  public static GAModule_ProvideGaUrlBuilderParametersFactory create(GAModule module) {
    return new GAModule_ProvideGaUrlBuilderParametersFactory(module);
  }

  public static GaUrlBuilderParameters provideGaUrlBuilderParameters(GAModule instance) {
    // Rejects a null result from the module method with a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGaUrlBuilderParameters());
  }
}
