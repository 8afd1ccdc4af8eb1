/*
 * Supplies a DeferredDeeplinkHandler through MobileMeasurementModule's
 * provideDeferredDeeplinkHandler method rather than through the handler's constructor. get()
 * resolves the repository and delegates to the static helper, which calls the module and rejects a
 * null result.
 */
package com.dalrobex.ek.android.mmp_module.di;

import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository;
import com.dalrobex.ek.android.mmp_module.DeferredDeeplinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory implements Factory<DeferredDeeplinkHandler> {
  /**
   * The same module instance serves every get() call, so any state that module holds is shared by
   * all the handlers it produces.
   */
  private final MobileMeasurementModule module;

  private final Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider;

  public MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory(
      MobileMeasurementModule module,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider) {
    this.module = module;
    this.deferredDeeplinkRepositoryProvider = deferredDeeplinkRepositoryProvider;
  }

  @Override
  public DeferredDeeplinkHandler get() {
    return provideDeferredDeeplinkHandler(module, deferredDeeplinkRepositoryProvider.get());
  }

  public static MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory create(
      MobileMeasurementModule module,
      Provider<DeferredDeeplinkRepository> deferredDeeplinkRepositoryProvider) {
    return new MobileMeasurementModule_ProvideDeferredDeeplinkHandlerFactory(module, deferredDeeplinkRepositoryProvider);
  }

  public static DeferredDeeplinkHandler provideDeferredDeeplinkHandler(
      MobileMeasurementModule instance, DeferredDeeplinkRepository deferredDeeplinkRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideDeferredDeeplinkHandler(deferredDeeplinkRepository));
  }
}
