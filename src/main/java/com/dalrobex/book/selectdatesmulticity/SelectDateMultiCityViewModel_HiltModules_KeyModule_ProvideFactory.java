/*
 * Supplies KeyModule's true flag as a Dagger Factory<Boolean>. create() always returns the one
 * shared instance held in InstanceHolder, which the JVM builds on first use of that holder. get()
 * boxes the value from KeyModule.provide().
 */
package com.dalrobex.book.selectdatesmulticity;

import dagger.internal.Factory;

public final class SelectDateMultiCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SelectDateMultiCityViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SelectDateMultiCityViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final SelectDateMultiCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDateMultiCityViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
