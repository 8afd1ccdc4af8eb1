/*
 * Builds EditProfileViewModel for Dagger from five providers: a use case, the passports
 * repository, app config and two schedulers. The constructor and create() only store the
 * providers. Nothing is resolved until get() runs, which pulls one value from each provider and
 * hands them to newInstance(), the single place the view model constructor is called.
 */
package com.dalrobex.skywards.ui.profile;

import com.dalrobex.base.repository.SkywardsPassports;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.skywards.ui.profile.usecase.EditProfileUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

  private final Provider<SkywardsPassports> skywardsPassportsRepoProvider;

  private final Provider<GlobalAppConfig> configProvider;

  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  public EditProfileViewModel_Factory(Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<SkywardsPassports> skywardsPassportsRepoProvider,
      Provider<GlobalAppConfig> configProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider) {
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.skywardsPassportsRepoProvider = skywardsPassportsRepoProvider;
    this.configProvider = configProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call asks every provider again and returns a new view model; whether the dependencies
    // themselves are shared depends on how those providers are scoped.
    return newInstance(editProfileUseCaseProvider.get(), skywardsPassportsRepoProvider.get(), configProvider.get(), subscribeOnProvider.get(), observeOnProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<EditProfileUseCase> editProfileUseCaseProvider,
      Provider<SkywardsPassports> skywardsPassportsRepoProvider,
      Provider<GlobalAppConfig> configProvider, Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider) {
    return new EditProfileViewModel_Factory(editProfileUseCaseProvider, skywardsPassportsRepoProvider, configProvider, subscribeOnProvider, observeOnProvider);
  }

  public static EditProfileViewModel newInstance(EditProfileUseCase editProfileUseCase,
      SkywardsPassports skywardsPassportsRepo, GlobalAppConfig config, Scheduler subscribeOn,
      Scheduler observeOn) {
    // Argument order must match the constructor: subscribeOn and observeOn are both Scheduler, so
    // swapping them would still compile but exchange the two schedulers.
    return new EditProfileViewModel(editProfileUseCase, skywardsPassportsRepo, config, subscribeOn, observeOn);
  }
}
