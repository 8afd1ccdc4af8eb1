/*
 * Registers SelectDateMultiCityViewModel in two Dagger map multibindings keyed by its class.
 * BindsModule maps the class to the view model as a ViewModel, and KeyModule maps the same class
 * to true.
 */
package com.dalrobex.book.selectdatesmulticity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectDateMultiCityViewModel_HiltModules {
    /**
     * The private constructor stops instantiation, since the class only groups the two modules.
     */
    private SelectDateMultiCityViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SelectDateMultiCityViewModel.class)
        public abstract ViewModel binds(SelectDateMultiCityViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SelectDateMultiCityViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
