/*
 * Builds NewLoadApiPassengerInfoModelUseCase objects from four Providers, one per constructor
 * argument. create wraps the providers in a factory. get() pulls one value from each provider and
 * hands them to newInstance, which calls the constructor directly. Since get() ends in a
 * constructor call, each get() yields a new use case, while the dependencies inside it may be
 * shared, depending on how their providers are scoped.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase;

import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.PassengerImageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class NewLoadApiPassengerInfoModelUseCase_Factory implements Factory<NewLoadApiPassengerInfoModelUseCase> {
  // Providers are stored instead of values, so no dependency is resolved until get() is called.
  private final Provider<PassengerImageProvider> passengerImageProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewLoadApiPassengerInfoModelUseCase_Factory(
      Provider<PassengerImageProvider> passengerImageProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.passengerImageProvider = passengerImageProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewLoadApiPassengerInfoModelUseCase get() {
    // Each provider is asked once per call, in the order the constructor takes its arguments.
    return newInstance(passengerImageProvider.get(), newMyTripsRepositoryProvider.get(), translationProvider.get(), userRepositoryProvider.get());
  }

  public static NewLoadApiPassengerInfoModelUseCase_Factory create(
      Provider<PassengerImageProvider> passengerImageProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewLoadApiPassengerInfoModelUseCase_Factory(passengerImageProvider, newMyTripsRepositoryProvider, translationProvider, userRepositoryProvider);
  }

  // Forwards its four arguments straight to the constructor, so a use case can be built from plain
  // values without any Provider.
  public static NewLoadApiPassengerInfoModelUseCase newInstance(
      PassengerImageProvider passengerImageProvider,
      NewMyTripsRepository newMyTripsRepository, TranslationProvider translationProvider,
      UserRepository userRepository) {
    return new NewLoadApiPassengerInfoModelUseCase(passengerImageProvider, newMyTripsRepository, translationProvider, userRepository);
  }
}
