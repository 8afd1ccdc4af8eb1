package com.dalrobex.mytrips.tripdetail.baggage.allowance;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaggageAllowancePaxListViewModel_Factory implements Factory<BaggageAllowancePaxListViewModel> {
  private final Provider<TranslationProvider> translationProvider;

  private final Provider<GetBaggagePassengerListUseCase> getBaggagePassengerListUseCaseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BaggageAllowancePaxListViewModel_Factory(
      Provider<TranslationProvider> translationProvider,
      Provider<GetBaggagePassengerListUseCase> getBaggagePassengerListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.translationProvider = translationProvider;
    this.getBaggagePassengerListUseCaseProvider = getBaggagePassengerListUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BaggageAllowancePaxListViewModel get() {
    return newInstance(translationProvider.get(), getBaggagePassengerListUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadProvider.get(), savedStateHandleProvider.get());
  }

  public static BaggageAllowancePaxListViewModel_Factory create(
      Provider<TranslationProvider> translationProvider,
      Provider<GetBaggagePassengerListUseCase> getBaggagePassengerListUseCaseProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BaggageAllowancePaxListViewModel_Factory(translationProvider, getBaggagePassengerListUseCaseProvider, ioSchedulerProvider, mainThreadProvider, savedStateHandleProvider);
  }

  public static BaggageAllowancePaxListViewModel newInstance(
      TranslationProvider translationProvider,
      GetBaggagePassengerListUseCase getBaggagePassengerListUseCase, Scheduler ioScheduler,
      Scheduler mainThread, SavedStateHandle savedStateHandle) {
    return new BaggageAllowancePaxListViewModel(translationProvider, getBaggagePassengerListUseCase, ioScheduler, mainThread, savedStateHandle);
  }
}
