/*
 * Dagger factory for the Navigation binding: get and the static providesNavigation both call
 * NavigationModule.providesNavigation on the held module. Nothing is cached, so each get asks the
 * module again.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.base.navigation.Navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidesNavigationFactory implements Factory<Navigation> {
  private final NavigationModule module;

  public NavigationModule_ProvidesNavigationFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Navigation get() {
    return providesNavigation(module);
  }

  public static NavigationModule_ProvidesNavigationFactory create(NavigationModule module) {
    return new NavigationModule_ProvidesNavigationFactory(module);
  }

  public static Navigation providesNavigation(NavigationModule instance) {
    // Throws at once if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigation());
  }
}
