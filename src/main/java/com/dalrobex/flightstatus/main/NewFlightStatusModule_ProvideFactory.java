/*
 * Produces the NewFlightStatusCallback by calling NewFlightStatusModule.provide with a Context
 * pulled from a Provider, and rejects a null result.
 */
package com.dalrobex.flightstatus.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewFlightStatusModule_ProvideFactory implements Factory<NewFlightStatusCallback> {
  private final NewFlightStatusModule module;

  private final Provider<Context> contextProvider;

  public NewFlightStatusModule_ProvideFactory(NewFlightStatusModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The Context is fetched and the module asked again on every get; this factory caches no
  // callback.
  @Override
  public NewFlightStatusCallback get() {
    return provide(module, contextProvider.get());
  }

  public static NewFlightStatusModule_ProvideFactory create(NewFlightStatusModule module,
      Provider<Context> contextProvider) {
    return new NewFlightStatusModule_ProvideFactory(module, contextProvider);
  }

  public static NewFlightStatusCallback provide(NewFlightStatusModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module's provide returns null,
    // instead of passing null on to whatever requested the callback.
    return Preconditions.checkNotNullFromProvides(instance.provide(context));
  }
}
