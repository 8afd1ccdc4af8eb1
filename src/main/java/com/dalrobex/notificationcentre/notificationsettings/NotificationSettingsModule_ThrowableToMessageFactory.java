/*
 * Exposes the module's ThrowableToMessage binding to the graph, with get() delegating to a static
 * method that calls the module. A null return from the module raises an exception instead of being
 * handed on.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingsModule_ThrowableToMessageFactory implements Factory<ThrowableToMessage> {
  private final NotificationSettingsModule module;

  public NotificationSettingsModule_ThrowableToMessageFactory(NotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public ThrowableToMessage get() {
    return throwableToMessage(module);
  }

  public static NotificationSettingsModule_ThrowableToMessageFactory create(
      NotificationSettingsModule module) {
    return new NotificationSettingsModule_ThrowableToMessageFactory(module);
  }

  public static ThrowableToMessage throwableToMessage(NotificationSettingsModule instance) {
    // This does not cache anything, so each call runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.throwableToMessage());
  }
}
