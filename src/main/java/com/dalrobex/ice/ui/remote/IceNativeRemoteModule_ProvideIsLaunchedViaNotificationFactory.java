/*
 * Supplies a Boolean for Dagger by delegating to
 * IceNativeRemoteModule.provideIsLaunchedViaNotification with an Activity. The module is held as a
 * fixed instance, while the activity is fetched from its provider on every get(). The answer
 * therefore reflects whichever Activity that provider returns at that moment.
 */
package com.dalrobex.ice.ui.remote;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IceNativeRemoteModule_ProvideIsLaunchedViaNotificationFactory implements Factory<Boolean> {
  private final IceNativeRemoteModule module;

  private final Provider<Activity> activityProvider;

  public IceNativeRemoteModule_ProvideIsLaunchedViaNotificationFactory(IceNativeRemoteModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provideIsLaunchedViaNotification(module, activityProvider.get());
  }

  public static IceNativeRemoteModule_ProvideIsLaunchedViaNotificationFactory create(
      IceNativeRemoteModule module, Provider<Activity> activityProvider) {
    return new IceNativeRemoteModule_ProvideIsLaunchedViaNotificationFactory(module, activityProvider);
  }

  public static boolean provideIsLaunchedViaNotification(IceNativeRemoteModule instance,
      Activity activity) {
    return instance.provideIsLaunchedViaNotification(activity);
  }
}
