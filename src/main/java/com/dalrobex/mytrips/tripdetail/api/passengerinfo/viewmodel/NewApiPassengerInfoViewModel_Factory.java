/*
 * Creates NewApiPassengerInfoViewModel instances from six Providers. They cover the saved state,
 * the passenger-info loading use case, the profile use case, translations and two RxJava
 * Schedulers. get() resolves every provider and passes the results to newInstance, which calls the
 * ViewModel constructor, so each call builds a new ViewModel. create and newInstance are static
 * entry points for building the factory or the ViewModel directly.
 */
package com.dalrobex.mytrips.tripdetail.api.passengerinfo.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.passengerinfo.usecase.LoadApiPassengerInfoModelUseCase;
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class NewApiPassengerInfoViewModel_Factory implements Factory<NewApiPassengerInfoViewModel> {
  // Resolved on every get(), so each ViewModel receives whatever SavedStateHandle the provider
  // hands out at that moment, not one fixed when the factory was made.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Typed as LoadApiPassengerInfoModelUseCase, so the ViewModel receives whatever that type is
  // bound to, which need not be the NewLoadApiPassengerInfoModelUseCase built by this package's
  // other factory.
  private final Provider<LoadApiPassengerInfoModelUseCase> loadApiPassengerInfoModelUseCaseProvider;

  private final Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider;

  private final Provider<TranslationProvider> translationProvider;

  // Both Scheduler providers share one type and are told apart only by position. The fifth
  // argument is the I/O scheduler and the sixth the main-thread one, and swapping them would still
  // compile.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public NewApiPassengerInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                              Provider<LoadApiPassengerInfoModelUseCase> loadApiPassengerInfoModelUseCaseProvider,
                                              Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider,
                                              Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
                                              Provider<Scheduler> mainThreadProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadApiPassengerInfoModelUseCaseProvider = loadApiPassengerInfoModelUseCaseProvider;
    this.retrieveSkywardProfileUseCaseProvider = retrieveSkywardProfileUseCaseProvider;
    this.translationProvider = translationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public NewApiPassengerInfoViewModel get() {
    // The argument order must match newInstance exactly, above all for the two Scheduler values,
    // which the compiler cannot tell apart.
    return newInstance(savedStateHandleProvider.get(), loadApiPassengerInfoModelUseCaseProvider.get(), retrieveSkywardProfileUseCaseProvider.get(), translationProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get());
  }

  public static NewApiPassengerInfoViewModel_Factory create(
          Provider<SavedStateHandle> savedStateHandleProvider,
          Provider<LoadApiPassengerInfoModelUseCase> loadApiPassengerInfoModelUseCaseProvider,
          Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider,
          Provider<TranslationProvider> translationProvider, Provider<Scheduler> ioSchedulerProvider,
          Provider<Scheduler> mainThreadProvider) {
    return new NewApiPassengerInfoViewModel_Factory(savedStateHandleProvider, loadApiPassengerInfoModelUseCaseProvider, retrieveSkywardProfileUseCaseProvider, translationProvider, ioSchedulerProvider, mainThreadProvider);
  }

  public static NewApiPassengerInfoViewModel newInstance(SavedStateHandle savedStateHandle,
                                                         LoadApiPassengerInfoModelUseCase loadApiPassengerInfoModelUseCase,
                                                         RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase,
                                                         TranslationProvider translationProvider, Scheduler ioScheduler,
                                                         Scheduler mainThread) {
    return new NewApiPassengerInfoViewModel(savedStateHandle, loadApiPassengerInfoModelUseCase, retrieveSkywardProfileUseCase, translationProvider, ioScheduler, mainThread);
  }
}
