/*
 * A Dagger Factory whose get() builds a new FFPInMemoryCache on every call, while create() always
 * hands out one shared factory kept in a lazily loaded holder class.
 */
package com.dalrobex.newmytrips.common;

import dagger.internal.Factory;

public final class FFPInMemoryCache_Factory implements Factory<FFPInMemoryCache> {
  @Override
  public FFPInMemoryCache get() {
    return newInstance();
  }

  public static FFPInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FFPInMemoryCache newInstance() {
    return new FFPInMemoryCache();
  }

  private static final class InstanceHolder {
    private static final FFPInMemoryCache_Factory INSTANCE = new FFPInMemoryCache_Factory();
  }
}
