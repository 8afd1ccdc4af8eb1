/*
 * Builds WebViewViewModel instances for Dagger from six providers. The providers are stored at
 * construction and resolved only in get(), which calls each provider once and passes the values to
 * newInstance. newInstance constructs the view model directly, so every get() returns a new
 * object. newInstance can also be called with ready-made values, which bypasses the providers.
 */
package com.dalrobex.mytrips.tripdetail.webview;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.webview.WebViewHeadersFactory;
import com.dalrobex.base.webview.WebViewOptionsFactory;
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Two of the six dependencies are Scheduler providers, one for UI work and one for subscribing,
 * and they differ only by position.
 */
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider;

  private final Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider;

  /**
   * Keeps the providers unresolved and unchecked; a null provider fails only when get() runs.
   */
  public WebViewViewModel_Factory(Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.webViewHeadersFactoryProvider = webViewHeadersFactoryProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.webViewOptionsFactoryProvider = webViewOptionsFactoryProvider;
    this.skywardsDeepLinkManagerProvider = skywardsDeepLinkManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // of them throws, no view model is created.
    return newInstance(uiSchedulerProvider.get(), subscribeSchedulerProvider.get(), webViewHeadersFactoryProvider.get(), analyticFacadeProvider.get(), webViewOptionsFactoryProvider.get(), skywardsDeepLinkManagerProvider.get());
  }

  /**
   * Returns the concrete factory type, forwarding the six providers in constructor order.
   */
  public static WebViewViewModel_Factory create(Provider<Scheduler> uiSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<WebViewHeadersFactory> webViewHeadersFactoryProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<WebViewOptionsFactory> webViewOptionsFactoryProvider,
      Provider<SkywardsDeepLinkManager> skywardsDeepLinkManagerProvider) {
    return new WebViewViewModel_Factory(uiSchedulerProvider, subscribeSchedulerProvider, webViewHeadersFactoryProvider, analyticFacadeProvider, webViewOptionsFactoryProvider, skywardsDeepLinkManagerProvider);
  }

  /**
   * Argument order mirrors the WebViewViewModel constructor. uiScheduler comes before
   * subscribeScheduler, and since both are Schedulers, swapping them would still compile.
   */
  public static WebViewViewModel newInstance(Scheduler uiScheduler, Scheduler subscribeScheduler,
      WebViewHeadersFactory webViewHeadersFactory, AnalyticFacade analyticFacade,
      WebViewOptionsFactory webViewOptionsFactory,
      SkywardsDeepLinkManager skywardsDeepLinkManager) {
    return new WebViewViewModel(uiScheduler, subscribeScheduler, webViewHeadersFactory, analyticFacade, webViewOptionsFactory, skywardsDeepLinkManager);
  }
}
