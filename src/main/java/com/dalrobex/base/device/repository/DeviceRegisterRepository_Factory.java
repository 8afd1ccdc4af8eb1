/*
 * Builds DeviceRegisterRepository instances for Dagger by taking a SupportServiceApi from its
 * provider and passing it to the repository constructor.
 */
package com.dalrobex.base.device.repository;

import com.dalrobex.base.device.SupportServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegisterRepository_Factory implements Factory<DeviceRegisterRepository> {
  private final Provider<SupportServiceApi> supportServiceApiProvider;

  public DeviceRegisterRepository_Factory(Provider<SupportServiceApi> supportServiceApiProvider) {
    this.supportServiceApiProvider = supportServiceApiProvider;
  }

  @Override
  public DeviceRegisterRepository get() {
    // A new repository is built on every get(); any reuse has to come from scoping outside this
    // factory.
    return newInstance(supportServiceApiProvider.get());
  }

  public static DeviceRegisterRepository_Factory create(
      Provider<SupportServiceApi> supportServiceApiProvider) {
    return new DeviceRegisterRepository_Factory(supportServiceApiProvider);
  }

  /**
   * Builds the repository directly from an api the caller already holds, without going through a
   * provider.
   */
  public static DeviceRegisterRepository newInstance(SupportServiceApi supportServiceApi) {
    return new DeviceRegisterRepository(supportServiceApi);
  }
}
