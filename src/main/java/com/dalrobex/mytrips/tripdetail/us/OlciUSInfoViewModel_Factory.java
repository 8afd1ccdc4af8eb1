/*
 * Builds OlciUSInfoViewModel instances for Dagger through constructor injection. The factory
 * stores six providers, one per constructor parameter. get pulls a value from each and hands them
 * to newInstance in constructor order: configurations repository, arrival-address use case,
 * location translations, location search repository, TridionTripsUtils and translation provider.
 * No state is kept between calls, so each get returns a new view model and each provider is asked
 * again.
 */
package com.dalrobex.mytrips.tripdetail.us;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.chauffeur.state.places.LocationSearchRepository;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OlciUSInfoViewModel_Factory implements Factory<OlciUSInfoViewModel> {
  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<ResolveInTransitUsArrivalAddressUseCase> resolveInTransitUsArrivalAddressUseCaseProvider;

  // Feeds the view model's locations parameter with location translations; the location search
  // repository comes separately from repositoryProvider.
  private final Provider<LocationsTranslationProvider> locationsProvider;

  private final Provider<LocationSearchRepository> repositoryProvider;

  private final Provider<TridionTripsUtils> tridionTripsUtilsProvider;

  private final Provider<TranslationProvider> translationProvider;

  // Only stores the providers without calling get, so no dependency is built until a view model is
  // requested.
  public OlciUSInfoViewModel_Factory(
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<ResolveInTransitUsArrivalAddressUseCase> resolveInTransitUsArrivalAddressUseCaseProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<LocationSearchRepository> repositoryProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider) {
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.resolveInTransitUsArrivalAddressUseCaseProvider = resolveInTransitUsArrivalAddressUseCaseProvider;
    this.locationsProvider = locationsProvider;
    this.repositoryProvider = repositoryProvider;
    this.tridionTripsUtilsProvider = tridionTripsUtilsProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public OlciUSInfoViewModel get() {
    // Calls each provider exactly once per view model, in the view model constructor's parameter
    // order, so adding a constructor parameter requires a new field, constructor argument and
    // entry here.
    return newInstance(configurationsRepositoryProvider.get(), resolveInTransitUsArrivalAddressUseCaseProvider.get(), locationsProvider.get(), repositoryProvider.get(), tridionTripsUtilsProvider.get(), translationProvider.get());
  }

  // Static entry point that wires the factory; it adds nothing beyond calling the constructor with
  // the same six providers in the same order.
  public static OlciUSInfoViewModel_Factory create(
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<ResolveInTransitUsArrivalAddressUseCase> resolveInTransitUsArrivalAddressUseCaseProvider,
      Provider<LocationsTranslationProvider> locationsProvider,
      Provider<LocationSearchRepository> repositoryProvider,
      Provider<TridionTripsUtils> tridionTripsUtilsProvider,
      Provider<TranslationProvider> translationProvider) {
    return new OlciUSInfoViewModel_Factory(configurationsRepositoryProvider, resolveInTransitUsArrivalAddressUseCaseProvider, locationsProvider, repositoryProvider, tridionTripsUtilsProvider, translationProvider);
  }

  // Bypasses the providers: the caller passes ready instances, and they go unchanged to the view
  // model constructor in the order received.
  public static OlciUSInfoViewModel newInstance(
      ConfigurationsRepository configurationsRepository,
      ResolveInTransitUsArrivalAddressUseCase resolveInTransitUsArrivalAddressUseCase,
      LocationsTranslationProvider locations, LocationSearchRepository repository,
      TridionTripsUtils tridionTripsUtils, TranslationProvider translationProvider) {
    return new OlciUSInfoViewModel(configurationsRepository, resolveInTransitUsArrivalAddressUseCase, locations, repository, tridionTripsUtils, translationProvider);
  }
}
