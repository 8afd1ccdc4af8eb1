/*
 * Builds TierBenefitsDetailsSwipingViewModel from a tier benefits repository and two schedulers.
 * get() takes a value from each provider on every call, so whether the repository or the
 * schedulers are shared depends on how the providers are scoped. create wraps providers, while
 * newInstance takes ready values.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TierBenefitsDetailsSwipingViewModel_Factory implements Factory<TierBenefitsDetailsSwipingViewModel> {
  private final Provider<TierBenefitsRepository> repositoryProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public TierBenefitsDetailsSwipingViewModel_Factory(
      Provider<TierBenefitsRepository> repositoryProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public TierBenefitsDetailsSwipingViewModel get() {
    // The argument order is repository, then the main-thread scheduler, then the IO scheduler.
    // Both schedulers have the same type, so swapping them would still compile.
    return newInstance(repositoryProvider.get(), mainThreadSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static TierBenefitsDetailsSwipingViewModel_Factory create(
      Provider<TierBenefitsRepository> repositoryProvider,
      Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new TierBenefitsDetailsSwipingViewModel_Factory(repositoryProvider, mainThreadSchedulerProvider, ioSchedulerProvider);
  }

  public static TierBenefitsDetailsSwipingViewModel newInstance(TierBenefitsRepository repository,
      Scheduler mainThreadScheduler, Scheduler ioScheduler) {
    return new TierBenefitsDetailsSwipingViewModel(repository, mainThreadScheduler, ioScheduler);
  }
}
