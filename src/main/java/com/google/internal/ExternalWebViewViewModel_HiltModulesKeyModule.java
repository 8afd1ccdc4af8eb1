/*
 * Dagger Factory for MyTripsNavigation: get takes a CtaHelper from its provider and has
 * MyTripsNavigationModule build the navigation.
 */
package com.google.internal;

import com.dalrobex.base.navigation.MyTripsNavigation;

import dagger.internal.Factory;
import com.dalrobex.base.common.cta.CtaHelper;
import javax.inject.Provider;

public final class ExternalWebViewViewModel_HiltModulesKeyModule implements Factory {
    private com.dalrobex.navigation.MyTripsNavigationModule myTripsNavigationModule;
    private Provider<CtaHelper> applierProvider;

    @Override
    public final Object get() {
        return provide(myTripsNavigationModule, applierProvider.get());
    }

    public static MyTripsNavigation provide(com.dalrobex.navigation.MyTripsNavigationModule myTripsNavigationModule, CtaHelper abstractApplier) {
        MyTripsNavigation text = myTripsNavigationModule.provideMyTripsNavigation(abstractApplier);
        if (text == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return text;
        }
    }
}
