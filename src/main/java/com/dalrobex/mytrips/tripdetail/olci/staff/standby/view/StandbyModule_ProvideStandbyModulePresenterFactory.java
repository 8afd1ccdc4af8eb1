/*
 * Builds the StandbyContract.Presenter from five inputs: the model, the analytics, the avatar
 * placeholder manager and two aQp values, one for the main thread and one for io. get passes all
 * providers to provideInstance, which calls get on each. provideInstance hands the results to
 * proxyProvideStandbyModulePresenter, which calls StandbyModule.provideStandbyModulePresenter and
 * rejects null. Only the module and the providers are kept between calls; the presenter itself is
 * not cached here.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.analytics.StandbyAnalytics;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.util.avatar.AvatarPlaceholderManager;

import javax.inject.Provider;

import o.aNI;
import o.aQp;

public final class StandbyModule_ProvideStandbyModulePresenterFactory implements aNI<StandbyContract.Presenter> {
  private final StandbyModule module;

  private final Provider<StandbyContract.Model> modelProvider;

  private final Provider<StandbyAnalytics> analyticsProvider;

  private final Provider<AvatarPlaceholderManager> placeholderManagerProvider;

  /**
   * Both scheduler providers have the aQp type, and here the main-thread one comes before the io
   * one. The avatar-loader factory uses the reverse order, and swapped arguments still compile, so
   * check positions when editing either signature.
   */
  private final Provider<aQp> mainThreadProvider;

  private final Provider<aQp> ioSchedulerProvider;

  public StandbyModule_ProvideStandbyModulePresenterFactory(StandbyModule module, Provider<StandbyContract.Model> modelProvider, Provider<StandbyAnalytics> analyticsProvider, Provider<AvatarPlaceholderManager> placeholderManagerProvider, Provider<aQp> mainThreadProvider, Provider<aQp> ioSchedulerProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.placeholderManagerProvider = placeholderManagerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public final StandbyContract.Presenter get() {
    return provideInstance(module, modelProvider, analyticsProvider, placeholderManagerProvider, mainThreadProvider, ioSchedulerProvider);
  }

  public static StandbyContract.Presenter provideInstance(StandbyModule module, Provider<StandbyContract.Model> modelProvider, Provider<StandbyAnalytics> analyticsProvider, Provider<AvatarPlaceholderManager> placeholderManagerProvider, Provider<aQp> mainThreadProvider, Provider<aQp> ioSchedulerProvider) {
    // Resolution order is model, analytics, placeholder manager, main thread, then io, matching
    // the constructor.
    return proxyProvideStandbyModulePresenter(module, modelProvider.get(), analyticsProvider.get(), placeholderManagerProvider.get(), mainThreadProvider.get(), ioSchedulerProvider.get());
  }

  public static StandbyModule_ProvideStandbyModulePresenterFactory create(StandbyModule module, Provider<StandbyContract.Model> modelProvider, Provider<StandbyAnalytics> analyticsProvider, Provider<AvatarPlaceholderManager> placeholderManagerProvider, Provider<aQp> mainThreadProvider, Provider<aQp> ioSchedulerProvider) {
    return new StandbyModule_ProvideStandbyModulePresenterFactory(module, modelProvider, analyticsProvider, placeholderManagerProvider, mainThreadProvider, ioSchedulerProvider);
  }

  public static StandbyContract.Presenter proxyProvideStandbyModulePresenter(StandbyModule instance, StandbyContract.Model model, StandbyAnalytics analytics, AvatarPlaceholderManager placeholderManager, aQp mainThread, aQp ioScheduler) {
    // The module receives the main-thread value before the io value, in the same order as the
    // fields above.
    StandbyContract.Presenter presenter = instance.provideStandbyModulePresenter(model, analytics, placeholderManager, mainThread, ioScheduler);
    // A null presenter from the module becomes a NullPointerException here instead of being
    // returned.
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }
}
