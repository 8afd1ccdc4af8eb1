/*
 * Fills ConsentFragment's single injected field, a ViewModelProvider.Factory under a named
 * qualifier, from a provider supplied at construction or through create.
 */
package com.dalrobex.dialogs.bottomsheet.consent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  private final Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider;

  public ConsentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider) {
    this.networkStateViewModelProviderFactoryProvider = networkStateViewModelProviderFactoryProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<ViewModelProvider.Factory> networkStateViewModelProviderFactoryProvider) {
    return new ConsentFragment_MembersInjector(networkStateViewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory instance depends on
    // how the provider is bound.
    injectNetworkStateViewModelProviderFactory(instance, networkStateViewModelProviderFactoryProvider.get());
  }

  @Named("NetworkStateViewModelFactory")
  public static void injectNetworkStateViewModelProviderFactory(ConsentFragment instance,
      ViewModelProvider.Factory networkStateViewModelProviderFactory) {
    // Assigns the field directly, so that field must stay non-private for this same-package class
    // to compile.
    instance.networkStateViewModelProviderFactory = networkStateViewModelProviderFactory;
  }
}
