/*
 * Dagger factory for NavigationFromBooking: get forwards to the static
 * providesNavigationFromBooking, which calls the module method of that name. Nothing is cached, so
 * each get call asks the module anew.
 */
package com.dalrobex.injection.modules;

import com.dalrobex.book.navigation.NavigationFromBooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidesNavigationFromBookingFactory implements Factory<NavigationFromBooking> {
  private final NavigationModule module;

  public NavigationModule_ProvidesNavigationFromBookingFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigationFromBooking get() {
    return providesNavigationFromBooking(module);
  }

  public static NavigationModule_ProvidesNavigationFromBookingFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvidesNavigationFromBookingFactory(module);
  }

  public static NavigationFromBooking providesNavigationFromBooking(NavigationModule instance) {
    // A null from the module makes checkNotNullFromProvides throw here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationFromBooking());
  }
}
