/*
 * Builds EarnSpendViewModel for the dependency graph from five providers, one per constructor
 * argument. Each get() call pulls a value from every provider and passes them to newInstance in
 * constructor order.
 */
package com.dalrobex.skywards.ui.earnspend;

import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository;
import com.dalrobex.internal.data.skywards.earnspend.SpecialOffersRepository;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EarnSpendViewModel_Factory implements Factory<EarnSpendViewModel> {
  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<SpecialOffersRepository> offersRepositoryProvider;

  private final Provider<SkywardsProfileRepo> profileRepoProvider;

  /**
   * The two Scheduler providers differ only by position: subscribeOn comes first and observeOn
   * second. Swapping them still compiles but swaps the threads the view model uses.
   */
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  public EarnSpendViewModel_Factory(Provider<CategoryRepository> repositoryProvider,
      Provider<SpecialOffersRepository> offersRepositoryProvider,
      Provider<SkywardsProfileRepo> profileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    this.repositoryProvider = repositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public EarnSpendViewModel get() {
    // Nothing is cached here, so each call constructs a new view model with freshly provided
    // dependencies.
    return newInstance(repositoryProvider.get(), offersRepositoryProvider.get(), profileRepoProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  /**
   * Static helper that only wraps the constructor, with the same argument order.
   */
  public static EarnSpendViewModel_Factory create(
      Provider<CategoryRepository> repositoryProvider,
      Provider<SpecialOffersRepository> offersRepositoryProvider,
      Provider<SkywardsProfileRepo> profileRepoProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    return new EarnSpendViewModel_Factory(repositoryProvider, offersRepositoryProvider, profileRepoProvider, subscribeOnProvider, observeOnProvider);
  }

  /**
   * Builds the view model directly from ready values without going through any provider.
   */
  public static EarnSpendViewModel newInstance(CategoryRepository repository,
      SpecialOffersRepository offersRepository, SkywardsProfileRepo profileRepo,
      Scheduler subscribeOn, Scheduler observeOn) {
    return new EarnSpendViewModel(repository, offersRepository, profileRepo, subscribeOn, observeOn);
  }
}
