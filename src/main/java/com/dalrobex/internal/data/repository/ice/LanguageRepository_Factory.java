/*
 * Dagger factory that builds a new LanguageRepository through its no-argument constructor on every
 * get call.
 */
package com.dalrobex.internal.data.repository.ice;

import dagger.internal.Factory;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  @Override
  public LanguageRepository get() {
    return newInstance();
  }

  public static LanguageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageRepository newInstance() {
    return new LanguageRepository();
  }

  /**
   * The JVM creates the single factory instance lazily, the first time create reads this holder.
   */
  private static final class InstanceHolder {
    private static final LanguageRepository_Factory INSTANCE = new LanguageRepository_Factory();
  }
}
