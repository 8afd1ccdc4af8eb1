/*
 * Supplies a CtaHelper by passing a UriStarter, a ConnectivityUtil and a
 * ShowOfflineInfoPanelOrShakeCallback to BaseCommonModule.provideCtaHelper. The constructor and
 * create() only keep the module and the three providers. Each get() resolves all three and goes
 * through the static provideCtaHelper, which rejects a null result, and nothing is cached between
 * calls. The callback input has the type that
 * BaseCommonModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory produces.
 */
package com.dalrobex.base;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.common.cta.UriStarter;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseCommonModule_ProvideCtaHelperFactory implements Factory<CtaHelper> {
  private final BaseCommonModule module;

  private final Provider<UriStarter> uriStarterProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider;

  public BaseCommonModule_ProvideCtaHelperFactory(BaseCommonModule module,
      Provider<UriStarter> uriStarterProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider) {
    this.module = module;
    this.uriStarterProvider = uriStarterProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.showOfflineInfoPanelOrShakeCallbackProvider = showOfflineInfoPanelOrShakeCallbackProvider;
  }

  @Override
  public CtaHelper get() {
    // Providers are asked left to right, starting with uriStarter. If one throws, the later ones
    // are never requested and provideCtaHelper is not called.
    return provideCtaHelper(module, uriStarterProvider.get(), connectivityUtilProvider.get(), showOfflineInfoPanelOrShakeCallbackProvider.get());
  }

  public static BaseCommonModule_ProvideCtaHelperFactory create(BaseCommonModule module,
      Provider<UriStarter> uriStarterProvider, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<ShowOfflineInfoPanelOrShakeCallback> showOfflineInfoPanelOrShakeCallbackProvider) {
    return new BaseCommonModule_ProvideCtaHelperFactory(module, uriStarterProvider, connectivityUtilProvider, showOfflineInfoPanelOrShakeCallbackProvider);
  }

  public static CtaHelper provideCtaHelper(BaseCommonModule instance, UriStarter uriStarter,
      ConnectivityUtil connectivityUtil,
      ShowOfflineInfoPanelOrShakeCallback showOfflineInfoPanelOrShakeCallback) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // helper never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCtaHelper(uriStarter, connectivityUtil, showOfflineInfoPanelOrShakeCallback));
  }
}
