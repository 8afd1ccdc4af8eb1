/*
 * Builds RememberMeService for a Dagger object graph. attach resolves bindings for
 * SharedPreferences and AccountManager by their unqualified type keys. getDependencies reports
 * both to the linker, and get constructs an instance from their current values. attach must run
 * before get, because the binding fields are null until then.
 */
package com.quamevik.emirates.application.service;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs {@link RememberMeService}.
 */
public final class RememberMeService$$InjectAdapter extends Binding<RememberMeService> implements Provider<RememberMeService> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<AccountManager> accountManager;

  public RememberMeService$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call constructs another
    // RememberMeService.
    super("com.quamevik.emirates.application.service.RememberMeService", "members/com.quamevik.emirates.application.service.RememberMeService", false, RememberMeService.class);
  }

  @SuppressWarnings("unchecked")
  @Override public final void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", RememberMeService.class, getClass().getClassLoader());
    accountManager = (Binding<AccountManager>) linker.requestBinding("android.accounts.AccountManager", RememberMeService.class, getClass().getClassLoader());
  }

  @Override public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
    getBindings.add(accountManager);
  }

  @Override public final RememberMeService get() {
    // Both dependencies are passed straight to the constructor, and no members injection follows.
    return new RememberMeService(sharedPreferences.get(), accountManager.get());
  }
}
