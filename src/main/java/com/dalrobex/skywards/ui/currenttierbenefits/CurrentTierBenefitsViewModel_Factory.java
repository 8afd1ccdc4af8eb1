package com.dalrobex.skywards.ui.currenttierbenefits;

import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;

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
public final class CurrentTierBenefitsViewModel_Factory implements Factory<CurrentTierBenefitsViewModel> {
  private final Provider<TierBenefitsRepository> repositoryProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  public CurrentTierBenefitsViewModel_Factory(Provider<TierBenefitsRepository> repositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    this.repositoryProvider = repositoryProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public CurrentTierBenefitsViewModel get() {
    return newInstance(repositoryProvider.get(), skywardsProfileRepoProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static CurrentTierBenefitsViewModel_Factory create(
      Provider<TierBenefitsRepository> repositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    return new CurrentTierBenefitsViewModel_Factory(repositoryProvider, skywardsProfileRepoProvider, subscribeOnProvider, observeOnProvider);
  }

  public static CurrentTierBenefitsViewModel newInstance(TierBenefitsRepository repository,
      SkywardsProfileRepo skywardsProfileRepo, Scheduler subscribeOn, Scheduler observeOn) {
    return new CurrentTierBenefitsViewModel(repository, skywardsProfileRepo, subscribeOn, observeOn);
  }
}
