/*
 * Builds a TravelmateRepository by taking a GetTravelMateListUseCase from its provider and passing
 * it to StandbyModule.provideTravelmateRepository. get runs through provideInstance, which
 * resolves the use case. The proxy method then calls the module and rejects null; nothing is
 * cached between calls.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import javax.inject.Provider;

import o.GetTravelMateListUseCase;
import o.TravelmateRepository;
import o.aNI;

public final class StandbyModule_ProvideTravelmateRepositoryFactory implements aNI<TravelmateRepository> {
  private StandbyModule module;

  /**
   * Resolved on every get, so each repository receives the use case the provider returns at that
   * moment.
   */
  private Provider<GetTravelMateListUseCase> getTravelMateListUseCaseProvider;

  public StandbyModule_ProvideTravelmateRepositoryFactory(
      StandbyModule module, Provider<GetTravelMateListUseCase> getTravelMateListUseCaseProvider) {
    this.module = module;
    this.getTravelMateListUseCaseProvider = getTravelMateListUseCaseProvider;
  }

  @Override
  public final TravelmateRepository get() {
    return provideInstance(module, getTravelMateListUseCaseProvider);
  }

  public static TravelmateRepository provideInstance(
      StandbyModule module, Provider<GetTravelMateListUseCase> getTravelMateListUseCaseProvider) {
    return proxyProvideTravelmateRepository(module, getTravelMateListUseCaseProvider.get());
  }

  public static TravelmateRepository proxyProvideTravelmateRepository(
      StandbyModule instance, GetTravelMateListUseCase getTravelMateListUseCase) {
    TravelmateRepository travelmateRepository =
        instance.provideTravelmateRepository(getTravelMateListUseCase);
    // A null repository is turned into a NullPointerException rather than returned.
    if (travelmateRepository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return travelmateRepository;
  }
}
