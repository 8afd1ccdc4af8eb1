/*
 * Builds FleetRepository directly through its constructor, with no module method, from six
 * dependencies: a translation provider, a resource provider, a helper, a URL builder, a dev
 * feature toggle manager and Android SharedPreferences. The create method keeps the six providers.
 * Each get resolves them and passes the values to newInstance in constructor order. No null check
 * wraps the constructor call, so a null from any provider reaches FleetRepository as it is.
 */
package com.dalrobex.home.repository;

import android.content.SharedPreferences;

import com.dalrobex.base.analytics.GAUrlBuilder;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.home.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FleetRepository_Factory implements Factory<FleetRepository> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IBoxeverHelper> boxeverHelperProvider;

  private final Provider<GAUrlBuilder> gaUrlBuilderProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  /**
   * The SharedPreferences instance comes from whatever binding supplies it elsewhere in the
   * component; this factory does not choose a file or mode.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FleetRepository_Factory(Provider<TranslationProvider> translationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider, Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.translationProvider = translationProvider;
    this.resourceProvider = resourceProvider;
    this.boxeverHelperProvider = boxeverHelperProvider;
    this.gaUrlBuilderProvider = gaUrlBuilderProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FleetRepository get() {
    // All six parameter types differ, so passing two of these values in swapped positions would
    // fail to compile rather than silently wiring the wrong object.
    return newInstance(translationProvider.get(), resourceProvider.get(), boxeverHelperProvider.get(), gaUrlBuilderProvider.get(), devFeatureToggleManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static FleetRepository_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IBoxeverHelper> boxeverHelperProvider, Provider<GAUrlBuilder> gaUrlBuilderProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FleetRepository_Factory(translationProvider, resourceProvider, boxeverHelperProvider, gaUrlBuilderProvider, devFeatureToggleManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Takes concrete objects instead of providers, so a FleetRepository can be built without a
   * Dagger component, for example with test doubles.
   */
  public static FleetRepository newInstance(TranslationProvider translationProvider,
      ResourceProvider resourceProvider, IBoxeverHelper boxeverHelper,
      GAUrlBuilder gaUrlBuilder, DevFeatureToggleManager devFeatureToggleManager,
      SharedPreferences sharedPreferences) {
    return new FleetRepository(translationProvider, resourceProvider, boxeverHelper, gaUrlBuilder, devFeatureToggleManager, sharedPreferences);
  }
}
