/*
 * Creates event publishers that need no dependencies, through one shared factory whose get builds
 * a fresh publisher on every call.
 */
package com.dalrobex.ice.ui.shared;

import dagger.internal.Factory;

public final class EventPublisher_Factory implements Factory<EventPublisher> {
  @Override
  public EventPublisher get() {
    return newInstance();
  }

  /**
   * Always returns the single holder-held factory, created on first use.
   */
  public static EventPublisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventPublisher newInstance() {
    return new EventPublisher();
  }

  private static final class InstanceHolder {
    private static final EventPublisher_Factory INSTANCE = new EventPublisher_Factory();
  }
}
