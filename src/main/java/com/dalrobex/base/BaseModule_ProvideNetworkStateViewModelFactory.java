/*
 * Supplies a ViewModelProvider.Factory that BaseModule builds from a NetworkStateProvider, a
 * Scheduler named observeOn and a MutableLiveData<Boolean> holding whether the offline info panel
 * is shown. get() resolves the three providers on each call and forwards them to the static
 * provideNetworkStateViewModel. That static method runs the module method and rejects a null
 * result.
 */
package com.dalrobex.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.network.state.NetworkStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaseModule_ProvideNetworkStateViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final BaseModule module;

  private final Provider<NetworkStateProvider> networkStateProvider;

  private final Provider<Scheduler> observeOnProvider;

  /**
   * The callback factory in this package asks for the same LiveData type, so whether both receive
   * one shared object depends on how this provider is scoped in the component.
   */
  private final Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider;

  public BaseModule_ProvideNetworkStateViewModelFactory(BaseModule module,
      Provider<NetworkStateProvider> networkStateProvider, Provider<Scheduler> observeOnProvider,
      Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider) {
    this.module = module;
    this.networkStateProvider = networkStateProvider;
    this.observeOnProvider = observeOnProvider;
    this.offlineInfoPanelShownLiveDataProvider = offlineInfoPanelShownLiveDataProvider;
  }

  /**
   * Providers are resolved in the order network state, scheduler, LiveData, and the module method
   * runs again on every call.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideNetworkStateViewModel(module, networkStateProvider.get(), observeOnProvider.get(), offlineInfoPanelShownLiveDataProvider.get());
  }

  public static BaseModule_ProvideNetworkStateViewModelFactory create(BaseModule module,
      Provider<NetworkStateProvider> networkStateProvider, Provider<Scheduler> observeOnProvider,
      Provider<MutableLiveData<Boolean>> offlineInfoPanelShownLiveDataProvider) {
    return new BaseModule_ProvideNetworkStateViewModelFactory(module, networkStateProvider, observeOnProvider, offlineInfoPanelShownLiveDataProvider);
  }

  /**
   * Returns the module's factory unchanged after the null check; a null result throws a
   * NullPointerException.
   */
  public static ViewModelProvider.Factory provideNetworkStateViewModel(BaseModule instance,
      NetworkStateProvider networkStateProvider, Scheduler observeOn,
      MutableLiveData<Boolean> offlineInfoPanelShownLiveData) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStateViewModel(networkStateProvider, observeOn, offlineInfoPanelShownLiveData));
  }
}
