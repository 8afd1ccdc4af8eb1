/*
 * Creates PromotionalCodeViewModel instances from seven providers. The constructor and create only
 * store the providers. get pulls one value from each and forwards them, in constructor order, to
 * newInstance, which calls the view model's constructor. Nothing is cached, so every get yields a
 * new view model.
 */
package com.dalrobex.book.promotionalcode;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.translation.TranslationProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PromotionalCodeViewModel_Factory implements Factory<PromotionalCodeViewModel> {
  /**
   * Two fields share the Scheduler type, so the compiler cannot catch the I/O and main-thread
   * providers being swapped. Their position in the constructor and in newInstance is what tells
   * them apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<VerifyPromotionalCodeUseCase> verifyPromotionalCodeUseCaseProvider;

  private final Provider<PromotionalCodeViewModel.EmailMatcher> emailMatcherProvider;

  private final Provider<TranslationProvider> translationProvider;

  /**
   * Boxed Long provider for the value passed to the view model as inputTextConsumptionDelay; its
   * unit is decided by how the view model uses it.
   */
  private final Provider<Long> inputTextConsumptionDelayProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public PromotionalCodeViewModel_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<VerifyPromotionalCodeUseCase> verifyPromotionalCodeUseCaseProvider,
      Provider<PromotionalCodeViewModel.EmailMatcher> emailMatcherProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<Long> inputTextConsumptionDelayProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.verifyPromotionalCodeUseCaseProvider = verifyPromotionalCodeUseCaseProvider;
    this.emailMatcherProvider = emailMatcherProvider;
    this.translationProvider = translationProvider;
    this.inputTextConsumptionDelayProvider = inputTextConsumptionDelayProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public PromotionalCodeViewModel get() {
    // The Long from inputTextConsumptionDelayProvider is unboxed into newInstance's long
    // parameter, so a null from that provider throws NullPointerException here, before the view
    // model is built.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), verifyPromotionalCodeUseCaseProvider.get(), emailMatcherProvider.get(), translationProvider.get(), inputTextConsumptionDelayProvider.get(), connectivityUtilProvider.get());
  }

  public static PromotionalCodeViewModel_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<VerifyPromotionalCodeUseCase> verifyPromotionalCodeUseCaseProvider,
      Provider<PromotionalCodeViewModel.EmailMatcher> emailMatcherProvider,
      Provider<TranslationProvider> translationProvider,
      Provider<Long> inputTextConsumptionDelayProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new PromotionalCodeViewModel_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, verifyPromotionalCodeUseCaseProvider, emailMatcherProvider, translationProvider, inputTextConsumptionDelayProvider, connectivityUtilProvider);
  }

  /**
   * Takes the delay as a primitive long, so a value such as 300 passes straight through to the
   * constructor unchanged.
   */
  public static PromotionalCodeViewModel newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, VerifyPromotionalCodeUseCase verifyPromotionalCodeUseCase,
      PromotionalCodeViewModel.EmailMatcher emailMatcher, TranslationProvider translationProvider,
      long inputTextConsumptionDelay, ConnectivityUtil connectivityUtil) {
    return new PromotionalCodeViewModel(ioScheduler, mainThreadScheduler, verifyPromotionalCodeUseCase, emailMatcher, translationProvider, inputTextConsumptionDelay, connectivityUtil);
  }
}
