/*
 * Builds AuthenticationApplicationService for a Dagger object graph. attach resolves bindings for
 * the domain authentication service and for the application Context qualified by
 * @Named("applicationContext"). getDependencies reports both bindings to the linker. get then
 * constructs an instance from their current values, so attach must run before get, since both
 * binding fields stay null until then.
 */
package com.quamevik.emirates.application.service;

import android.content.Context;

import com.quamevik.emirates.domain.service.IAuthenticationService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs {@link AuthenticationApplicationService}.
 */
public final class AuthenticationApplicationService$$InjectAdapter extends Binding<AuthenticationApplicationService> implements Provider<AuthenticationApplicationService> {
  private Binding<IAuthenticationService> authenticationService;
  private Binding<Context> appContext;

  public AuthenticationApplicationService$$InjectAdapter() {
    // The arguments are the provide key, the members key, false so the binding is not a singleton,
    // and the class that requires it; with false, each get call yields a new instance.
    super("com.quamevik.emirates.application.service.AuthenticationApplicationService", "members/com.quamevik.emirates.application.service.AuthenticationApplicationService", false, AuthenticationApplicationService.class);
  }

  @SuppressWarnings("unchecked")
  @Override public final void attach(Linker linker) {
    authenticationService = (Binding<IAuthenticationService>) linker.requestBinding("com.quamevik.emirates.domain.service.IAuthenticationService", AuthenticationApplicationService.class, getClass().getClassLoader());
    // The key includes the qualifier, so only a Context bound under @Named("applicationContext")
    // satisfies it, not an unqualified Context.
    appContext = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=applicationContext)/android.content.Context", AuthenticationApplicationService.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authenticationService);
    getBindings.add(appContext);
  }

  @Override public final AuthenticationApplicationService get() {
    // A new service is built from both dependencies on every call, and no members injection
    // follows.
    return new AuthenticationApplicationService(authenticationService.get(), appContext.get());
  }
}
