/*
 * Builds TableViewModel instances for Dagger from three providers: the partner details repository,
 * a subscribeOn scheduler and an observeOn scheduler. get() resolves all three at call time and
 * passes them to newInstance. create() and newInstance let callers build the factory or the view
 * model without going through Dagger.
 */
package com.dalrobex.skywards.ui.partnerdetails.tableview;

import com.dalrobex.internal.data.skywards.partnerdetail.PartnerDetailsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TableViewModel_Factory implements Factory<TableViewModel> {
  private final Provider<PartnerDetailsRepository> partnerDetailsRepositoryProvider;

  /**
   * The two Scheduler providers have the same type and are told apart only by position. Their
   * constructor order, subscribeOn then observeOn, must match TableViewModel's.
   */
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  public TableViewModel_Factory(
      Provider<PartnerDetailsRepository> partnerDetailsRepositoryProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    this.partnerDetailsRepositoryProvider = partnerDetailsRepositoryProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public TableViewModel get() {
    // Each call asks every provider again and returns a new TableViewModel. Whether the repository
    // or schedulers are shared depends on how those providers are bound.
    return newInstance(partnerDetailsRepositoryProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static TableViewModel_Factory create(
      Provider<PartnerDetailsRepository> partnerDetailsRepositoryProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider) {
    return new TableViewModel_Factory(partnerDetailsRepositoryProvider, subscribeOnProvider, observeOnProvider);
  }

  /**
   * Calls the constructor directly with the arguments in the same order as get().
   */
  public static TableViewModel newInstance(PartnerDetailsRepository partnerDetailsRepository,
      Scheduler subscribeOn, Scheduler observeOn) {
    return new TableViewModel(partnerDetailsRepository, subscribeOn, observeOn);
  }
}
