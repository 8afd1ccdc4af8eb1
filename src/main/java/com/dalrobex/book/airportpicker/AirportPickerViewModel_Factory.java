/*
 * Builds AirportPickerViewModel instances from seven providers. The constructor and create only
 * store the providers. get resolves each one and passes the results to newInstance, which calls
 * the view model's constructor in the same argument order. newInstance can also be called with
 * ready-made dependencies, bypassing the providers.
 */
package com.dalrobex.book.airportpicker;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.EmiratesLocationProvider;
import com.dalrobex.book.repository.StationsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AirportPickerViewModel_Factory implements Factory<AirportPickerViewModel> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The two Scheduler providers differ only by position: the io one is third and the main-thread
   * one fourth in every parameter list here. Swapping them compiles but swaps the threads handed
   * to the view model.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider;

  private final Provider<EmiratesLocationProvider> emiratesLocationProvider;

  private final Provider<TranslationProvider> translationProvider;

  public AirportPickerViewModel_Factory(Provider<StationsRepository> stationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<EmiratesLocationProvider> emiratesLocationProvider,
      Provider<TranslationProvider> translationProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.devFeatureToggleManagerProvider = devFeatureToggleManagerProvider;
    this.emiratesLocationProvider = emiratesLocationProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public AirportPickerViewModel get() {
    return newInstance(stationsRepositoryProvider.get(), savedStateHandleProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), devFeatureToggleManagerProvider.get(), emiratesLocationProvider.get(), translationProvider.get());
  }

  /**
   * Stores the providers without resolving them, so a binding that fails only shows up when get
   * runs.
   */
  public static AirportPickerViewModel_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<DevFeatureToggleManager> devFeatureToggleManagerProvider,
      Provider<EmiratesLocationProvider> emiratesLocationProvider,
      Provider<TranslationProvider> translationProvider) {
    return new AirportPickerViewModel_Factory(stationsRepositoryProvider, savedStateHandleProvider, ioSchedulerProvider, mainThreadSchedulerProvider, devFeatureToggleManagerProvider, emiratesLocationProvider, translationProvider);
  }

  /**
   * Performs no checks of its own; the arguments go to the AirportPickerViewModel constructor
   * unchanged, including any null.
   */
  public static AirportPickerViewModel newInstance(StationsRepository stationsRepository,
      SavedStateHandle savedStateHandle, Scheduler ioScheduler, Scheduler mainThreadScheduler,
      DevFeatureToggleManager devFeatureToggleManager,
      EmiratesLocationProvider emiratesLocationProvider, TranslationProvider translationProvider) {
    return new AirportPickerViewModel(stationsRepository, savedStateHandle, ioScheduler, mainThreadScheduler, devFeatureToggleManager, emiratesLocationProvider, translationProvider);
  }
}
