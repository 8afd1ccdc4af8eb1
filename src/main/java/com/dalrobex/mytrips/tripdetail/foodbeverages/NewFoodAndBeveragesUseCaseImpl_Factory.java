/*
 * Creates NewFoodAndBeveragesUseCaseImpl objects whose only dependency is a NewMyTripsRepository.
 * get resolves the stored Provider on each call and passes the result to newInstance, while create
 * wraps a Provider in a new factory.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFoodAndBeveragesUseCaseImpl_Factory implements Factory<NewFoodAndBeveragesUseCaseImpl> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public NewFoodAndBeveragesUseCaseImpl_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  // Returns a new use case on every call; whether the repository is shared between them depends on
  // how its Provider is scoped.
  @Override
  public NewFoodAndBeveragesUseCaseImpl get() {
    return newInstance(newMyTripsRepositoryProvider.get());
  }

  public static NewFoodAndBeveragesUseCaseImpl_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new NewFoodAndBeveragesUseCaseImpl_Factory(newMyTripsRepositoryProvider);
  }

  // Takes the repository directly, for callers that already hold one.
  public static NewFoodAndBeveragesUseCaseImpl newInstance(
      NewMyTripsRepository newMyTripsRepository) {
    return new NewFoodAndBeveragesUseCaseImpl(newMyTripsRepository);
  }
}
