/*
 * Dagger factory that builds the tier-benefits view model from four providers: a tier benefits
 * repository, a profile repository and two schedulers. get() pulls a value from every provider on
 * each call, so each call builds a new view model.
 */
package com.dalrobex.skywards.ui.nexttierbenefits;

import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NextTierBenefitsViewModel_Factory implements Factory<NextTierBenefitsViewModel> {
  private final Provider<TierBenefitsRepository> repositoryProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  // The two schedulers share one type and are told apart only by position: the first goes to
  // subscribeOn, the second to observeOn.
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  public NextTierBenefitsViewModel_Factory(Provider<TierBenefitsRepository> repositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    this.repositoryProvider = repositoryProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public NextTierBenefitsViewModel get() {
    return newInstance(repositoryProvider.get(), skywardsProfileRepoProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  // Static entry that wraps the providers; it resolves nothing itself.
  public static NextTierBenefitsViewModel_Factory create(
      Provider<TierBenefitsRepository> repositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    return new NextTierBenefitsViewModel_Factory(repositoryProvider, skywardsProfileRepoProvider, subscribeOnProvider, observeOnProvider);
  }

  // Builds a view model directly from already resolved values, bypassing the providers; get()
  // delegates here.
  public static NextTierBenefitsViewModel newInstance(TierBenefitsRepository repository,
      SkywardsProfileRepo skywardsProfileRepo, Scheduler subscribeOn, Scheduler observeOn) {
    return new NextTierBenefitsViewModel(repository, skywardsProfileRepo, subscribeOn, observeOn);
  }
}
