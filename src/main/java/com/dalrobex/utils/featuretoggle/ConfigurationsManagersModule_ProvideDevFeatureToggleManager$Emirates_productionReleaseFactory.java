/*
 * Supplies a DevFeatureToggleManager for Dagger by calling an instance method of
 * ConfigurationsManagersModule. That method takes a GlobalAppConfig and a GoogleApiUtils, both
 * drawn from providers. create stores the module and both providers. get resolves the two
 * providers and hands them with the module to the static helper, which calls the module method and
 * checks the result for null.
 */
package com.dalrobex.utils.featuretoggle;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.utils.devicesettings.GoogleApiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory implements Factory<DevFeatureToggleManager> {
  // The module instance itself is stored, because the provider method is an instance method on it.
  private final ConfigurationsManagersModule module;

  // Providers are kept instead of values, so both dependencies are resolved only when get runs.
  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<GoogleApiUtils> googleApiUtilsProvider;

  public ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory(
      ConfigurationsManagersModule module, Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<GoogleApiUtils> googleApiUtilsProvider) {
    this.module = module;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.googleApiUtilsProvider = googleApiUtilsProvider;
  }

  @Override
  public DevFeatureToggleManager get() {
    // Each call reads both providers again and calls the module method again; the factory keeps
    // nothing between calls.
    return provideDevFeatureToggleManager$Emirates_productionRelease(module, globalAppConfigProvider.get(), googleApiUtilsProvider.get());
  }

  public static ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory create(
      ConfigurationsManagersModule module, Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<GoogleApiUtils> googleApiUtilsProvider) {
    return new ConfigurationsManagersModule_ProvideDevFeatureToggleManager$Emirates_productionReleaseFactory(module, globalAppConfigProvider, googleApiUtilsProvider);
  }

  public static DevFeatureToggleManager provideDevFeatureToggleManager$Emirates_productionRelease(
      ConfigurationsManagersModule instance, GlobalAppConfig globalAppConfig,
      GoogleApiUtils googleApiUtils) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideDevFeatureToggleManager$Emirates_productionRelease(globalAppConfig, googleApiUtils));
  }
}
