/*
 * Builds an ArgumentProvider by passing a Context to the stored module's argumentProvider method.
 * The constructor and create only keep the module and the Context provider, so nothing is resolved
 * until get() runs.
 */
package com.dalrobex.webview.di;

import android.content.Context;

import com.dalrobex.webview.ArgumentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewWebViewModule_ArgumentProviderFactory implements Factory<ArgumentProvider> {
  private final NewWebViewModule module;

  private final Provider<Context> contextProvider;

  public NewWebViewModule_ArgumentProviderFactory(NewWebViewModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArgumentProvider get() {
    // A Context is requested from the provider on every call. The static path below throws a
    // NullPointerException if the module returns null, so callers never receive null.
    return argumentProvider(module, contextProvider.get());
  }

  public static NewWebViewModule_ArgumentProviderFactory create(NewWebViewModule module,
      Provider<Context> contextProvider) {
    return new NewWebViewModule_ArgumentProviderFactory(module, contextProvider);
  }

  public static ArgumentProvider argumentProvider(NewWebViewModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.argumentProvider(context));
  }
}
