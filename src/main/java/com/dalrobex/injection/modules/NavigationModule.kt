/*
 * Gives Dagger the two navigation implementations as singletons.
 */
package com.dalrobex.injection.modules

import com.dalrobex.base.navigation.Navigation
import com.dalrobex.book.navigation.NavigationFromBooking
import com.dalrobex.navigation.NavigationFromBookingImpl
import com.dalrobex.navigation.NavigationImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationModule {

    @Singleton
    @Provides
    fun providesNavigation(): Navigation {
        return NavigationImpl()
    }

    @Singleton
    @Provides
    fun providesNavigationFromBooking(): NavigationFromBooking {
        // NavigationFromBookingImpl is a Kotlin object, so it is one instance whatever the scope.
        // NavigationImpl is constructed once per component because of @Singleton.
        return NavigationFromBookingImpl
    }
}
