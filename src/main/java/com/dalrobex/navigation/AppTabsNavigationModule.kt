/*
 * Dagger module whose unscoped provider returns a new AppTabsNavigationImpl on every injection.
 */
package com.dalrobex.navigation

import com.dalrobex.base.navigation.AppTabsNavigation
import dagger.Module
import dagger.Provides

@Module
class AppTabsNavigationModule {

  @Provides
  fun provideAppTabsNavigation(): AppTabsNavigation {
    return AppTabsNavigationImpl()
  }
}
