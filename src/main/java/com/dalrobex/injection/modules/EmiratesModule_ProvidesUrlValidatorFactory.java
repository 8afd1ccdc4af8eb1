/*
 * Yields a UrlValidator built by EmiratesModule's providesUrlValidator from a UriBuilder and an
 * Android Context. get() pulls both from their providers and routes them through the static
 * helper, which adds the null check.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.base.utils.UriBuilder;
import com.dalrobex.base.validators.UrlValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_ProvidesUrlValidatorFactory implements Factory<UrlValidator> {
  private final EmiratesModule module;

  private final Provider<UriBuilder> uriBuilderProvider;

  private final Provider<Context> contextProvider;

  public EmiratesModule_ProvidesUrlValidatorFactory(EmiratesModule module,
      Provider<UriBuilder> uriBuilderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.uriBuilderProvider = uriBuilderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlValidator get() {
    // Each call queries the UriBuilder provider first, then the Context provider. Neither value is
    // stored, so a later call may receive different instances if the providers hand them out.
    return providesUrlValidator(module, uriBuilderProvider.get(), contextProvider.get());
  }

  public static EmiratesModule_ProvidesUrlValidatorFactory create(EmiratesModule module,
      Provider<UriBuilder> uriBuilderProvider, Provider<Context> contextProvider) {
    return new EmiratesModule_ProvidesUrlValidatorFactory(module, uriBuilderProvider, contextProvider);
  }

  public static UrlValidator providesUrlValidator(EmiratesModule instance, UriBuilder uriBuilder,
      Context context) {
    // A null validator from the module becomes a NullPointerException here instead of reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.providesUrlValidator(uriBuilder, context));
  }
}
