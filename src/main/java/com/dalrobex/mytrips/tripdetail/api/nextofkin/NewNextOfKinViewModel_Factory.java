/*
 * Builds NewNextOfKinViewModel objects from seven providers: a SavedStateHandle, the load and save
 * use cases, a TranslationProvider, a NextOfKinValidator and two Schedulers. get takes one value
 * from each provider, in constructor order, and passes them to newInstance, which calls the
 * constructor, so each call yields a separate view model.
 */
package com.dalrobex.mytrips.tripdetail.api.nextofkin;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.LoadNewNextOfKinDataUseCase;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.usecase.SaveNextOfKinDataUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewNextOfKinViewModel_Factory implements Factory<NewNextOfKinViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadNewNextOfKinDataUseCase> loadNewNextOfKinDataUseCaseProvider;

  private final Provider<SaveNextOfKinDataUseCase> saveNextOfKinDataUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<NextOfKinValidator> nextOfKinValidatorProvider;

  /**
   * ioSchedulerProvider and mainThreadProvider have the same type, Provider<Scheduler>, so only
   * their position tells them apart. Swapping them in create or in the constructor would still
   * compile but would give the view model the wrong schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public NewNextOfKinViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadNewNextOfKinDataUseCase> loadNewNextOfKinDataUseCaseProvider,
      Provider<SaveNextOfKinDataUseCase> saveNextOfKinDataUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NextOfKinValidator> nextOfKinValidatorProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadNewNextOfKinDataUseCaseProvider = loadNewNextOfKinDataUseCaseProvider;
    this.saveNextOfKinDataUseCaseProvider = saveNextOfKinDataUseCaseProvider;
    this.translationProvider = translationProvider;
    this.nextOfKinValidatorProvider = nextOfKinValidatorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public NewNextOfKinViewModel get() {
    // Arguments are gathered left to right before the constructor runs. If any provider throws, no
    // view model is created.
    return newInstance(savedStateHandleProvider.get(), loadNewNextOfKinDataUseCaseProvider.get(), saveNextOfKinDataUseCaseProvider.get(), translationProvider.get(), nextOfKinValidatorProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  /**
   * Wraps the seven providers without calling any of them. Values are drawn only later, when get
   * is called.
   */
  public static NewNextOfKinViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadNewNextOfKinDataUseCase> loadNewNextOfKinDataUseCaseProvider,
      Provider<SaveNextOfKinDataUseCase> saveNextOfKinDataUseCaseProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<NextOfKinValidator> nextOfKinValidatorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider) {
    return new NewNextOfKinViewModel_Factory(savedStateHandleProvider, loadNewNextOfKinDataUseCaseProvider, saveNextOfKinDataUseCaseProvider, translationProvider, nextOfKinValidatorProvider, ioSchedulerProvider, mainThreadProvider);
  }

  /**
   * Takes ioScheduler before mainThread, the same order as the fields and the constructor, and
   * passes every argument through unchanged.
   */
  public static NewNextOfKinViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadNewNextOfKinDataUseCase loadNewNextOfKinDataUseCase,
      SaveNextOfKinDataUseCase saveNextOfKinDataUseCase, TranslationProvider translationProvider,
      NextOfKinValidator nextOfKinValidator, Scheduler ioScheduler, Scheduler mainThread) {
    return new NewNextOfKinViewModel(savedStateHandle, loadNewNextOfKinDataUseCase, saveNextOfKinDataUseCase, translationProvider, nextOfKinValidator, ioScheduler, mainThread);
  }
}
