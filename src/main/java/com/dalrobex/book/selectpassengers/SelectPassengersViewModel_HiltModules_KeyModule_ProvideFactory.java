/*
 * Supplies KeyModule's true flag as a Dagger Factory<Boolean>. create() always returns the one
 * shared instance held in InstanceHolder, which the JVM builds on first use of that holder. get()
 * boxes the value from KeyModule.provide().
 */
package com.dalrobex.book.selectpassengers;

import dagger.internal.Factory;

public final class SelectPassengersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SelectPassengersViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SelectPassengersViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final SelectPassengersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPassengersViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
