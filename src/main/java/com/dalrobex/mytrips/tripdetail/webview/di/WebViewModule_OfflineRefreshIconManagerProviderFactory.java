/*
 * Supplies a WebViewContract.OfflineRefreshIconManager by calling WebViewModule's
 * offlineRefreshIconManagerProvider method with a Context taken from contextProvider on every get
 * call. No instance is kept here, so each get returns whatever the module method returns at that
 * moment.
 */
package com.dalrobex.mytrips.tripdetail.webview.di;

import android.content.Context;

import com.dalrobex.mytrips.tripdetail.webview.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_OfflineRefreshIconManagerProviderFactory implements Factory<WebViewContract.OfflineRefreshIconManager> {
  private final WebViewModule module;

  private final Provider<Context> contextProvider;

  public WebViewModule_OfflineRefreshIconManagerProviderFactory(WebViewModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewContract.OfflineRefreshIconManager get() {
    return offlineRefreshIconManagerProvider(module, contextProvider.get());
  }

  public static WebViewModule_OfflineRefreshIconManagerProviderFactory create(WebViewModule module,
      Provider<Context> contextProvider) {
    return new WebViewModule_OfflineRefreshIconManagerProviderFactory(module, contextProvider);
  }

  /**
   * Static, so callers that already hold a Context can reach the module method without a factory;
   * a null from the module becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static WebViewContract.OfflineRefreshIconManager offlineRefreshIconManagerProvider(WebViewModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.offlineRefreshIconManagerProvider(context));
  }
}
