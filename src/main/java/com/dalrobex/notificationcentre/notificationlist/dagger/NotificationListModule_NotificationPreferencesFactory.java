/*
 * Builds a NotificationPreferences on demand by passing the SharedPreferences from its provider to
 * the module's notificationPreferences method. A null result from that method causes
 * checkNotNullFromProvides to throw. create and the static method give the same result without
 * keeping a factory around.
 */
package com.dalrobex.notificationcentre.notificationlist.dagger;

import android.content.SharedPreferences;

import com.dalrobex.notificationcentre.notificationlist.NotificationPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListModule_NotificationPreferencesFactory implements Factory<NotificationPreferences> {
  private final NotificationListModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NotificationListModule_NotificationPreferencesFactory(NotificationListModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NotificationPreferences get() {
    // The preferences provider is queried on every call, so each result wraps whichever
    // SharedPreferences that provider returns at that moment.
    return notificationPreferences(module, sharedPreferencesProvider.get());
  }

  public static NotificationListModule_NotificationPreferencesFactory create(
      NotificationListModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NotificationListModule_NotificationPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static NotificationPreferences notificationPreferences(NotificationListModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.notificationPreferences(sharedPreferences));
  }
}
