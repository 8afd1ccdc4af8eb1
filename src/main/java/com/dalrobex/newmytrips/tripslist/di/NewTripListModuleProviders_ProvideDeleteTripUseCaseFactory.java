/*
 * Wraps the module's delete use case method as a Factory: get() pulls the repository from its
 * provider and hands it to the static helper, which calls the module and rejects a null result.
 */
package com.dalrobex.newmytrips.tripslist.di;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.newmytrips.tripslist.usecase.DeleteTripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTripListModuleProviders_ProvideDeleteTripUseCaseFactory implements Factory<DeleteTripUseCase> {
  private final NewTripListModuleProviders module;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public NewTripListModuleProviders_ProvideDeleteTripUseCaseFactory(NewTripListModuleProviders module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.module = module;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  /**
   * Resolves the repository at each get() call, not at construction, so the provider is only asked
   * when a use case is needed.
   */
  @Override
  public DeleteTripUseCase get() {
    return provideDeleteTripUseCase(module, newMyTripsRepositoryProvider.get());
  }

  public static NewTripListModuleProviders_ProvideDeleteTripUseCaseFactory create(
      NewTripListModuleProviders module, Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new NewTripListModuleProviders_ProvideDeleteTripUseCaseFactory(module, newMyTripsRepositoryProvider);
  }

  /**
   * Static so callers holding a repository can build the use case without providers; a null return
   * from the module fails here with a NullPointerException.
   */
  public static DeleteTripUseCase provideDeleteTripUseCase(NewTripListModuleProviders instance,
      NewMyTripsRepository newMyTripsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteTripUseCase(newMyTripsRepository));
  }
}
