/*
 * Supplies the dependency graph with DebounceTime objects, each built by its no-argument
 * constructor.
 */
package com.dalrobex.presentation.registerskywards.presentation;

import dagger.internal.Factory;

public final class DebounceTime_Factory implements Factory<DebounceTime> {
  @Override
  public DebounceTime get() {
    return newInstance();
  }

  public static DebounceTime_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebounceTime newInstance() {
    return new DebounceTime();
  }

  /**
   * Holder idiom: INSTANCE is built once, by JVM class initialization, the first time create()
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final DebounceTime_Factory INSTANCE = new DebounceTime_Factory();
  }
}
