/*
 * Supplies LoadFrequentFlyerUseCase through a method on FrequentFlyerUseCaseModule rather than
 * through a constructor. get fetches a repository from its provider and passes it, together with
 * the stored module instance, to the static provide method, which calls the module and rejects a
 * null result.
 */
package com.dalrobex.mytrips.tripdetail.api.frequentflyer.usecase;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrequentFlyerUseCaseModule_ProvideLoadFrequentFlyerUseCaseFactory implements Factory<LoadFrequentFlyerUseCase> {
  private final FrequentFlyerUseCaseModule module;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public FrequentFlyerUseCaseModule_ProvideLoadFrequentFlyerUseCaseFactory(
      FrequentFlyerUseCaseModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.module = module;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadFrequentFlyerUseCase get() {
    return provideLoadFrequentFlyerUseCase(module, newMyTripsRepositoryProvider.get());
  }

  public static FrequentFlyerUseCaseModule_ProvideLoadFrequentFlyerUseCaseFactory create(
      FrequentFlyerUseCaseModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new FrequentFlyerUseCaseModule_ProvideLoadFrequentFlyerUseCaseFactory(module, newMyTripsRepositoryProvider);
  }

  public static LoadFrequentFlyerUseCase provideLoadFrequentFlyerUseCase(
      FrequentFlyerUseCaseModule instance, NewMyTripsRepository newMyTripsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands a null use case to its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadFrequentFlyerUseCase(newMyTripsRepository));
  }
}
