/*
 * Hands Dagger a SupportServiceApi built from a SessionStorage and an IEmiratesNetworkLayer. On
 * each get() the factory pulls both values from their providers and passes them with the module to
 * the static provide method. That static method calls the module's own method and checks its
 * result, so any code path that reaches the module, with or without a factory instance, gets the
 * same null check.
 */
package com.dalrobex.base.device.di;

import com.dalrobex.base.device.SupportServiceApi;
import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory implements Factory<SupportServiceApi> {
  private final DeviceRegisterRepositoryModule module;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;

  public DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory(
      DeviceRegisterRepositoryModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    this.module = module;
    this.sessionStorageProvider = sessionStorageProvider;
    this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
  }

  @Override
  public SupportServiceApi get() {
    // Both providers are asked on every call and nothing is cached here, so whether the session
    // storage and network layer are shared or fresh depends on how they are scoped elsewhere.
    return provideEksDeviceRegisterServicesApi$base_productionRelease(
        module, sessionStorageProvider.get(), emiratesNetworkLayerProvider.get());
  }

  public static DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory create(
      DeviceRegisterRepositoryModule module, Provider<SessionStorage> sessionStorageProvider,
      Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider) {
    return new DeviceRegisterRepositoryModule_ProvideEksDeviceRegisterServicesApi$base_productionReleaseFactory(
        module, sessionStorageProvider, emiratesNetworkLayerProvider);
  }

  public static SupportServiceApi provideEksDeviceRegisterServicesApi$base_productionRelease(
      DeviceRegisterRepositoryModule module, SessionStorage sessionStorage,
      IEmiratesNetworkLayer emiratesNetworkLayer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null api fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(module.provideEksDeviceRegisterServicesApi$base_productionRelease(sessionStorage, emiratesNetworkLayer));
  }
}
