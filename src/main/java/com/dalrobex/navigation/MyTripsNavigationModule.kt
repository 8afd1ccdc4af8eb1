/*
 * Dagger module that builds MyTripsNavigation from the injected CtaHelper, creating a new
 * MyTripsNavigationImpl for each request.
 */
package com.dalrobex.navigation

import com.dalrobex.base.common.cta.CtaHelper
import com.dalrobex.base.navigation.MyTripsNavigation
import dagger.Module
import dagger.Provides

@Module
class MyTripsNavigationModule {

  @Provides
  fun provideMyTripsNavigation(ctaHelper: CtaHelper): MyTripsNavigation {
    return MyTripsNavigationImpl(ctaHelper)
  }
}
