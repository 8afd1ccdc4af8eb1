/*
 * Builds MultiCityViewModel instances from eight providers, covering passenger and cabin text,
 * recent selections, search-parameter conversion, configurations, stations, operational messages,
 * translations and the session handler. get pulls one value from each provider and hands them to
 * newInstance. newInstance calls the view model constructor with the arguments in a fixed order.
 * Nothing is cached here, so every get call yields a new view model.
 */
package com.dalrobex.book.multicity;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.PassengerAndCabinClassTextUtil;
import com.dalrobex.book.onewayandretrurn.RecentSelectionRepository;
import com.dalrobex.book.repository.StationsRepository;
import com.dalrobex.book.usecase.GetOperationalMessageUseCase;
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so the dependencies are resolved each time a view model is
 * requested instead of once when the factory is created.
 */
public final class MultiCityViewModel_Factory implements Factory<MultiCityViewModel> {
  private final Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider;

  private final Provider<RecentSelectionRepository> recentSelectionRepositoryProvider;

  private final Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  /**
   * Stores the eight providers without checking them for null, so a null provider surfaces as a
   * NullPointerException on the first get call.
   */
  public MultiCityViewModel_Factory(
      Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider,
      Provider<RecentSelectionRepository> recentSelectionRepositoryProvider,
      Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider) {
    this.passengerAndCabinClassTextUtilProvider = passengerAndCabinClassTextUtilProvider;
    this.recentSelectionRepositoryProvider = recentSelectionRepositoryProvider;
    this.transformToNativeSearchParamUseCaseProvider = transformToNativeSearchParamUseCaseProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.getOperationalMessageUseCaseProvider = getOperationalMessageUseCaseProvider;
    this.translationProvider = translationProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  /**
   * Each call reads every provider once, left to right in constructor order, and then constructs
   * the view model. For example, two calls produce two distinct MultiCityViewModel objects even
   * when every provider returns the same shared objects.
   */
  @Override
  public MultiCityViewModel get() {
    return newInstance(passengerAndCabinClassTextUtilProvider.get(), recentSelectionRepositoryProvider.get(), transformToNativeSearchParamUseCaseProvider.get(), configurationsRepositoryProvider.get(), stationsRepositoryProvider.get(), getOperationalMessageUseCaseProvider.get(), translationProvider.get(), sessionHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static MultiCityViewModel_Factory create(
      Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider,
      Provider<RecentSelectionRepository> recentSelectionRepositoryProvider,
      Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ISessionHandler> sessionHandlerProvider) {
    return new MultiCityViewModel_Factory(passengerAndCabinClassTextUtilProvider, recentSelectionRepositoryProvider, transformToNativeSearchParamUseCaseProvider, configurationsRepositoryProvider, stationsRepositoryProvider, getOperationalMessageUseCaseProvider, translationProvider, sessionHandlerProvider);
  }

  /**
   * Constructs the view model directly from ready values and skips the providers. The parameter
   * order must match the MultiCityViewModel constructor, and get relies on that order too.
   */
  public static MultiCityViewModel newInstance(
      PassengerAndCabinClassTextUtil passengerAndCabinClassTextUtil,
      RecentSelectionRepository recentSelectionRepository,
      TransformToNativeSearchParamUseCase transformToNativeSearchParamUseCase,
      ConfigurationsRepository configurationsRepository, StationsRepository stationsRepository,
      GetOperationalMessageUseCase getOperationalMessageUseCase,
      TranslationProvider translationProvider, ISessionHandler sessionHandler) {
    // The eight arguments are passed through unchanged and unchecked, so null values reach the
    // view model constructor as they are.
    return new MultiCityViewModel(passengerAndCabinClassTextUtil, recentSelectionRepository, transformToNativeSearchParamUseCase, configurationsRepository, stationsRepository, getOperationalMessageUseCase, translationProvider, sessionHandler);
  }
}
