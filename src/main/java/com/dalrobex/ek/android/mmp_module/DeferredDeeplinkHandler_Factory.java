/*
 * Supplies DeferredDeeplinkHandler objects to Dagger. get() takes a DeferredDeeplinkRepository
 * from the stored provider and passes it to newInstance, which calls the handler's constructor.
 */
package com.dalrobex.ek.android.mmp_module;

import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeferredDeeplinkHandler_Factory implements Factory<DeferredDeeplinkHandler> {
  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  public DeferredDeeplinkHandler_Factory(
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider) {
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
  }

  @Override
  public DeferredDeeplinkHandler get() {
    // Each call asks the provider again and builds a new handler, so whether two handlers share
    // one repository depends only on what the provider returns.
    return newInstance(deferredDeeplinkRepositoryProvider.get());
  }

  public static DeferredDeeplinkHandler_Factory create(
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider) {
    return new DeferredDeeplinkHandler_Factory(deferredDeeplinkRepositoryProvider);
  }

  public static DeferredDeeplinkHandler newInstance(
      DeferredDeeplinkRepository deferredDeeplinkRepository) {
    return new DeferredDeeplinkHandler(deferredDeeplinkRepository);
  }
}
