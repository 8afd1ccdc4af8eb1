/*
 * Builds OneWayAndReturnViewModel objects from twelve Providers that are held for the Factory's
 * lifetime. Each get() resolves every Provider once, in constructor-argument order, and hands the
 * results to newInstance, which calls the ViewModel constructor. Every get() therefore yields a
 * new ViewModel, while the dependencies inside it are new or shared depending on each Provider's
 * binding. create is a static alternative to the constructor, and newInstance serves callers that
 * already hold the dependency objects and need no Providers.
 */
package com.dalrobex.book.onewayandretrurn;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.book.PassengerAndCabinClassTextUtil;
import com.dalrobex.book.repository.StationsRepository;
import com.dalrobex.book.usecase.GetOperationalMessageUseCase;
import com.dalrobex.book.usecase.GetToCityAirportsCodeUseCase;
import com.dalrobex.book.usecase.TransformToNativeSearchParamUseCase;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OneWayAndReturnViewModel_Factory implements Factory<OneWayAndReturnViewModel> {
  private final Provider<RecentSelectionRepository> recentSelectionRepositoryProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * SavedStateHandle is the AndroidX key-value store tied to one ViewModel's saved state, so this
   * Provider has to yield the handle that belongs to the ViewModel being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider;

  private final Provider<GetToCityAirportsCodeUseCase> getToCityAirportsCodeUseCaseProvider;

  /**
   * This field and ioSchedulerProvider share the type Provider<Scheduler>, and only their position
   * in each parameter list tells them apart.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Swapping this with mainThreadSchedulerProvider in a call to the constructor, create or
   * newInstance still compiles, but it would hand the ViewModel its schedulers reversed.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider;

  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  /**
   * Stores the twelve Providers without calling any of them. The two Scheduler parameters are
   * taken positionally, main thread first and then I/O.
   */
  public OneWayAndReturnViewModel_Factory(
      Provider<RecentSelectionRepository> recentSelectionRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider,
      Provider<GetToCityAirportsCodeUseCase> getToCityAirportsCodeUseCaseProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider,
      Provider<ISessionHandler> sessionHandlerProvider) {
    this.recentSelectionRepositoryProvider = recentSelectionRepositoryProvider;
    this.translationProvider = translationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passengerAndCabinClassTextUtilProvider = passengerAndCabinClassTextUtilProvider;
    this.getToCityAirportsCodeUseCaseProvider = getToCityAirportsCodeUseCaseProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.transformToNativeSearchParamUseCaseProvider = transformToNativeSearchParamUseCaseProvider;
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.getOperationalMessageUseCaseProvider = getOperationalMessageUseCaseProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  /**
   * Nothing is cached. Each call resolves all twelve Providers and constructs a fresh ViewModel.
   * If one get() throws, no ViewModel is created, though the Providers called before it have
   * already run.
   */
  @Override
  public OneWayAndReturnViewModel get() {
    return newInstance(recentSelectionRepositoryProvider.get(), translationProvider.get(), savedStateHandleProvider.get(), passengerAndCabinClassTextUtilProvider.get(), getToCityAirportsCodeUseCaseProvider.get(), mainThreadSchedulerProvider.get(), ioSchedulerProvider.get(), configurationsRepositoryProvider.get(), transformToNativeSearchParamUseCaseProvider.get(), stationsRepositoryProvider.get(), getOperationalMessageUseCaseProvider.get(), sessionHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. The order of arguments must match it,
   * especially for the two Scheduler Providers.
   */
  public static OneWayAndReturnViewModel_Factory create(
      Provider<RecentSelectionRepository> recentSelectionRepositoryProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassengerAndCabinClassTextUtil> passengerAndCabinClassTextUtilProvider,
      Provider<GetToCityAirportsCodeUseCase> getToCityAirportsCodeUseCaseProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<TransformToNativeSearchParamUseCase> transformToNativeSearchParamUseCaseProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<GetOperationalMessageUseCase> getOperationalMessageUseCaseProvider,
      Provider<ISessionHandler> sessionHandlerProvider) {
    return new OneWayAndReturnViewModel_Factory(recentSelectionRepositoryProvider, translationProvider, savedStateHandleProvider, passengerAndCabinClassTextUtilProvider, getToCityAirportsCodeUseCaseProvider, mainThreadSchedulerProvider, ioSchedulerProvider, configurationsRepositoryProvider, transformToNativeSearchParamUseCaseProvider, stationsRepositoryProvider, getOperationalMessageUseCaseProvider, sessionHandlerProvider);
  }

  /**
   * Passes the already resolved dependencies straight to the ViewModel constructor in the same
   * order, with no null checks of its own.
   */
  public static OneWayAndReturnViewModel newInstance(
      RecentSelectionRepository recentSelectionRepository, TranslationProvider translationProvider,
      SavedStateHandle savedStateHandle,
      PassengerAndCabinClassTextUtil passengerAndCabinClassTextUtil,
      GetToCityAirportsCodeUseCase getToCityAirportsCodeUseCase, Scheduler mainThreadScheduler,
      Scheduler ioScheduler, ConfigurationsRepository configurationsRepository,
      TransformToNativeSearchParamUseCase transformToNativeSearchParamUseCase,
      StationsRepository stationsRepository,
      GetOperationalMessageUseCase getOperationalMessageUseCase, ISessionHandler sessionHandler) {
    return new OneWayAndReturnViewModel(recentSelectionRepository, translationProvider, savedStateHandle, passengerAndCabinClassTextUtil, getToCityAirportsCodeUseCase, mainThreadScheduler, ioScheduler, configurationsRepository, transformToNativeSearchParamUseCase, stationsRepository, getOperationalMessageUseCase, sessionHandler);
  }
}
