/*
 * Supplies LoadPassportInformationUseCase by delegating to a NewPassportInformationModule
 * instance. The module is held directly, while the two other dependencies stay behind providers.
 * On each get call those dependencies are resolved and passed to the module's provide method, and
 * the result is checked for null before it is returned.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory implements Factory<LoadPassportInformationUseCase> {
  // Unlike the dependencies, the module is a plain reference fixed at construction, so every get
  // call reaches the same module object.
  private final NewPassportInformationModule module;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory(
      NewPassportInformationModule module,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.module = module;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public LoadPassportInformationUseCase get() {
    return provideLoadPassportInformationUseCase(module, tridionTripsUtilsProvider.get(), newMyTripsRepositoryProvider.get());
  }

  public static NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory create(
      NewPassportInformationModule module,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new NewPassportInformationModule_ProvideLoadPassportInformationUseCaseFactory(module, tridionTripsUtilsProvider, newMyTripsRepositoryProvider);
  }

  public static LoadPassportInformationUseCase provideLoadPassportInformationUseCase(
      NewPassportInformationModule instance, TridionTripsUtils tridionTripsUtils,
      NewMyTripsRepository newMyTripsRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so no null enters the
    // graph. The failure shows up when get is called, not when the factory is created.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadPassportInformationUseCase(tridionTripsUtils, newMyTripsRepository));
  }
}
