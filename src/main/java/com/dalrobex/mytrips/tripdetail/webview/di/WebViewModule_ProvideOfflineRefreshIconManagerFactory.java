/*
 * Builds the concrete OfflineRefreshIconManager by handing the module four dependencies: the
 * contract-typed manager, a Context, a ConnectivityUtil and a ColorProvider. Each get resolves
 * every provider and passes the values to the static provideOfflineRefreshIconManager, which
 * forwards them to the module and rejects a null result. The first dependency is itself a binding
 * of WebViewContract.OfflineRefreshIconManager, so that binding must be available for this one to
 * work.
 */
package com.dalrobex.mytrips.tripdetail.webview.di;

import android.content.Context;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.common.color.ColorProvider;
import com.dalrobex.mytrips.tripdetail.webview.OfflineRefreshIconManager;
import com.dalrobex.mytrips.tripdetail.webview.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideOfflineRefreshIconManagerFactory implements Factory<OfflineRefreshIconManager> {
  private final WebViewModule module;

  /**
   * The contract-typed manager that becomes the module method's first argument; like the other
   * providers, it is resolved on each get, not once at construction.
   */
  private final Provider<WebViewContract.OfflineRefreshIconManager> offlineRefreshIconManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<ColorProvider> colorProvider;

  public WebViewModule_ProvideOfflineRefreshIconManagerFactory(WebViewModule module,
      Provider<WebViewContract.OfflineRefreshIconManager> offlineRefreshIconManagerProvider,
      Provider<Context> contextProvider, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ColorProvider> colorProvider) {
    this.module = module;
    this.offlineRefreshIconManagerProvider = offlineRefreshIconManagerProvider;
    this.contextProvider = contextProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public OfflineRefreshIconManager get() {
    // Providers are read left to right in argument order; if any of them throws, the module method
    // is never reached and no manager is built.
    return provideOfflineRefreshIconManager(module, offlineRefreshIconManagerProvider.get(), contextProvider.get(), connectivityUtilProvider.get(), colorProvider.get());
  }

  public static WebViewModule_ProvideOfflineRefreshIconManagerFactory create(WebViewModule module,
      Provider<WebViewContract.OfflineRefreshIconManager> offlineRefreshIconManagerProvider,
      Provider<Context> contextProvider, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ColorProvider> colorProvider) {
    return new WebViewModule_ProvideOfflineRefreshIconManagerFactory(module, offlineRefreshIconManagerProvider, contextProvider, connectivityUtilProvider, colorProvider);
  }

  /**
   * Public and static, so code that already has all four instances can skip the providers; a null
   * from the module is turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static OfflineRefreshIconManager provideOfflineRefreshIconManager(
      WebViewModule instance, WebViewContract.OfflineRefreshIconManager offlineRefreshIconManager,
      Context context, ConnectivityUtil connectivityUtil, ColorProvider colorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineRefreshIconManager(offlineRefreshIconManager, context, connectivityUtil, colorProvider));
  }
}
