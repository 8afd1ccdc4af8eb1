/*
 * Exposes AppModule's SplitInstallManager through a Factory that needs an Android Context. Each
 * get first fetches a Context from the held provider and then passes it to
 * provideSplitInstallManager on the module. Whether repeated calls yield the same manager is
 * decided by the module, not here.
 */
package com.dalrobex.di;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSplitInstallManagerFactory implements Factory<SplitInstallManager> {
  private final AppModule module;

  /**
   * Queried anew on every get, so the Context comes from whatever that provider is bound to at
   * call time.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSplitInstallManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitInstallManager get() {
    return provideSplitInstallManager(module, contextProvider.get());
  }

  public static AppModule_ProvideSplitInstallManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSplitInstallManagerFactory(module, contextProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides. A null manager raises a
   * NullPointerException instead of being returned.
   */
  public static SplitInstallManager provideSplitInstallManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplitInstallManager(context));
  }
}
