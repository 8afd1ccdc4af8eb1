/*
 * Builds a ShowOfflineInfoPanelOrShakeCallback by giving BaseModule a ConnectivityUtil and the
 * offline info panel MutableLiveData<Boolean>. get() resolves both providers each time and passes
 * them to the static provideShowOfflineInfoPanelOrShakeCallback, which calls the module and throws
 * on a null result. The network state view model factory takes a LiveData of the same type. The
 * two objects see one panel flag only when the component hands both the same instance.
 */
package com.dalrobex.base;

import androidx.lifecycle.MutableLiveData;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory implements Factory<ShowOfflineInfoPanelOrShakeCallback> {
  private final BaseModule module;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider;

  public BaseModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory(BaseModule module,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider) {
    this.module = module;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.offlineInfoPanelShownLiveDataProvider = offlineInfoPanelShownLiveDataProvider;
  }

  /**
   * Connectivity is resolved before the LiveData, and no instance is cached here.
   */
  @Override
  public ShowOfflineInfoPanelOrShakeCallback get() {
    return provideShowOfflineInfoPanelOrShakeCallback(module, connectivityUtilProvider.get(), offlineInfoPanelShownLiveDataProvider.get());
  }

  public static BaseModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory create(
      BaseModule module, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider) {
    return new BaseModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory(module, connectivityUtilProvider, offlineInfoPanelShownLiveDataProvider);
  }

  public static ShowOfflineInfoPanelOrShakeCallback provideShowOfflineInfoPanelOrShakeCallback(
      BaseModule instance, ConnectivityUtil connectivityUtil,
      MutableLiveData<Boolean> offlineInfoPanelShownLiveData) {
    // A null from the module becomes a NullPointerException here rather than an injected null
    // callback.
    return Preconditions.checkNotNullFromProvides(instance.provideShowOfflineInfoPanelOrShakeCallback(connectivityUtil, offlineInfoPanelShownLiveData));
  }
}
