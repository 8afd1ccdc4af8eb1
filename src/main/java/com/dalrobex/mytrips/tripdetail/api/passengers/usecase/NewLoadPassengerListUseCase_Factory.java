/*
 * Builds NewLoadPassengerListUseCase instances from five providers that cover repositories, an
 * Android Context and a connectivity helper. create stores the providers without resolving
 * anything. get resolves all five at call time and hands them to newInstance, which forwards them
 * to the use case constructor in the same order.
 */
package com.dalrobex.mytrips.tripdetail.api.passengers.usecase;

import android.content.Context;

import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.base.repository.UserRepository;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewLoadPassengerListUseCase_Factory implements Factory<NewLoadPassengerListUseCase> {
  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  private final Provider<IProfileImageRepository> profileImageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  public NewLoadPassengerListUseCase_Factory(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
    this.profileImageRepositoryProvider = profileImageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  @Override
  public NewLoadPassengerListUseCase get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order. If one provider throws, the call ends before the use case is built, and the values
    // already obtained are dropped.
    return newInstance(newMyTripsRepositoryProvider.get(), profileImageRepositoryProvider.get(), userRepositoryProvider.get(), contextProvider.get(), connectivityUtilProvider.get());
  }

  public static NewLoadPassengerListUseCase_Factory create(
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider,
      Provider<IProfileImageRepository> profileImageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new NewLoadPassengerListUseCase_Factory(newMyTripsRepositoryProvider, profileImageRepositoryProvider, userRepositoryProvider, contextProvider, connectivityUtilProvider);
  }

  // Builds the use case straight from ready values, with no provider involved. get routes through
  // this method, so both paths construct the object the same way. The argument order must match
  // the constructor.
  public static NewLoadPassengerListUseCase newInstance(
      NewMyTripsRepository newMyTripsRepository, IProfileImageRepository profileImageRepository,
      UserRepository userRepository, Context context, ConnectivityUtil connectivityUtil) {
    return new NewLoadPassengerListUseCase(newMyTripsRepository, profileImageRepository, userRepository, context, connectivityUtil);
  }
}
