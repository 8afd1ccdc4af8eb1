/*
 * Supplies LoadApiPassengerInfoModelUseCase instances by combining a NewApiPassengerInfoModule
 * instance with four dependency providers. Each get() fetches a PassengerImageProvider, the trips
 * repository, a TranslationProvider and the user repository. It passes them in that order to the
 * module's provideLoadApiPassengerInfoModelUseCase and fails on a null return. Nothing is cached,
 * so each call builds through the module again.
 */
package com.dalrobex.mytrips.tripdetail.api.di;

import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.PassengerImageProvider;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase.LoadApiPassengerInfoModelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewApiPassengerInfoModule_ProvideLoadApiPassengerInfoModelUseCaseFactory implements Factory<LoadApiPassengerInfoModelUseCase> {
  private final NewApiPassengerInfoModule module;

  /**
   * This field and translationProvider below are Provider wrappers around types whose own names
   * end in Provider. get() calls get() on them, so the module receives the inner
   * PassengerImageProvider and TranslationProvider objects, not the wrappers.
   */
  private final Provider<PassengerImageProvider> passengerImageProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewApiPassengerInfoModule_ProvideLoadApiPassengerInfoModelUseCaseFactory(
      NewApiPassengerInfoModule module, Provider<PassengerImageProvider> passengerImageProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.passengerImageProvider = passengerImageProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoadApiPassengerInfoModelUseCase get() {
    // Each of the four providers is asked once per call, and the argument order follows the module
    // method's parameters, so the two must change together.
    return provideLoadApiPassengerInfoModelUseCase(module, passengerImageProvider.get(), newMyTripsRepositoryProvider.get(), translationProvider.get(), userRepositoryProvider.get());
  }

  public static NewApiPassengerInfoModule_ProvideLoadApiPassengerInfoModelUseCaseFactory create(
      NewApiPassengerInfoModule module,
      Provider<PassengerImageProvider> passengerImageProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewApiPassengerInfoModule_ProvideLoadApiPassengerInfoModelUseCaseFactory(module, passengerImageProvider, newMyTripsRepositoryProvider, translationProvider, userRepositoryProvider);
  }

  public static LoadApiPassengerInfoModelUseCase provideLoadApiPassengerInfoModelUseCase(
      NewApiPassengerInfoModule instance, PassengerImageProvider passengerImageProvider,
      NewMyTripsRepository newMyTripsRepository, TranslationProvider translationProvider,
      UserRepository userRepository) {
    // Throws NullPointerException when the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadApiPassengerInfoModelUseCase(passengerImageProvider, newMyTripsRepository, translationProvider, userRepository));
  }
}
