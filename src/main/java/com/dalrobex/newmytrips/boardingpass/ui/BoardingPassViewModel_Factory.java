/*
 * Builds BoardingPassViewModel instances from eight providers that are held from construction
 * onward. The container obtains the factory through create(). Each get() then takes one value from
 * every provider and passes them to newInstance(), which calls the view-model constructor. The
 * static newInstance() can also be called directly with values that are already resolved, skipping
 * the providers.
 */
package com.dalrobex.newmytrips.boardingpass.ui;

import com.dalrobex.base.analytics.AnalyticsHelper;
import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.newmytrips.boardingpass.usecase.RetrieveBoardingPassUseCase;
import com.dalrobex.newmytrips.boardingpass.usecase.WalletUseCase;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BoardingPassViewModel_Factory implements Factory<BoardingPassViewModel> {
  private final Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider;

  private final Provider<WalletUseCase> walletUseCaseProvider;

  /**
   * Two providers share the type Scheduler, and only their position in the constructor and in
   * create() tells the I/O scheduler from the main-thread one. Swapping those arguments would
   * still compile but would swap which scheduler the view model gets for each role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  private final Provider<String> deviceModelNameProvider;

  private final Provider<ConfigurationsRepository> configurationsRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BoardingPassViewModel_Factory(
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<WalletUseCase> walletUseCaseProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<String> deviceModelNameProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.retrieveBoardingPassUseCaseProvider = retrieveBoardingPassUseCaseProvider;
    this.walletUseCaseProvider = walletUseCaseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
    this.deviceModelNameProvider = deviceModelNameProvider;
    this.configurationsRepositoryProvider = configurationsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Every call reads each provider again, so whether two view models share a use case or
   * repository depends on each provider's scope and not on this factory.
   */
  @Override
  public BoardingPassViewModel get() {
    // The argument order here must match newInstance() exactly, because several parameters could
    // be swapped without a compile error.
    return newInstance(retrieveBoardingPassUseCaseProvider.get(), walletUseCaseProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), connectivityUtilProvider.get(), deviceModelNameProvider.get(), configurationsRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static entry point used for wiring. It only stores the providers and resolves nothing until
   * get() is called.
   */
  public static BoardingPassViewModel_Factory create(
      Provider<RetrieveBoardingPassUseCase> retrieveBoardingPassUseCaseProvider,
      Provider<WalletUseCase> walletUseCaseProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider,
      Provider<String> deviceModelNameProvider,
      Provider<ConfigurationsRepository> configurationsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BoardingPassViewModel_Factory(retrieveBoardingPassUseCaseProvider, walletUseCaseProvider, ioSchedulerProvider, mainThreadSchedulerProvider, connectivityUtilProvider, deviceModelNameProvider, configurationsRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Does the actual construction from values that are already resolved, so other code can build
   * the view model without any providers.
   */
  public static BoardingPassViewModel newInstance(
      RetrieveBoardingPassUseCase retrieveBoardingPassUseCase, WalletUseCase walletUseCase,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, ConnectivityUtil connectivityUtil,
      String deviceModelName, ConfigurationsRepository configurationsRepository,
      AnalyticsHelper analyticsHelper) {
    return new BoardingPassViewModel(retrieveBoardingPassUseCase, walletUseCase, ioScheduler, mainThreadScheduler, connectivityUtil, deviceModelName, configurationsRepository, analyticsHelper);
  }
}
