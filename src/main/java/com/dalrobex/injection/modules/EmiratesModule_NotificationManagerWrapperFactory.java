/*
 * Produces a NotificationManagerWrapper for Dagger by combining EmiratesModule with an Android
 * Context. The Context comes from a provider and is resolved on every get.
 */
package com.dalrobex.injection.modules;

import android.content.Context;

import com.dalrobex.base.notifications.NotificationManagerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmiratesModule_NotificationManagerWrapperFactory implements Factory<NotificationManagerWrapper> {
  private final EmiratesModule module;

  /**
   * Stored unresolved. The Context is fetched only inside get, after construction has finished.
   */
  private final Provider<Context> contextProvider;

  public EmiratesModule_NotificationManagerWrapperFactory(EmiratesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerWrapper get() {
    return notificationManagerWrapper(module, contextProvider.get());
  }

  public static EmiratesModule_NotificationManagerWrapperFactory create(EmiratesModule module,
      Provider<Context> contextProvider) {
    return new EmiratesModule_NotificationManagerWrapperFactory(module, contextProvider);
  }

  /**
   * Takes an already resolved Context. The wrapper the module builds from it must be non-null, or
   * NullPointerException is thrown.
   */
  public static NotificationManagerWrapper notificationManagerWrapper(EmiratesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.notificationManagerWrapper(context));
  }
}
