/*
 * Supplies LoadPassengerListUseCase instances by holding the ApiPassengerListModule instance and
 * one Provider for each dependency the module needs. On each get() it pulls the trips repository,
 * profile image repository, user repository, Context and ConnectivityUtil from their providers. It
 * passes them to the module's provideLoadPassengerListUseCase and rejects a null result. No result
 * is cached here, so every get() runs the module method again.
 */
package com.dalrobex.mytrips.tripdetail.api.di;

import android.content.Context;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.api.passengers.usecase.LoadPassengerListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory implements Factory<LoadPassengerListUseCase> {
  /**
   * Module instance on which the provide method is invoked for every get().
   */
  private final ApiPassengerListModule module;

  /**
   * Each provider is queried once per get() call, so whether two use cases share a repository
   * depends on how that provider is bound, not on this class.
   */
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<IProfileImageRepository> profileImageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory(ApiPassengerListModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.module = module;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.profileImageRepositoryProvider = profileImageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public LoadPassengerListUseCase get() {
    // Argument order must match the module method's parameter list: trips repository, profile
    // image repository, user repository, Context, ConnectivityUtil.
    return provideLoadPassengerListUseCase(module, newMyTripsRepositoryProvider.get(), profileImageRepositoryProvider.get(), userRepositoryProvider.get(), contextProvider.get(), connectivityUtilProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and calls
   * none of them.
   */
  public static ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory create(
      ApiPassengerListModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new ApiPassengerListModule_ProvideLoadPassengerListUseCaseFactory(module, newMyTripsRepositoryProvider, profileImageRepositoryProvider, userRepositoryProvider, contextProvider, connectivityUtilProvider);
  }

  public static LoadPassengerListUseCase provideLoadPassengerListUseCase(
      ApiPassengerListModule instance, NewMyTripsRepository newMyTripsRepository,
      IProfileImageRepository profileImageRepository, UserRepository userRepository, Context context,
      ConnectivityUtil connectivityUtil) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // use case never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadPassengerListUseCase(newMyTripsRepository, profileImageRepository, userRepository, context, connectivityUtil));
  }
}
