/*
 * Supplies a ShowOfflineInfoPanelOrShakeCallback from a ConnectivityUtil and a
 * MutableLiveData<Boolean>, through BaseCommonModule.provideShowOfflineInfoPanelOrShakeCallback.
 * get() resolves both providers on each call and passes them to the static method, which throws if
 * the module returns null. Whether the callback writes to a LiveData that others also read depends
 * on the LiveData provider; this class only forwards what that provider returns.
 */
package com.dalrobex.base;

import androidx.lifecycle.MutableLiveData;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseCommonModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory implements Factory<ShowOfflineInfoPanelOrShakeCallback> {
  private final BaseCommonModule module;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  /**
   * This class shows no qualifier on the field, only the MutableLiveData<Boolean> type. Which
   * LiveData instance arrives is therefore fixed by the provider handed to the constructor.
   */
  private final Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider;

  public BaseCommonModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory(BaseCommonModule module,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider) {
    this.module = module;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.offlineInfoPanelShownLiveDataProvider = offlineInfoPanelShownLiveDataProvider;
  }

  @Override
  public ShowOfflineInfoPanelOrShakeCallback get() {
    // Both providers are asked on every call, connectivity first, so the module method runs once
    // per get().
    return provideShowOfflineInfoPanelOrShakeCallback(module, connectivityUtilProvider.get(), offlineInfoPanelShownLiveDataProvider.get());
  }

  public static BaseCommonModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory create(
      BaseCommonModule module, Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider) {
    return new BaseCommonModule_ProvideShowOfflineInfoPanelOrShakeCallbackFactory(module, connectivityUtilProvider, offlineInfoPanelShownLiveDataProvider);
  }

  public static ShowOfflineInfoPanelOrShakeCallback provideShowOfflineInfoPanelOrShakeCallback(
      BaseCommonModule instance, ConnectivityUtil connectivityUtil,
      MutableLiveData<Boolean> offlineInfoPanelShownLiveData) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowOfflineInfoPanelOrShakeCallback(connectivityUtil, offlineInfoPanelShownLiveData));
  }
}
