/*
 * Produces LoadItineraryChangesUseCase by calling the instance method
 * provideLoadItineraryChangesUseCase on a held NewItineraryChangeReviewModule, passing one
 * repository pulled from its provider per get call. Unlike the constructor-based factory for the
 * same type, this path puts the result through a null check.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewItineraryChangeReviewModule_ProvideLoadItineraryChangesUseCaseFactory implements Factory<LoadItineraryChangesUseCase> {
  /**
   * Held because the provides method is an instance method; a null module would fail on the first
   * get.
   */
  private final NewItineraryChangeReviewModule module;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public NewItineraryChangeReviewModule_ProvideLoadItineraryChangesUseCaseFactory(
      NewItineraryChangeReviewModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.module = module;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadItineraryChangesUseCase get() {
    return provideLoadItineraryChangesUseCase(module, newMyTripsRepositoryProvider.get());
  }

  public static NewItineraryChangeReviewModule_ProvideLoadItineraryChangesUseCaseFactory create(
      NewItineraryChangeReviewModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new NewItineraryChangeReviewModule_ProvideLoadItineraryChangesUseCaseFactory(module, newMyTripsRepositoryProvider);
  }

  public static LoadItineraryChangesUseCase provideLoadItineraryChangesUseCase(
      NewItineraryChangeReviewModule instance, NewMyTripsRepository newMyTripsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null use case from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadItineraryChangesUseCase(newMyTripsRepository));
  }
}
