/*
 * Builds NewAddMealUseCase from a trips repository provider and a translation provider. Each get
 * asks both providers for values at call time and hands them to newInstance, which calls the use
 * case constructor; create is a static alternative to the constructor.
 */
package com.dalrobex.presentation.mytrips.mealselector;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewAddMealUseCase_Factory implements Factory<NewAddMealUseCase> {
  // Providers rather than values are kept, so nothing is resolved until get is called.
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  public NewAddMealUseCase_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public NewAddMealUseCase get() {
    // Builds a new use case on each call.
    return newInstance(newMyTripsRepositoryProvider.get(), translationProvider.get());
  }

  public static NewAddMealUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<TranslationProvider> translationProvider) {
    return new NewAddMealUseCase_Factory(newMyTripsRepositoryProvider, translationProvider);
  }

  // Arguments follow the use case constructor's order: repository first, then translation
  // provider.
  public static NewAddMealUseCase newInstance(NewMyTripsRepository newMyTripsRepository,
      TranslationProvider translationProvider) {
    return new NewAddMealUseCase(newMyTripsRepository, translationProvider);
  }
}
