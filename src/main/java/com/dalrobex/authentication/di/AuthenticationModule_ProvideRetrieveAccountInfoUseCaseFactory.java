/*
 * Builds the IRetrieveAccountInfoUseCase by passing a NoAuthenticatedOpenServicesRepository and a
 * SessionStorage to AuthenticationModule.provideRetrieveAccountInfoUseCase. The constructor and
 * create() only store the module and the two providers. Each get() takes one instance from each
 * provider and sends them through the static provideRetrieveAccountInfoUseCase, which rejects a
 * null result. Nothing is cached, so every get() calls the module method again.
 * AuthenticationModule_ProvidesAuthenticationServiceFactory consumes this use case through its
 * retrieveAccountInfoUseCaseProvider.
 */
package com.dalrobex.authentication.di;

import com.dalrobex.authentication.IRetrieveAccountInfoUseCase;
import com.dalrobex.internal.data.repository.open.NoAuthenticatedOpenServicesRepository;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory implements Factory<IRetrieveAccountInfoUseCase> {
  private final AuthenticationModule module;

  private final Provider<NoAuthenticatedOpenServicesRepository> noAuthenticatedOpenServicesRepositoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory(AuthenticationModule module,
      Provider<NoAuthenticatedOpenServicesRepository> noAuthenticatedOpenServicesRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.module = module;
    this.noAuthenticatedOpenServicesRepositoryProvider = noAuthenticatedOpenServicesRepositoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public IRetrieveAccountInfoUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // session storage provider. If the first one throws, the second is never requested and the
    // module is not called.
    return provideRetrieveAccountInfoUseCase(module, noAuthenticatedOpenServicesRepositoryProvider.get(), sessionStorageProvider.get());
  }

  public static AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory create(
      AuthenticationModule module,
      Provider<NoAuthenticatedOpenServicesRepository> noAuthenticatedOpenServicesRepositoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new AuthenticationModule_ProvideRetrieveAccountInfoUseCaseFactory(module, noAuthenticatedOpenServicesRepositoryProvider, sessionStorageProvider);
  }

  public static IRetrieveAccountInfoUseCase provideRetrieveAccountInfoUseCase(
      AuthenticationModule instance,
      NoAuthenticatedOpenServicesRepository noAuthenticatedOpenServicesRepository,
      SessionStorage sessionStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveAccountInfoUseCase(noAuthenticatedOpenServicesRepository, sessionStorage));
  }
}
