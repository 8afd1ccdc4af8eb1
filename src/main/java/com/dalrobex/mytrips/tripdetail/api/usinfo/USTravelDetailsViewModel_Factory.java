/*
 * Builds USTravelDetailsViewModel instances for Dagger from nine Providers. These supply the saved
 * state, a TranslationProvider, four use cases, two Schedulers and a ConfigurationsRepository. get
 * resolves every Provider afresh and passes the values to newInstance, so each call yields a new
 * view model built from whatever instances the Providers return. create only wraps the Providers
 * and resolves nothing.
 */
package com.dalrobex.mytrips.tripdetail.api.usinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.api.passportinfo.usecase.LoadPassportInformationUseCase;
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.LoadUsTravelDetailUseCase;
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.UpdateAddressUseCase;
import com.dalrobex.mytrips.tripdetail.api.usinfo.usecase.UpdatePermanentResidentUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class USTravelDetailsViewModel_Factory implements Factory<USTravelDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<LoadUsTravelDetailUseCase> loadUsTravelDetailUseCaseProvider;

  private final Provider<UpdatePermanentResidentUseCase> updatePermanentResidentUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  private final Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider;

  /**
   * Both Scheduler Providers share one type, so only their position tells them apart. Swapping
   * ioSchedulerProvider and mainThreadProvider in any argument list would still compile but hand
   * each scheduler to the other's parameter.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  /**
   * Stores the Providers without calling get. The parameter order matches create and newInstance,
   * which matters for the two Scheduler arguments.
   */
  public USTravelDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LoadUsTravelDetailUseCase> loadUsTravelDetailUseCaseProvider,
      Provider<UpdatePermanentResidentUseCase> updatePermanentResidentUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
    this.loadUsTravelDetailUseCaseProvider = loadUsTravelDetailUseCaseProvider;
    this.updatePermanentResidentUseCaseProvider = updatePermanentResidentUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
    this.loadPassportInformationUseCaseProvider = loadPassportInformationUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
  }

  @Override
  public USTravelDetailsViewModel get() {
    // Java evaluates these arguments left to right, so if one Provider throws, those after it are
    // never asked and no view model is built. For example, a failure in
    // updateAddressUseCaseProvider means only the first four Providers were called.
    return newInstance(savedStateHandleProvider.get(), translationProvider.get(), loadUsTravelDetailUseCaseProvider.get(), updatePermanentResidentUseCaseProvider.get(), updateAddressUseCaseProvider.get(), loadPassportInformationUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), configurationsRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, since each one holds its own set of Providers.
   */
  public static USTravelDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<LoadUsTravelDetailUseCase> loadUsTravelDetailUseCaseProvider,
      Provider<UpdatePermanentResidentUseCase> updatePermanentResidentUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider,
      Provider<LoadPassportInformationUseCase> loadPassportInformationUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider) {
    return new USTravelDetailsViewModel_Factory(savedStateHandleProvider, translationProvider, loadUsTravelDetailUseCaseProvider, updatePermanentResidentUseCaseProvider, updateAddressUseCaseProvider, loadPassportInformationUseCaseProvider, ioSchedulerProvider, mainThreadProvider, configurationsRepositoryProvider);
  }

  /**
   * Calls the constructor directly with already resolved values, so code outside Dagger can build
   * the view model; ioScheduler comes before mainThread here and in the constructor call.
   */
  public static USTravelDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider,
      LoadUsTravelDetailUseCase loadUsTravelDetailUseCase,
      UpdatePermanentResidentUseCase updatePermanentResidentUseCase,
      UpdateAddressUseCase updateAddressUseCase,
      LoadPassportInformationUseCase loadPassportInformationUseCase, Scheduler ioScheduler,
      Scheduler mainThread, ConfigurationsRepository configurationsRepository) {
    return new USTravelDetailsViewModel(savedStateHandle, translationProvider, loadUsTravelDetailUseCase, updatePermanentResidentUseCase, updateAddressUseCase, loadPassportInformationUseCase, ioScheduler, mainThread, configurationsRepository);
  }
}
