/*
 * Supplies AppTabsNavigationImpl, which takes no dependencies. create returns one shared factory,
 * yet get builds a new instance on every call.
 */
package com.dalrobex.navigation;

import dagger.internal.Factory;

public final class AppTabsNavigationImpl_Factory implements Factory<AppTabsNavigationImpl> {
  @Override
  public AppTabsNavigationImpl get() {
    return newInstance();
  }

  public static AppTabsNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTabsNavigationImpl newInstance() {
    return new AppTabsNavigationImpl();
  }

  /**
   * Built lazily, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AppTabsNavigationImpl_Factory INSTANCE = new AppTabsNavigationImpl_Factory();
  }
}
