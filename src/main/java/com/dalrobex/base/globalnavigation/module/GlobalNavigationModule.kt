/*
 * Supplies GlobalNavigationContract by casting the injected Context, so that Context must
 * implement the contract or injection throws ClassCastException.
 */
package com.dalrobex.base.globalnavigation.module

import android.content.Context
import com.dalrobex.base.globalnavigation.GlobalNavigationContract
import dagger.Module
import dagger.Provides

@Module
class GlobalNavigationModule {

  @Provides
  fun provideGlobalNavigationContract(context: Context): GlobalNavigationContract {
    return context as GlobalNavigationContract
  }
}
