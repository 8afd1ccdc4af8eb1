/*
 * Hands out new SdkDynatraceClient objects through a single shared factory instance, since the
 * factory has no fields.
 */
package com.dalrobex.observability.dynatrace;

import dagger.internal.Factory;

public final class SdkDynatraceClient_Factory implements Factory<SdkDynatraceClient> {
  @Override
  public SdkDynatraceClient get() {
    return newInstance();
  }

  public static SdkDynatraceClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkDynatraceClient newInstance() {
    return new SdkDynatraceClient();
  }

  /**
   * Initialized on first use of create(); JVM class initialization makes the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final SdkDynatraceClient_Factory INSTANCE = new SdkDynatraceClient_Factory();
  }
}
