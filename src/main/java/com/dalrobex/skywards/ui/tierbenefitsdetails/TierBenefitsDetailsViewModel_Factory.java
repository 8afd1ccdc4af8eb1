/*
 * Builds TierBenefitsDetailsViewModel from a benefits details repository, a profile repository and
 * two schedulers, one used for subscribing and one for observing. Each get() pulls fresh values
 * from all four providers, so any sharing depends on how the providers are scoped. create wraps
 * providers, and newInstance takes ready values.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails;

import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsDetailsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TierBenefitsDetailsViewModel_Factory implements Factory<TierBenefitsDetailsViewModel> {
  private final Provider<TierBenefitsDetailsRepository> benefitsDetailsRepositoryProvider;

  private final Provider<SkywardsProfileRepo> profileRepoProvider;

  /**
   * Both scheduler providers have the same type, so only their order keeps them apart.
   */
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  public TierBenefitsDetailsViewModel_Factory(
      Provider<TierBenefitsDetailsRepository> benefitsDetailsRepositoryProvider,
      Provider<SkywardsProfileRepo> profileRepoProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider) {
    this.benefitsDetailsRepositoryProvider = benefitsDetailsRepositoryProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public TierBenefitsDetailsViewModel get() {
    // The order is details repository, profile repository, subscribeOn, then observeOn. The
    // swiping factory passes its main-thread scheduler before its IO one, whereas here the
    // subscribing scheduler comes first.
    return newInstance(benefitsDetailsRepositoryProvider.get(), profileRepoProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static TierBenefitsDetailsViewModel_Factory create(
      Provider<TierBenefitsDetailsRepository> benefitsDetailsRepositoryProvider,
      Provider<SkywardsProfileRepo> profileRepoProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider) {
    return new TierBenefitsDetailsViewModel_Factory(benefitsDetailsRepositoryProvider, profileRepoProvider, subscribeOnProvider, observeOnProvider);
  }

  public static TierBenefitsDetailsViewModel newInstance(
      TierBenefitsDetailsRepository benefitsDetailsRepository, SkywardsProfileRepo profileRepo,
      Scheduler subscribeOn, Scheduler observeOn) {
    return new TierBenefitsDetailsViewModel(benefitsDetailsRepository, profileRepo, subscribeOn, observeOn);
  }
}
