/*
 * Builds NewPersonalDetailsViewModel for Dagger from ten providers. The constructor or create()
 * stores them, get() asks each one for a value, and newInstance passes the ten values to the view
 * model constructor in a fixed order. That order is the contract: the positions in create, the
 * constructor, get and newInstance must all line up with the view model's constructor parameters.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.DateOfBirthFormatter;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.DatePickerBoundsHelperFactory;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.LoadPersonalDetailsUseCase;
import com.dalrobex.mytrips.tripdetail.api.personaldetails.usecase.UpdateDateOfBirthUseCase;
import com.dalrobex.skywards.usecases.RetrieveSkywardProfileUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NewPersonalDetailsViewModel_Factory implements Factory<NewPersonalDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LoadPersonalDetailsUseCase> loadPersonalDetailsUseCaseProvider;

  private final Provider<UpdateDateOfBirthUseCase> updateDateOfBirthUseCaseProvider;

  private final Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider;

  private final Provider<DatePickerBoundsHelperFactory> datePickerBoundsHelperFactoryProvider;

  private final Provider<DateOfBirthFormatter> dateOfBirthFormatterProvider;

  /**
   * ioSchedulerProvider and mainThreadProvider share the type Provider<Scheduler>, so only their
   * position tells them apart. Swapping them in any call still compiles but gives the view model
   * the wrong scheduler for each role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  /**
   * Only stores the providers. None is called until get(), so dependencies are resolved lazily,
   * once per view model.
   */
  public NewPersonalDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LoadPersonalDetailsUseCase> loadPersonalDetailsUseCaseProvider,
      Provider<UpdateDateOfBirthUseCase> updateDateOfBirthUseCaseProvider,
      Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider,
      Provider<DatePickerBoundsHelperFactory> datePickerBoundsHelperFactoryProvider,
      Provider<DateOfBirthFormatter> dateOfBirthFormatterProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
    this.loadPersonalDetailsUseCaseProvider = loadPersonalDetailsUseCaseProvider;
    this.updateDateOfBirthUseCaseProvider = updateDateOfBirthUseCaseProvider;
    this.retrieveSkywardProfileUseCaseProvider = retrieveSkywardProfileUseCaseProvider;
    this.datePickerBoundsHelperFactoryProvider = datePickerBoundsHelperFactoryProvider;
    this.dateOfBirthFormatterProvider = dateOfBirthFormatterProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public NewPersonalDetailsViewModel get() {
    // Calls each of the ten providers once, left to right, then builds the view model. An
    // exception thrown by any provider propagates, and no view model is created.
    return newInstance(savedStateHandleProvider.get(), translationProvider.get(), loadPersonalDetailsUseCaseProvider.get(), updateDateOfBirthUseCaseProvider.get(), retrieveSkywardProfileUseCaseProvider.get(), datePickerBoundsHelperFactoryProvider.get(), dateOfBirthFormatterProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), configurationsRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with its ten parameters passed through in
   * the same order. Adding a dependency means changing this list, the fields, the constructor, get
   * and newInstance together.
   */
  public static NewPersonalDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LoadPersonalDetailsUseCase> loadPersonalDetailsUseCaseProvider,
      Provider<UpdateDateOfBirthUseCase> updateDateOfBirthUseCaseProvider,
      Provider<RetrieveSkywardProfileUseCase> retrieveSkywardProfileUseCaseProvider,
      Provider<DatePickerBoundsHelperFactory> datePickerBoundsHelperFactoryProvider,
      Provider<DateOfBirthFormatter> dateOfBirthFormatterProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new NewPersonalDetailsViewModel_Factory(savedStateHandleProvider, translationProvider, loadPersonalDetailsUseCaseProvider, updateDateOfBirthUseCaseProvider, retrieveSkywardProfileUseCaseProvider, datePickerBoundsHelperFactoryProvider, dateOfBirthFormatterProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved and touches no provider, so a
   * caller that already holds the ten values can skip the providers entirely.
   */
  public static NewPersonalDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider,
      LoadPersonalDetailsUseCase loadPersonalDetailsUseCase,
      UpdateDateOfBirthUseCase updateDateOfBirthUseCase,
      RetrieveSkywardProfileUseCase retrieveSkywardProfileUseCase,
      DatePickerBoundsHelperFactory datePickerBoundsHelperFactory,
      DateOfBirthFormatter dateOfBirthFormatter, Scheduler ioScheduler, Scheduler mainThread,
      ConfigurationsRepository configurationsRepository) {
    // The argument order mirrors the view model constructor. With two Scheduler parameters in a
    // row, ioScheduler must stay before mainThread.
    return new NewPersonalDetailsViewModel(savedStateHandle, translationProvider, loadPersonalDetailsUseCase, updateDateOfBirthUseCase, retrieveSkywardProfileUseCase, datePickerBoundsHelperFactory, dateOfBirthFormatter, ioScheduler, mainThread, configurationsRepository);
  }
}
