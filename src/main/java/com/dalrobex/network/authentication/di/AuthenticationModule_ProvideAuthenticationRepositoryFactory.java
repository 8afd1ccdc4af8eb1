/*
 * Supplies an AuthenticationRepository for Dagger by delegating to
 * AuthenticationModule.provideAuthenticationRepository rather than calling a constructor, so
 * whatever that module method does decides the result. The module instance is fixed at
 * construction. The three dependency providers are resolved again on every get(). The static
 * provideAuthenticationRepository helper does the actual call, so callers holding plain values can
 * bypass the providers.
 */
package com.dalrobex.network.authentication.di;

import com.dalrobex.base.common.IRememberMeService;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.authentication.AuthenticationRepository;
import com.dalrobex.network.authentication.ReAuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final AuthenticationModule module;

  private final Provider<AkamaiService> akamaiServiceProvider;

  private final Provider<IRememberMeService> rememberMeServiceProvider;

  // Despite its name, this field supplies a ReAuthenticationApi, which becomes the module method's
  // third argument.
  private final Provider<ReAuthenticationApi> authenticationApiProvider;

  public AuthenticationModule_ProvideAuthenticationRepositoryFactory(AuthenticationModule module,
      Provider<AkamaiService> akamaiServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ReAuthenticationApi> authenticationApiProvider) {
    this.module = module;
    this.akamaiServiceProvider = akamaiServiceProvider;
    this.rememberMeServiceProvider = rememberMeServiceProvider;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // All three providers are resolved in argument order on every call, and the result is not
    // cached here.
    return provideAuthenticationRepository(module, akamaiServiceProvider.get(), rememberMeServiceProvider.get(), authenticationApiProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationRepositoryFactory create(
      AuthenticationModule module, Provider<AkamaiService> akamaiServiceProvider,
      Provider<IRememberMeService> rememberMeServiceProvider,
      Provider<ReAuthenticationApi> authenticationApiProvider) {
    return new AuthenticationModule_ProvideAuthenticationRepositoryFactory(module, akamaiServiceProvider, rememberMeServiceProvider, authenticationApiProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(AuthenticationModule instance,
      AkamaiService akamaiService, IRememberMeService rememberMeService,
      ReAuthenticationApi reAuthenticationApi) {
    // checkNotNullFromProvides throws if the module method returns null. The failure then surfaces
    // at the point of provision instead of later, wherever the repository would first be used.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationRepository(akamaiService, rememberMeService, reAuthenticationApi));
  }
}
