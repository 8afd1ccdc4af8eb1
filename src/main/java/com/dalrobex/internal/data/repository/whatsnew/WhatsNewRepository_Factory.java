/*
 * Provides WhatsNewRepository instances with no dependencies. create() returns one shared factory
 * from a lazily loaded holder class, while each get() builds a new repository.
 */
package com.dalrobex.internal.data.repository.whatsnew;

import dagger.internal.Factory;

public final class WhatsNewRepository_Factory implements Factory<WhatsNewRepository> {
  @Override
  public WhatsNewRepository get() {
    return newInstance();
  }

  public static WhatsNewRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhatsNewRepository newInstance() {
    return new WhatsNewRepository();
  }

  /**
   * The JVM loads this holder, and so builds INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final WhatsNewRepository_Factory INSTANCE = new WhatsNewRepository_Factory();
  }
}
