/*
 * Exposes the MyTripsNavigation built by MyTripsNavigationModule and feeds it a CtaHelper. The
 * module instance is held directly, while the helper comes from a provider.
 */
package com.dalrobex.navigation;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.navigation.MyTripsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsNavigationModule_ProvideMyTripsNavigationFactory implements Factory<MyTripsNavigation> {
  private final MyTripsNavigationModule module;

  private final Provider<CtaHelper> ctaHelperProvider;

  public MyTripsNavigationModule_ProvideMyTripsNavigationFactory(MyTripsNavigationModule module,
      Provider<CtaHelper> ctaHelperProvider) {
    this.module = module;
    this.ctaHelperProvider = ctaHelperProvider;
  }

  @Override
  public MyTripsNavigation get() {
    // The helper is fetched anew on each get, so each navigation built here receives whatever that
    // provider yields at that moment.
    return provideMyTripsNavigation(module, ctaHelperProvider.get());
  }

  public static MyTripsNavigationModule_ProvideMyTripsNavigationFactory create(
      MyTripsNavigationModule module, Provider<CtaHelper> ctaHelperProvider) {
    return new MyTripsNavigationModule_ProvideMyTripsNavigationFactory(module, ctaHelperProvider);
  }

  public static MyTripsNavigation provideMyTripsNavigation(MyTripsNavigationModule instance,
      CtaHelper ctaHelper) {
    // A null result from the module method ends in a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTripsNavigation(ctaHelper));
  }
}
