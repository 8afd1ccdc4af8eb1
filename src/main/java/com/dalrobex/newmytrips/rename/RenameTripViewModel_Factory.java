/*
 * Builds RenameTripViewModel instances for Dagger from six dependencies: a SavedStateHandle, the
 * RenameTripUseCase, two RxJava Schedulers, a TranslationProvider and an UpdatePublisher. The
 * factory keeps only Provider objects and resolves all six on each get(). It passes them to
 * newInstance, which calls the view model constructor in the same order.
 */
package com.dalrobex.newmytrips.rename;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.publisher.UpdatePublisher;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.newmytrips.rename.usecase.RenameTripUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RenameTripViewModel_Factory implements Factory<RenameTripViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RenameTripUseCase> renameTripUseCaseProvider;

  /**
   * Two fields share the type Provider<Scheduler>, so the compiler cannot catch a swap between
   * them. The constructor, create() and newInstance all take the io scheduler before the
   * main-thread one, and that position alone decides which scheduler fills which constructor slot.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<UpdatePublisher> updatePublisherProvider;

  public RenameTripViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RenameTripUseCase> renameTripUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.renameTripUseCaseProvider = renameTripUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.translationProvider = translationProvider;
    this.updatePublisherProvider = updatePublisherProvider;
  }

  @Override
  public RenameTripViewModel get() {
    // Each call builds a new RenameTripViewModel. The six get() calls run left to right before the
    // constructor is reached, and an exception in any of them stops construction.
    return newInstance(savedStateHandleProvider.get(), renameTripUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), translationProvider.get(), updatePublisherProvider.get());
  }

  public static RenameTripViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RenameTripUseCase> renameTripUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<UpdatePublisher> updatePublisherProvider) {
    // Forwards positionally, so the two same-typed Scheduler parameters must keep their order here
    // as well.
    return new RenameTripViewModel_Factory(savedStateHandleProvider, renameTripUseCaseProvider, ioSchedulerProvider, mainThreadSchedulerProvider, translationProvider, updatePublisherProvider);
  }

  public static RenameTripViewModel newInstance(SavedStateHandle savedStateHandle,
      RenameTripUseCase renameTripUseCase, Scheduler ioScheduler, Scheduler mainThreadScheduler,
      TranslationProvider translationProvider, UpdatePublisher updatePublisher) {
    // Expects the io scheduler as the third argument and the main-thread scheduler as the fourth,
    // matching the view model constructor.
    return new RenameTripViewModel(savedStateHandle, renameTripUseCase, ioScheduler, mainThreadScheduler, translationProvider, updatePublisher);
  }
}
