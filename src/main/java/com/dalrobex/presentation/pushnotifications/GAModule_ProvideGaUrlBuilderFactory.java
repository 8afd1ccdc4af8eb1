/*
 * Adapts GAModule.provideGaUrlBuilder into a Factory so the dependency graph can obtain a
 * GAUrlBuilder on demand. The factory holds the module and one Provider per input. Each call to
 * get pulls a value from every provider and passes them to the static provide method, which calls
 * the module and rejects a null result. The static create method and the constructor build the
 * same factory.
 */
package com.dalrobex.presentation.pushnotifications;

import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.GaModuleNameProvider;
import com.dalrobex.base.analytics.GaUrlBuilderParameters;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.swrve.SwrveUserIdProvider;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GAModule_ProvideGaUrlBuilderFactory implements Factory<GAUrlBuilder> {
  private final GAModule module;

  /**
   * Providers are held rather than resolved values, so each input is looked up only when get runs,
   * not when the factory is built.
   */
  private final Provider<GaUrlBuilderParameters> parametersProvider;

  private final Provider<GaModuleNameProvider> gaModuleNameProvider;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<SwrveUserIdProvider> swrveIdProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  public GAModule_ProvideGaUrlBuilderFactory(GAModule module,
      Provider<GaUrlBuilderParameters> parametersProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<SwrveUserIdProvider> swrveIdProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    this.module = module;
    this.parametersProvider = parametersProvider;
    this.gaModuleNameProvider = gaModuleNameProvider;
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.swrveIdProvider = swrveIdProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
  }

  @Override
  public GAUrlBuilder get() {
    // Providers are called in the module method's parameter order; nothing is cached here, so two
    // calls to get produce two builders.
    return provideGaUrlBuilder(module, parametersProvider.get(), gaModuleNameProvider.get(), boxeverHelperProvider.get(), swrveIdProvider.get(), globalAppConfigProvider.get());
  }

  public static GAModule_ProvideGaUrlBuilderFactory create(GAModule module,
      Provider<GaUrlBuilderParameters> parametersProvider,
      Provider<GaModuleNameProvider> gaModuleNameProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider,
      Provider<SwrveUserIdProvider> swrveIdProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider) {
    // Passes the arguments straight to the constructor in the same order, so the two entry points
    // are interchangeable.
    return new GAModule_ProvideGaUrlBuilderFactory(module, parametersProvider, gaModuleNameProvider, boxeverHelperProvider, swrveIdProvider, globalAppConfigProvider);
  }

  public static GAUrlBuilder provideGaUrlBuilder(GAModule instance,
      GaUrlBuilderParameters parameters, GaModuleNameProvider gaModuleNameProvider,
      IBoxeverHelper boxeverHelper, SwrveUserIdProvider swrveIdProvider,
      GlobalAppConfig globalAppConfig) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGaUrlBuilder(parameters, gaModuleNameProvider, boxeverHelper, swrveIdProvider, globalAppConfig));
  }
}
