/*
 * Turns the module's trip list loading method into a Factory for LoadTripListUseCase. The
 * constructor or create() stores one provider per dependency along with the module instance; each
 * get() resolves all four providers and passes the values through the static helper, which calls
 * the module and rejects a null result. Nothing is resolved until get() runs.
 */
package com.dalrobex.newmytrips.tripslist.di;

import com.dalrobex.base.common.ITripPathFormatter;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.newmytrips.tripslist.usecase.LoadTripListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTripListModuleProviders_ProvideLoadUpcomingTripListUseCaseFactory implements Factory<LoadTripListUseCase> {
  private final NewTripListModuleProviders module;

  private final Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ITripPathFormatter> tripPathFormatterProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public NewTripListModuleProviders_ProvideLoadUpcomingTripListUseCaseFactory(
      NewTripListModuleProviders module,
      Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripPathFormatter> tripPathFormatterProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.module = module;
    this.skywardsServicesRepositoryProvider = skywardsServicesRepositoryProvider;
    this.translationProvider = translationProvider;
    this.tripPathFormatterProvider = tripPathFormatterProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  /**
   * Four providers are queried in parameter order on every call; a failure in any one of them
   * propagates out of get() before the module is invoked.
   */
  @Override
  public LoadTripListUseCase get() {
    return provideLoadUpcomingTripListUseCase(module, skywardsServicesRepositoryProvider.get(), translationProvider.get(), tripPathFormatterProvider.get(), connectivityUtilProvider.get());
  }

  /**
   * Equivalent to the constructor; offered as a static entry point for wiring code.
   */
  public static NewTripListModuleProviders_ProvideLoadUpcomingTripListUseCaseFactory create(
      NewTripListModuleProviders module,
      Provider<SkywardsServicesRepository> skywardsServicesRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ITripPathFormatter> tripPathFormatterProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new NewTripListModuleProviders_ProvideLoadUpcomingTripListUseCaseFactory(module, skywardsServicesRepositoryProvider, translationProvider, tripPathFormatterProvider, connectivityUtilProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand; checkNotNullFromProvides
   * throws a NullPointerException if the module returns null, so the result is never null.
   */
  public static LoadTripListUseCase provideLoadUpcomingTripListUseCase(
      NewTripListModuleProviders instance, SkywardsServicesRepository skywardsServicesRepository,
      TranslationProvider translationProvider, ITripPathFormatter iTripPathFormatter,
      ConnectivityUtil connectivityUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadUpcomingTripListUseCase(skywardsServicesRepository, translationProvider, iTripPathFormatter, connectivityUtil));
  }
}
