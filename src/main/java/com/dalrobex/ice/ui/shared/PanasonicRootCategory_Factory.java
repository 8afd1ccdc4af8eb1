/*
 * Creates root-category objects that take no dependencies; the factory itself is one lazily
 * created instance, but every get call constructs a new object.
 */
package com.dalrobex.ice.ui.shared;

import dagger.internal.Factory;

public final class PanasonicRootCategory_Factory implements Factory<PanasonicRootCategory> {
  @Override
  public PanasonicRootCategory get() {
    return newInstance();
  }

  public static PanasonicRootCategory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no arguments, so direct callers can build one without the injection graph.
   */
  public static PanasonicRootCategory newInstance() {
    return new PanasonicRootCategory();
  }

  private static final class InstanceHolder {
    private static final PanasonicRootCategory_Factory INSTANCE = new PanasonicRootCategory_Factory();
  }
}
