/*
 * Builds EnhancedPlatinumViewModel instances for Dagger from four providers: the platinum
 * repository, the profile repository and two schedulers. get() pulls a value from every provider
 * on each call and passes them to newInstance, which calls the constructor directly, while
 * create() only wraps the providers in a new factory. The two Scheduler providers share a type, so
 * they are told apart only by argument position, third for subscribeOn and fourth for observeOn,
 * in the constructor, create() and newInstance alike.
 */
package com.dalrobex.skywards.ui.enhancedplatinum.viewmodel;

import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EnhancedPlatinumViewModel_Factory implements Factory<EnhancedPlatinumViewModel> {
  private final Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  /**
   * Feeds the scheduler passed third to the view model; swapping it with observeOnProvider would
   * still compile but exchange the two schedulers.
   */
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  public EnhancedPlatinumViewModel_Factory(
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    this.enhancedPlatinumRepositoryProvider = enhancedPlatinumRepositoryProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public EnhancedPlatinumViewModel get() {
    // Each call resolves all four providers again, so whether view models share dependencies is up
    // to the providers' own scoping, not this factory.
    return newInstance(enhancedPlatinumRepositoryProvider.get(), skywardsProfileRepoProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static EnhancedPlatinumViewModel_Factory create(
      Provider<EnhancedPlatinumRepository> enhancedPlatinumRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    return new EnhancedPlatinumViewModel_Factory(enhancedPlatinumRepositoryProvider, skywardsProfileRepoProvider, subscribeOnProvider, observeOnProvider);
  }

  public static EnhancedPlatinumViewModel newInstance(
      EnhancedPlatinumRepository enhancedPlatinumRepository, SkywardsProfileRepo skywardsProfileRepo,
      Scheduler subscribeOn, Scheduler observeOn) {
    return new EnhancedPlatinumViewModel(enhancedPlatinumRepository, skywardsProfileRepo, subscribeOn, observeOn);
  }
}
