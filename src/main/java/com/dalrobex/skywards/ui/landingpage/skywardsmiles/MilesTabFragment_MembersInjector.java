/*
 * Fills the four injected fields of a MilesTabFragment from providers. injectMembers takes one
 * value from each provider per call and assigns them in a fixed order through static helpers.
 * Those helpers write the fragment's package-visible fields directly, and each can also be called
 * on its own to set a single field.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.webview.WebViewHeadersFactory;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilesTabFragment_MembersInjector implements MembersInjector<MilesTabFragment> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<SkywardsProfileRepo> repositoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider;

  /**
   * Keeps the providers unresolved, so nothing is fetched until injectMembers runs.
   */
  public MilesTabFragment_MembersInjector(Provider<TranslationProvider> translationProvider,
      Provider<SkywardsProfileRepo> repositoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider) {
    this.translationProvider = translationProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.webViewHeadersFactoryProvider = webViewHeadersFactoryProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<MilesTabFragment> create(
      Provider<TranslationProvider> translationProvider,
      Provider<SkywardsProfileRepo> repositoryProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider) {
    return new MilesTabFragment_MembersInjector(translationProvider, repositoryProvider, navigationHelperProvider, webViewHeadersFactoryProvider);
  }

  @Override
  public void injectMembers(MilesTabFragment instance) {
    // Every injectMembers call calls get() on each provider again, so re-injecting a fragment may
    // hand it different instances unless the bindings are scoped.
    injectTranslationProvider(instance, translationProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectWebViewHeadersFactory(instance, webViewHeadersFactoryProvider.get());
  }

  public static void injectTranslationProvider(MilesTabFragment instance,
      TranslationProvider translationProvider) {
    // The assignment bypasses any setter, so these fields must stay non-private in
    // MilesTabFragment and the fragment must stay in this package.
    instance.translationProvider = translationProvider;
  }

  public static void injectRepository(MilesTabFragment instance, SkywardsProfileRepo repository) {
    instance.repository = repository;
  }

  public static void injectNavigationHelper(MilesTabFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectWebViewHeadersFactory(MilesTabFragment instance,
      WebViewHeadersFactory webViewHeadersFactory) {
    instance.webViewHeadersFactory = webViewHeadersFactory;
  }
}
