/*
 * Builds VoucherViewModel instances for Dagger from six providers: two repositories, the session
 * handler, two schedulers and a consumer factory. create stores the providers. Each get call asks
 * every provider for a value and passes the values to newInstance, which calls the constructor in
 * the same order.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher;

import com.dalrobex.common.forceupdate.app.BaseConsumerFactory;
import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository;
import com.dalrobex.internal.data.skywards.partnerdetail.VoucherRepository;
import com.dalrobex.network.services.session.ISessionHandler;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherViewModel_Factory implements Factory<VoucherViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<ISessionHandler> sessionHandlerProvider;

  // Both scheduler providers have the same type, so only their position tells them apart: the
  // first becomes subscribeOn and the second observeOn.
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<BaseConsumerFactory> baseConsumerFactoryProvider;

  public VoucherViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.baseConsumerFactoryProvider = baseConsumerFactoryProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Argument order must match the constructor's. Swapping the two scheduler providers would
    // still compile but would swap the threads used.
    return newInstance(categoryRepositoryProvider.get(), voucherRepositoryProvider.get(), sessionHandlerProvider.get(), subscribeOnProvider.get(), observeOnProvider.get(), baseConsumerFactoryProvider.get());
  }

  public static VoucherViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<ISessionHandler> sessionHandlerProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider,
      Provider<BaseConsumerFactory> baseConsumerFactoryProvider) {
    return new VoucherViewModel_Factory(categoryRepositoryProvider, voucherRepositoryProvider, sessionHandlerProvider, subscribeOnProvider, observeOnProvider, baseConsumerFactoryProvider);
  }

  // Takes ready values instead of providers, for callers that already hold the dependencies.
  public static VoucherViewModel newInstance(CategoryRepository categoryRepository,
      VoucherRepository voucherRepository, ISessionHandler sessionHandler, Scheduler subscribeOn,
      Scheduler observeOn, BaseConsumerFactory baseConsumerFactory) {
    return new VoucherViewModel(categoryRepository, voucherRepository, sessionHandler, subscribeOn, observeOn, baseConsumerFactory);
  }
}
