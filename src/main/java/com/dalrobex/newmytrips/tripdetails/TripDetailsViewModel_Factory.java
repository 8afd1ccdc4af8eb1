/*
 * Builds TripDetailsViewModel instances from seven providers, resolving each one freshly on every
 * get() call and passing the results to newInstance in constructor order. Two of the providers
 * have the same Scheduler type, so only their position tells the main-thread scheduler from the IO
 * scheduler. The factory holds no other state.
 */
package com.dalrobex.newmytrips.tripdetails;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticFacade;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.IPreCachingUtility;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TripDetailsViewModel_Factory implements Factory<TripDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  private final Provider<AnalyticFacade> analyticFacadeProvider;

  private final Provider<IPreCachingUtility> preCachingUtilityProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Scheduler handed to the view model as its mainThread argument; it is told apart from
   * ioSchedulerProvider only by position.
   */
  private final Provider<Scheduler> mainThreadProvider;

  /**
   * Scheduler handed to the view model as ioScheduler; because both scheduler providers share a
   * type, swapping them in any argument list still compiles but swaps the threads the view model
   * uses.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Argument order here is main thread before IO, the reverse of TripMetadataViewModel_Factory, so
   * copying lists between the two factories needs care.
   */
  public TripDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<IPreCachingUtility> preCachingUtilityProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
    this.analyticFacadeProvider = analyticFacadeProvider;
    this.preCachingUtilityProvider = preCachingUtilityProvider;
    this.translationProvider = translationProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    // Resolves all seven dependencies at once; if any provider throws, no view model is created.
    return newInstance(savedStateHandleProvider.get(), retrieveBoardingPassUseCaseProvider.get(), analyticFacadeProvider.get(), preCachingUtilityProvider.get(), translationProvider.get(), mainThreadProvider.get(), ioSchedulerProvider.get());
  }

  public static TripDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<AnalyticFacade> analyticFacadeProvider,
      Provider<IPreCachingUtility> preCachingUtilityProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new TripDetailsViewModel_Factory(savedStateHandleProvider, retrieveBoardingPassUseCaseProvider, analyticFacadeProvider, preCachingUtilityProvider, translationProvider, mainThreadProvider, ioSchedulerProvider);
  }

  /**
   * Passes mainThread then ioScheduler straight through to the constructor in the same order, so
   * TripDetailsViewModel must declare them in that order too.
   */
  public static TripDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase, AnalyticFacade analyticFacade,
      IPreCachingUtility preCachingUtility, TranslationProvider translationProvider,
      Scheduler mainThread, Scheduler ioScheduler) {
    return new TripDetailsViewModel(savedStateHandle, retrieveBoardingPassUseCase, analyticFacade, preCachingUtility, translationProvider, mainThread, ioScheduler);
  }
}
