/*
 * Exposes the Lifecycle of the FragmentActivity supplied by viewProvider, obtained through
 * BaseModule.provideLifecycle. The activity is fetched from its provider on each get(), and the
 * module's result is checked to be non-null.
 */
package com.dalrobex.base;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final BaseModule module;

  private final Provider<FragmentActivity> viewProvider;

  public BaseModule_ProvideLifecycleFactory(BaseModule module,
      Provider<FragmentActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module, viewProvider.get());
  }

  public static BaseModule_ProvideLifecycleFactory create(BaseModule module,
      Provider<FragmentActivity> viewProvider) {
    return new BaseModule_ProvideLifecycleFactory(module, viewProvider);
  }

  /**
   * A null return from the module method raises a NullPointerException here rather than reaching
   * injected classes.
   */
  public static Lifecycle provideLifecycle(BaseModule instance, FragmentActivity view) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(view));
  }
}
