/*
 * Builds DeviceRegisterUseCase instances for Dagger by pulling a DeviceRegisterRepository from its
 * provider and handing it to the use case constructor.
 */
package com.dalrobex.base.device.usecase;

import com.dalrobex.base.device.repository.DeviceRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRegisterUseCase_Factory implements Factory<DeviceRegisterUseCase> {
  private final Provider<DeviceRegisterRepository> registerRepositoryProvider;

  public DeviceRegisterUseCase_Factory(
      Provider<DeviceRegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public DeviceRegisterUseCase get() {
    // Each get() builds a new use case, though the repository it receives may be shared, depending
    // on how that provider is scoped.
    return newInstance(registerRepositoryProvider.get());
  }

  public static DeviceRegisterUseCase_Factory create(
      Provider<DeviceRegisterRepository> registerRepositoryProvider) {
    return new DeviceRegisterUseCase_Factory(registerRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds, without going through
   * a provider.
   */
  public static DeviceRegisterUseCase newInstance(DeviceRegisterRepository registerRepository) {
    return new DeviceRegisterUseCase(registerRepository);
  }
}
