/*
 * Dagger factory that gets a GlobalNavigationContract by calling the module's
 * provideGlobalNavigationContract with a Context from its provider. Each get() asks the provider
 * for a context and calls the module again, so a different result can come back each time.
 */
package com.dalrobex.base.globalnavigation.module;

import android.content.Context;

import com.dalrobex.base.globalnavigation.GlobalNavigationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalNavigationModule_ProvideGlobalNavigationContractFactory implements Factory<GlobalNavigationContract> {
  private final GlobalNavigationModule module;

  private final Provider<Context> contextProvider;

  public GlobalNavigationModule_ProvideGlobalNavigationContractFactory(GlobalNavigationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalNavigationContract get() {
    return provideGlobalNavigationContract(module, contextProvider.get());
  }

  public static GlobalNavigationModule_ProvideGlobalNavigationContractFactory create(
      GlobalNavigationModule module, Provider<Context> contextProvider) {
    return new GlobalNavigationModule_ProvideGlobalNavigationContractFactory(module, contextProvider);
  }

  public static GlobalNavigationContract provideGlobalNavigationContract(
      GlobalNavigationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException rather than handing a null contract to
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalNavigationContract(context));
  }
}
