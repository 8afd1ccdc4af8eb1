/*
 * Builds SavedPassportsViewModel instances for Dagger from six providers. The instance path is
 * create, then get, which resolves each provider and passes the values to newInstance. newInstance
 * is the one place that calls the ViewModel constructor, so a caller that already holds the six
 * values can use it directly without any providers.
 */
package com.dalrobex.mytrips.tripdetail.savedpassports.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.UpdatePassportInformationUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavedPassportsViewModel_Factory implements Factory<SavedPassportsViewModel> {
  // Resolved again on every get(), so each ViewModel receives whatever handle the provider returns
  // at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdatePassportInformationUseCase> updatePassportInformationUseCaseProvider;

  private final Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  // Both schedulers share the type Provider<Scheduler> and are told apart only by position. The
  // fifth parameter is the I/O scheduler and the sixth the main-thread one; swapping them still
  // compiles but hands the ViewModel the wrong threads.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public SavedPassportsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdatePassportInformationUseCase> updatePassportInformationUseCaseProvider,
      Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updatePassportInformationUseCaseProvider = updatePassportInformationUseCaseProvider;
    this.loadPassportInformationUseCaseProvider = loadPassportInformationUseCaseProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  // Nothing is cached here: three calls to get() construct three distinct ViewModels, each from
  // newly resolved dependencies.
  @Override
  public SavedPassportsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), updatePassportInformationUseCaseProvider.get(), loadPassportInformationUseCaseProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static SavedPassportsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdatePassportInformationUseCase> updatePassportInformationUseCaseProvider,
      Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider,
      Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new SavedPassportsViewModel_Factory(savedStateHandleProvider, updatePassportInformationUseCaseProvider, loadPassportInformationUseCaseProvider, translationProvider, ioSchedulerProvider, mainThreadProvider);
  }

  // The argument order matches the SavedPassportsViewModel constructor exactly. Any change to that
  // constructor has to be repeated here and in get().
  public static SavedPassportsViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdatePassportInformationUseCase updatePassportInformationUseCase,
      LoadPassportInformationUseCase loadPassportInformationUseCase,
      TranslationProvider translationProvider, Scheduler ioScheduler, Scheduler mainThread) {
    return new SavedPassportsViewModel(savedStateHandle, updatePassportInformationUseCase, loadPassportInformationUseCase, translationProvider, ioScheduler, mainThread);
  }
}
