/*
 * Builds ClearDataUseCase objects for Dagger from four providers: a user repository, a profile
 * image repository, a Skywards profile repository and an io Scheduler. create stores the
 * providers. get pulls one value from each, in constructor order, and hands them to newInstance,
 * which calls the ClearDataUseCase constructor directly.
 */
package com.dalrobex.login.usecase;

import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClearDataUseCase_Factory implements Factory<ClearDataUseCase> {
  /**
   * Providers are held instead of resolved values, so each get() call resolves the dependencies
   * again; whether that yields shared or new objects depends on how each provider is bound.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IProfileImageRepository> profileImageRepositoryProvider;

  private final Provider<SkywardsProfileRepo> skywardsProfileRepoProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public ClearDataUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileImageRepositoryProvider = profileImageRepositoryProvider;
    this.skywardsProfileRepoProvider = skywardsProfileRepoProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ClearDataUseCase get() {
    // Argument order must match both newInstance and the ClearDataUseCase constructor, and each
    // call constructs a new ClearDataUseCase.
    return newInstance(userRepositoryProvider.get(), profileImageRepositoryProvider.get(), skywardsProfileRepoProvider.get(), ioSchedulerProvider.get());
  }

  public static ClearDataUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<SkywardsProfileRepo> skywardsProfileRepoProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ClearDataUseCase_Factory(userRepositoryProvider, profileImageRepositoryProvider, skywardsProfileRepoProvider, ioSchedulerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case without going
   * through providers.
   */
  public static ClearDataUseCase newInstance(UserRepository userRepository,
      IProfileImageRepository profileImageRepository, SkywardsProfileRepo skywardsProfileRepo,
      Scheduler ioScheduler) {
    return new ClearDataUseCase(userRepository, profileImageRepository, skywardsProfileRepo, ioScheduler);
  }
}
