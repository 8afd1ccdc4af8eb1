/*
 * Builds ItineraryChangeReviewViewModel instances from five dependency providers. The constructor
 * or create stores the providers. Each get call pulls one value from every provider and hands them
 * to newInstance, which calls the view model constructor in the same fixed order. newInstance is
 * static, so a caller that already holds concrete dependencies can build the view model without
 * any providers.
 */
package com.dalrobex.newmytrips.tripdetails.itinerarychangereview;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ItineraryChangeReviewViewModel_Factory implements Factory<ItineraryChangeReviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Two providers share the type Scheduler, so only argument position tells the io scheduler from
   * the main-thread one. Swapping them here, in get or in newInstance would still compile, but
   * each scheduler would land in the other's parameter.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LoadItineraryChangesUseCase> loadItineraryChangesUseCaseProvider;

  public ItineraryChangeReviewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LoadItineraryChangesUseCase> loadItineraryChangesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.loadItineraryChangesUseCaseProvider = loadItineraryChangesUseCaseProvider;
  }

  @Override
  public ItineraryChangeReviewViewModel get() {
    // Each call asks every provider again. Whether two view models share a dependency therefore
    // depends on how that provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), translationProvider.get(), loadItineraryChangesUseCaseProvider.get());
  }

  public static ItineraryChangeReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LoadItineraryChangesUseCase> loadItineraryChangesUseCaseProvider) {
    return new ItineraryChangeReviewViewModel_Factory(savedStateHandleProvider, ioSchedulerProvider, mainThreadSchedulerProvider, translationProvider, loadItineraryChangesUseCaseProvider);
  }

  public static ItineraryChangeReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, TranslationProvider translationProvider,
      LoadItineraryChangesUseCase loadItineraryChangesUseCase) {
    return new ItineraryChangeReviewViewModel(savedStateHandle, ioScheduler, mainThreadScheduler, translationProvider, loadItineraryChangesUseCase);
  }
}
