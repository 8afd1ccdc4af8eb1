/*
 * Supplies a CtaHelper for Dagger by passing a UriStarter, a ConnectivityUtil and a
 * ShowOfflineInfoPanelOrShakeCallback to BaseModule.provideCtaHelper. get() resolves the three
 * providers at call time and forwards them to the static provideCtaHelper. Within this class, that
 * static method is the only place the module method is invoked and its result null-checked.
 */
package com.dalrobex.base;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.common.cta.UriStarter;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideCtaHelperFactory implements Factory<CtaHelper> {
  private final BaseModule module;

  private final Provider<UriStarter> uriStarterProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider;

  public BaseModule_ProvideCtaHelperFactory(BaseModule module,
      Provider<UriStarter> uriStarterProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider) {
    this.module = module;
    this.uriStarterProvider = uriStarterProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.showOfflineInfoPanelOrShakeCallbackProvider = showOfflineInfoPanelOrShakeCallbackProvider;
  }

  /**
   * Providers are asked in the order uri starter, connectivity, callback on every call, and
   * nothing is cached here, so each call invokes the module method again; any reuse of instances
   * depends on the module or on scoping outside this class.
   */
  @Override
  public CtaHelper get() {
    return provideCtaHelper(module, uriStarterProvider.get(), connectivityUtilProvider.get(), showOfflineInfoPanelOrShakeCallbackProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public static BaseModule_ProvideCtaHelperFactory create(BaseModule module,
      Provider<UriStarter> uriStarterProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider) {
    return new BaseModule_ProvideCtaHelperFactory(module, uriStarterProvider, connectivityUtilProvider, showOfflineInfoPanelOrShakeCallbackProvider);
  }

  /**
   * A null from the module surfaces here as a NullPointerException, so injected classes never
   * receive a null CtaHelper.
   */
  public static CtaHelper provideCtaHelper(BaseModule instance, UriStarter uriStarter,
      ConnectivityUtil connectivityUtil,
      ShowOfflineInfoPanelOrShakeCallback showOfflineInfoPanelOrShakeCallback) {
    return Preconditions.checkNotNullFromProvides(instance.provideCtaHelper(uriStarter, connectivityUtil, showOfflineInfoPanelOrShakeCallback));
  }
}
