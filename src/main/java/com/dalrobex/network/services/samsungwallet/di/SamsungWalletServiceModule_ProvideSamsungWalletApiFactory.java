/*
 * Dagger factory that builds a SamsungWalletApi through the module's provide method. Each get()
 * call asks the network layer provider and the session storage provider for a value and passes
 * both, with the module, to the static provideSamsungWalletApi helper, which rejects a null
 * result.
 */
package com.dalrobex.network.services.samsungwallet.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.samsungwallet.SamsungWalletApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SamsungWalletServiceModule_ProvideSamsungWalletApiFactory implements Factory<SamsungWalletApi> {
  private final SamsungWalletServiceModule module;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public SamsungWalletServiceModule_ProvideSamsungWalletApiFactory(SamsungWalletServiceModule module,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public SamsungWalletApi get() {
    return provideSamsungWalletApi(module, emiratesNetworkLayerProvider.get(), sessionStorageProvider.get());
  }

  /**
   * Static entry point that wraps the given module and providers without resolving them; nothing
   * is fetched until get() runs.
   */
  public static SamsungWalletServiceModule_ProvideSamsungWalletApiFactory create(
      SamsungWalletServiceModule module,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new SamsungWalletServiceModule_ProvideSamsungWalletApiFactory(module, emiratesNetworkLayerProvider, sessionStorageProvider);
  }

  public static SamsungWalletApi provideSamsungWalletApi(SamsungWalletServiceModule instance,
      IEmiratesNetworkLayer emiratesNetworkLayer, SessionStorage sessionStorage) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so callers
    // never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideSamsungWalletApi(emiratesNetworkLayer, sessionStorage));
  }
}
