/*
 * Fills the injectable fields of a RefreshedHomeFragment from six providers after the fragment has
 * been created. The component calls create with the providers, then injectMembers on each fragment
 * instance; injectMembers pulls one value from each provider and hands it to a static setter that
 * writes the field directly. The static setters can also be called on their own, as this class
 * does for one field through GlobalNavigationFragment_MembersInjector. Because the setters assign
 * fields directly, those fields on the fragment must not be private.
 */
package com.dalrobex.home;

import android.app.Application;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.common.cta.UriStarter;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.view.GlobalNavigationFragment_MembersInjector;
import com.dalrobex.network.services.config.GlobalAppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshedHomeFragment_MembersInjector implements MembersInjector<RefreshedHomeFragment> {
  /**
   * Supplies the value for a field written by GlobalNavigationFragment_MembersInjector rather than
   * by a setter in this class.
   */
  private final Provider<Application> dummyInjectableFieldProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UriStarter> uriStarterProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<GlobalAppConfig> globalAppConfigProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public RefreshedHomeFragment_MembersInjector(
      Provider<Application> dummyInjectableFieldProvider,
      Provider<TranslationProvider> translationProvider, Provider<UriStarter> uriStarterProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.translationProvider = translationProvider;
    this.uriStarterProvider = uriStarterProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.globalAppConfigProvider = globalAppConfigProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RefreshedHomeFragment> create(
      Provider<Application> dummyInjectableFieldProvider,
      Provider<TranslationProvider> translationProvider, Provider<UriStarter> uriStarterProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<GlobalAppConfig> globalAppConfigProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RefreshedHomeFragment_MembersInjector(dummyInjectableFieldProvider, translationProvider, uriStarterProvider, analyticFacadeProvider, globalAppConfigProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RefreshedHomeFragment instance) {
    // The field handled by the GlobalNavigationFragment injector is set first, then the fragment's
    // own fields. Each provider's get runs on every injection, so whether two fragments share an
    // instance depends on how that provider is scoped.
    GlobalNavigationFragment_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    injectTranslationProvider(instance, translationProvider.get());
    injectUriStarter(instance, uriStarterProvider.get());
    injectAnalyticFacade(instance, analyticFacadeProvider.get());
    injectGlobalAppConfig(instance, globalAppConfigProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Assigns the field directly with no check, so whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectTranslationProvider(RefreshedHomeFragment instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectUriStarter(RefreshedHomeFragment instance, UriStarter uriStarter) {
    instance.uriStarter = uriStarter;
  }

  public static void injectAnalyticFacade(RefreshedHomeFragment instance,
      AnalyticFacade analyticFacade) {
    instance.analyticFacade = analyticFacade;
  }

  public static void injectGlobalAppConfig(RefreshedHomeFragment instance,
      GlobalAppConfig globalAppConfig) {
    instance.globalAppConfig = globalAppConfig;
  }

  public static void injectAnalyticsHelper(RefreshedHomeFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
