/*
 * Injects the fragment's field by taking an Application from the held Provider each time
 * injectMembers runs and assigning it directly. The static injector can also be called alone to
 * set the field on a given instance with a supplied value.
 */
package com.dalrobex.base.view;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalNavigationFragment_MembersInjector implements MembersInjector<GlobalNavigationFragment> {
  private final Provider<Application> dummyInjectableFieldProvider;

  public GlobalNavigationFragment_MembersInjector(
      Provider<Application> dummyInjectableFieldProvider) {
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
  }

  public static MembersInjector<GlobalNavigationFragment> create(
      Provider<Application> dummyInjectableFieldProvider) {
    return new GlobalNavigationFragment_MembersInjector(dummyInjectableFieldProvider);
  }

  @Override
  public void injectMembers(GlobalNavigationFragment instance) {
    // Provider.get runs on every injection, so whether all fragments receive the same Application
    // depends on the provider.
    injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
  }

  @InjectedFieldSignature("com.dalrobex.base.view.GlobalNavigationFragment.dummyInjectableField")
  public static void injectDummyInjectableField(GlobalNavigationFragment instance,
      Application dummyInjectableField) {
    instance.dummyInjectableField = dummyInjectableField;
  }
}
