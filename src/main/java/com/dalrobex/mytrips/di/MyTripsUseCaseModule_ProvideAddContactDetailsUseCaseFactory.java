/*
 * Factory that yields an AddContactDetailsUseCase by pulling a NewMyTripsRepository from its
 * provider and passing it to the module's provide method. Instances come from create() or from the
 * constructor. When a repository is already at hand, the static provide method does the same work
 * without a factory instance.
 */
package com.dalrobex.mytrips.di;

import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.newmytrips.usecase.AddContactDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory implements Factory<AddContactDetailsUseCase> {
  private final MyTripsUseCaseModule module;

  private final Provider<NewMyTripsRepository> newMyTripsRepositoryProvider;

  public MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory(
      MyTripsUseCaseModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    this.module = module;
    this.newMyTripsRepositoryProvider = newMyTripsRepositoryProvider;
  }

  @Override
  public AddContactDetailsUseCase get() {
    // Asks the provider for a repository on each call and keeps nothing, so every call yields a
    // fresh use case.
    return provideAddContactDetailsUseCase(module, newMyTripsRepositoryProvider.get());
  }

  public static MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory create(
      MyTripsUseCaseModule module,
      Provider<NewMyTripsRepository> newMyTripsRepositoryProvider) {
    return new MyTripsUseCaseModule_ProvideAddContactDetailsUseCaseFactory(module, newMyTripsRepositoryProvider);
  }

  public static AddContactDetailsUseCase provideAddContactDetailsUseCase(
      MyTripsUseCaseModule instance, NewMyTripsRepository newMyTripsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddContactDetailsUseCase(newMyTripsRepository));
  }
}
