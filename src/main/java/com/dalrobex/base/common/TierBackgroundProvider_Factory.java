/*
 * Dagger factory that builds TierBackgroundProvider from providers of its two dependencies. get
 * resolves both providers on each call and returns a new instance with no caching. create wraps
 * the providers for the component, and newInstance constructs directly from dependencies that are
 * already available.
 */
package com.dalrobex.base.common;

import com.dalrobex.base.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierBackgroundProvider_Factory implements Factory<TierBackgroundProvider> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DrawableProvider> drawableProvider;

  public TierBackgroundProvider_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DrawableProvider> drawableProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.drawableProvider = drawableProvider;
  }

  @Override
  public TierBackgroundProvider get() {
    // The dependencies are looked up here, when get is called, not when the factory is created.
    return newInstance(userRepositoryProvider.get(), drawableProvider.get());
  }

  public static TierBackgroundProvider_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DrawableProvider> drawableProvider) {
    return new TierBackgroundProvider_Factory(userRepositoryProvider, drawableProvider);
  }

  public static TierBackgroundProvider newInstance(UserRepository userRepository,
      DrawableProvider drawableProvider) {
    return new TierBackgroundProvider(userRepository, drawableProvider);
  }
}
