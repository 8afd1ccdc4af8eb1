/*
 * Supplies ControlsRepositoryImpl objects, which need no constructor arguments. create returns a
 * single shared factory from a holder class that the JVM initializes lazily and thread-safely on
 * first use. get and newInstance construct a new repository every time.
 */
package com.dalrobex.ice.thales.repository;

import dagger.internal.Factory;

public final class ControlsRepositoryImpl_Factory implements Factory<ControlsRepositoryImpl> {
  @Override
  public ControlsRepositoryImpl get() {
    return newInstance();
  }

  public static ControlsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ControlsRepositoryImpl newInstance() {
    return new ControlsRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final ControlsRepositoryImpl_Factory INSTANCE = new ControlsRepositoryImpl_Factory();
  }
}
