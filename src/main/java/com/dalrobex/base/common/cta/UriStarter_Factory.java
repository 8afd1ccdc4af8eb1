/*
 * Dagger factory that builds UriStarter objects: get() reads a Context and a Gson from the two
 * stored providers and hands them to newInstance, so every get() call constructs a fresh
 * UriStarter.
 */
package com.dalrobex.base.common.cta;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriStarter_Factory implements Factory<UriStarter> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UriStarter_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UriStarter get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static UriStarter_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new UriStarter_Factory(contextProvider, gsonProvider);
  }

  /**
   * Static construction path, usable without a factory instance when the caller already holds both
   * dependencies.
   */
  public static UriStarter newInstance(Context context, Gson gson) {
    return new UriStarter(context, gson);
  }
}
