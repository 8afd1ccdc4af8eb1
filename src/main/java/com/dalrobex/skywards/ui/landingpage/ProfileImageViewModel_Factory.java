/*
 * Dagger factory that builds a ProfileImageViewModel from a profile image manager, an I/O
 * scheduler, a main scheduler and an analytics helper, each reached through its own Provider.
 * create() only wraps the providers. get() asks each provider for a value on every call and passes
 * the values to newInstance, which calls the constructor in that argument order.
 */
package com.dalrobex.skywards.ui.landingpage;

import com.dalrobex.base.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ProfileImageViewModel_Factory implements Factory<ProfileImageViewModel> {
  private final Provider<ProfileImageManagerImpl> profileImageManagerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProfileImageViewModel_Factory(
      Provider<ProfileImageManagerImpl> profileImageManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.profileImageManagerProvider = profileImageManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ProfileImageViewModel get() {
    // A new view model is built on every get(); whether the manager, schedulers or helper are
    // shared between view models depends on how their providers are scoped.
    return newInstance(profileImageManagerProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), analyticsHelperProvider.get());
  }

  public static ProfileImageViewModel_Factory create(
      Provider<ProfileImageManagerImpl> profileImageManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProfileImageViewModel_Factory(profileImageManagerProvider, ioSchedulerProvider, mainSchedulerProvider, analyticsHelperProvider);
  }

  public static ProfileImageViewModel newInstance(ProfileImageManagerImpl profileImageManager,
      Scheduler ioScheduler, Scheduler mainScheduler, AnalyticsHelper analyticsHelper) {
    return new ProfileImageViewModel(profileImageManager, ioScheduler, mainScheduler, analyticsHelper);
  }
}
