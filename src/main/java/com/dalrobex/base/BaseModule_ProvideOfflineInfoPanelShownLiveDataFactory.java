/*
 * Supplies the MutableLiveData<Boolean> that BaseModule creates for the offline info panel state.
 * It needs nothing besides the module, so get() only calls the static method.
 */
package com.dalrobex.base;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideOfflineInfoPanelShownLiveDataFactory implements Factory<MutableLiveData<Boolean>> {
  private final BaseModule module;

  public BaseModule_ProvideOfflineInfoPanelShownLiveDataFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Boolean> get() {
    return provideOfflineInfoPanelShownLiveData(module);
  }

  public static BaseModule_ProvideOfflineInfoPanelShownLiveDataFactory create(BaseModule module) {
    return new BaseModule_ProvideOfflineInfoPanelShownLiveDataFactory(module);
  }

  /**
   * checkNotNullFromProvides makes a null return from the module fail with a NullPointerException.
   */
  public static MutableLiveData<Boolean> provideOfflineInfoPanelShownLiveData(BaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineInfoPanelShownLiveData());
  }
}
