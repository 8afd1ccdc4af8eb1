/*
 * Exposes the ControlsRepository binding declared in RepositoryModule. get obtains a
 * ControlsRepositoryImpl from the stored provider and passes it to provideControlsRepository. That
 * method delegates to the module's singleton INSTANCE and returns the result typed as the
 * ControlsRepository interface.
 */
package com.dalrobex.ice.thales.repository.di;

import com.dalrobex.ice.repository.ControlsRepository;
import com.dalrobex.ice.thales.repository.ControlsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideControlsRepositoryFactory implements Factory<ControlsRepository> {
  private final Provider<ControlsRepositoryImpl> controlsRepositoryProvider;

  public RepositoryModule_ProvideControlsRepositoryFactory(
      Provider<ControlsRepositoryImpl> controlsRepositoryProvider) {
    this.controlsRepositoryProvider = controlsRepositoryProvider;
  }

  @Override
  public ControlsRepository get() {
    return provideControlsRepository(controlsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideControlsRepositoryFactory create(
      Provider<ControlsRepositoryImpl> controlsRepositoryProvider) {
    return new RepositoryModule_ProvideControlsRepositoryFactory(controlsRepositoryProvider);
  }

  public static ControlsRepository provideControlsRepository(
      ControlsRepositoryImpl controlsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null therefore never reaches code that injects ControlsRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideControlsRepository(controlsRepository));
  }
}
