/*
 * Builds a ConsentViewModel from seven dependencies by holding one Provider per constructor
 * parameter and resolving them all on each get(). get() passes the provided values to newInstance
 * in constructor order, and newInstance alone calls the ConsentViewModel constructor. create only
 * bundles the providers into a new factory and resolves nothing.
 */
package com.dalrobex.dialogs.bottomsheet.consent;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TranslationProvider> translationProvider;

  private final Provider<ConsentUseCase> consentUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * mainThreadProvider and ioSchedulerProvider share the type Provider<Scheduler>, so only their
   * position tells them apart. Swapping them in create or in the constructor compiles and would
   * hand ConsentViewModel each scheduler in the other's place.
   */
  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public ConsentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.translationProvider = translationProvider;
    this.consentUseCaseProvider = consentUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public ConsentViewModel get() {
    // Every provider is resolved on each call, so each get() returns a fresh ConsentViewModel,
    // with dependencies fresh or shared as their own bindings decide.
    return newInstance(savedStateHandleProvider.get(), translationProvider.get(), consentUseCaseProvider.get(), analyticsHelperProvider.get(), mainThreadProvider.get(), ioSchedulerProvider.get(), connectivityUtilProvider.get());
  }

  public static ConsentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<ConsentUseCase> consentUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new ConsentViewModel_Factory(savedStateHandleProvider, translationProvider, consentUseCaseProvider, analyticsHelperProvider, mainThreadProvider, ioSchedulerProvider, connectivityUtilProvider);
  }

  /**
   * The two Scheduler parameters are adjacent and have the same type. Keep mainThread before
   * ioScheduler so they match the constructor call below.
   */
  public static ConsentViewModel newInstance(SavedStateHandle savedStateHandle,
      TranslationProvider translationProvider, ConsentUseCase consentUseCase,
      AnalyticsHelper analyticsHelper, Scheduler mainThread, Scheduler ioScheduler,
      ConnectivityUtil connectivityUtil) {
    return new ConsentViewModel(savedStateHandle, translationProvider, consentUseCase, analyticsHelper, mainThread, ioScheduler, connectivityUtil);
  }
}
