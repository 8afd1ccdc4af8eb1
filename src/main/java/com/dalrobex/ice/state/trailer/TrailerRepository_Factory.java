/*
 * Creates TrailerRepository instances from a TrailerPersistence and an EmiratesApi. The factory
 * keeps one provider for each of them. get asks both providers for a value and passes the results
 * to newInstance, which calls the repository constructor. Callers that already hold both objects
 * can call newInstance directly.
 */
package com.dalrobex.ice.state.trailer;

import com.dalrobex.network.skywards.EmiratesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrailerRepository_Factory implements Factory<TrailerRepository> {
  private final Provider<TrailerPersistence> trailerPersistenceProvider;

  private final Provider<EmiratesApi> emiratesApiProvider;

  public TrailerRepository_Factory(Provider<TrailerPersistence> trailerPersistenceProvider,
      Provider<EmiratesApi> emiratesApiProvider) {
    this.trailerPersistenceProvider = trailerPersistenceProvider;
    this.emiratesApiProvider = emiratesApiProvider;
  }

  @Override
  public TrailerRepository get() {
    // Providers are queried in constructor-argument order, persistence first. Whether each call
    // gets new or shared dependencies depends only on how the supplied providers behave.
    return newInstance(trailerPersistenceProvider.get(), emiratesApiProvider.get());
  }

  public static TrailerRepository_Factory create(
      Provider<TrailerPersistence> trailerPersistenceProvider,
      Provider<EmiratesApi> emiratesApiProvider) {
    return new TrailerRepository_Factory(trailerPersistenceProvider, emiratesApiProvider);
  }

  public static TrailerRepository newInstance(TrailerPersistence trailerPersistence,
      EmiratesApi emiratesApi) {
    return new TrailerRepository(trailerPersistence, emiratesApi);
  }
}
