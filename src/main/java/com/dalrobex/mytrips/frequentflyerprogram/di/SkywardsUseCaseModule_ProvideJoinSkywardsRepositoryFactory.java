/*
 * Factory that builds the join repository by fetching both service dependencies from their
 * providers and calling the module's provide method with them. It holds the module and the two
 * providers as final fields, set once in the constructor or through create(). The factory caches
 * nothing, so each get() builds a new repository from freshly fetched dependencies.
 */
package com.dalrobex.mytrips.frequentflyerprogram.di;

import com.dalrobex.internal.data.repository.skyward.JoinSkywardsRepository;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.services.skywards.JoinSkywardsServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory implements Factory<JoinSkywardsRepository> {
  private final SkywardsUseCaseModule module;

  /**
   * Source of the service API object, queried on every get().
   */
  private final Provider<JoinSkywardsServiceApi> joinSkywardsServiceApiProvider;

  private final Provider<AkamaiService> akamaiServiceProvider;

  public SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory(
      SkywardsUseCaseModule module,
      Provider<JoinSkywardsServiceApi> joinSkywardsServiceApiProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    this.module = module;
    this.joinSkywardsServiceApiProvider = joinSkywardsServiceApiProvider;
    this.akamaiServiceProvider = akamaiServiceProvider;
  }

  @Override
  public JoinSkywardsRepository get() {
    // Java evaluates arguments left to right, so the API provider is queried first and the second
    // service after it.
    return provideJoinSkywardsRepository(module, joinSkywardsServiceApiProvider.get(), akamaiServiceProvider.get());
  }

  public static SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory create(
      SkywardsUseCaseModule module,
      Provider<JoinSkywardsServiceApi> joinSkywardsServiceApiProvider,
      Provider<AkamaiService> akamaiServiceProvider) {
    return new SkywardsUseCaseModule_ProvideJoinSkywardsRepositoryFactory(module, joinSkywardsServiceApiProvider, akamaiServiceProvider);
  }

  public static JoinSkywardsRepository provideJoinSkywardsRepository(
      SkywardsUseCaseModule instance,
      JoinSkywardsServiceApi joinSkywardsServiceApi,
      AkamaiService akamaiService) {
    // Rejects a null repository from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJoinSkywardsRepository(joinSkywardsServiceApi, akamaiService));
  }
}
