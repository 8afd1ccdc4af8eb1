/*
 * Dagger factory that builds a new SSOLegacyUtilityWrapper on each get() call, resolving the
 * Context from its provider every time. newInstance builds one directly from a given Context.
 */
package com.dalrobex.base.sso;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SSOLegacyUtilityWrapper_Factory implements Factory<SSOLegacyUtilityWrapper> {
  private final Provider<Context> contextProvider;

  public SSOLegacyUtilityWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SSOLegacyUtilityWrapper get() {
    // Delegates to newInstance so provider-based and direct construction share one path.
    return newInstance(contextProvider.get());
  }

  public static SSOLegacyUtilityWrapper_Factory create(Provider<Context> contextProvider) {
    return new SSOLegacyUtilityWrapper_Factory(contextProvider);
  }

  public static SSOLegacyUtilityWrapper newInstance(Context context) {
    return new SSOLegacyUtilityWrapper(context);
  }
}
