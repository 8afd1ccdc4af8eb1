/*
 * Supplies ThalesIdentifierService objects through Dagger. The service takes no dependencies, so
 * one shared factory serves every request, and each get builds a new service.
 */
package com.dalrobex.ice.datasource;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class ThalesIdentifierService_Factory implements Factory<ThalesIdentifierService> {
  @Override
  public ThalesIdentifierService get() {
    return newInstance();
  }

  public static ThalesIdentifierService_Factory create() {
    // Returns the single factory held in InstanceHolder. The nested class is initialized on first
    // use, so the factory is created lazily and only once under the JVM's class initialization
    // rules.
    return InstanceHolder.INSTANCE;
  }

  public static ThalesIdentifierService newInstance() {
    return new ThalesIdentifierService();
  }

  private static final class InstanceHolder {
    private static final ThalesIdentifierService_Factory INSTANCE = new ThalesIdentifierService_Factory();
  }
}
