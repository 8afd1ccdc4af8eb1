/*
 * Dagger factory that builds a new DoorToDoorRepository through its no-argument constructor on
 * each get call.
 */
package com.dalrobex.internal.data.repository.doortodoor;

import dagger.internal.Factory;

public final class DoorToDoorRepository_Factory implements Factory<DoorToDoorRepository> {
  @Override
  public DoorToDoorRepository get() {
    return newInstance();
  }

  public static DoorToDoorRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoorToDoorRepository newInstance() {
    return new DoorToDoorRepository();
  }

  /**
   * The holder class delays creating the shared factory until create is first called. The JVM then
   * initialises it exactly once.
   */
  private static final class InstanceHolder {
    private static final DoorToDoorRepository_Factory INSTANCE = new DoorToDoorRepository_Factory();
  }
}
