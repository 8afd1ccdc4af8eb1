/*
 * Exposes the AppTabsNavigation that AppTabsNavigationModule declares. get passes the stored
 * module to the static provideAppTabsNavigation, which calls the module's method.
 */
package com.dalrobex.navigation;

import com.dalrobex.base.navigation.AppTabsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTabsNavigationModule_ProvideAppTabsNavigationFactory implements Factory<AppTabsNavigation> {
  private final AppTabsNavigationModule module;

  public AppTabsNavigationModule_ProvideAppTabsNavigationFactory(AppTabsNavigationModule module) {
    this.module = module;
  }

  @Override
  public AppTabsNavigation get() {
    return provideAppTabsNavigation(module);
  }

  public static AppTabsNavigationModule_ProvideAppTabsNavigationFactory create(
      AppTabsNavigationModule module) {
    return new AppTabsNavigationModule_ProvideAppTabsNavigationFactory(module);
  }

  public static AppTabsNavigation provideAppTabsNavigation(AppTabsNavigationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null navigation from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppTabsNavigation());
  }
}
