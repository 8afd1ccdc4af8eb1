/*
 * Supplies RecyclerViewManager objects, which need no dependencies. create returns one shared
 * factory held in a lazily initialised holder class, while get builds a new manager on every call.
 */
package com.dalrobex.more;

import dagger.internal.Factory;

public final class RecyclerViewManager_Factory implements Factory<RecyclerViewManager> {
  @Override
  public RecyclerViewManager get() {
    return newInstance();
  }

  public static RecyclerViewManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerViewManager newInstance() {
    return new RecyclerViewManager();
  }

  private static final class InstanceHolder {
    private static final RecyclerViewManager_Factory INSTANCE = new RecyclerViewManager_Factory();
  }
}
