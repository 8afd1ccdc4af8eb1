/*
 * Registers MovieCategoryViewModel in two Dagger map multibindings keyed by its class. KeyModule
 * contributes a Boolean flag, and BindsModule maps the class to the view model itself as a
 * ViewModel.
 */
package com.dalrobex.ice.ui.movies.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovieCategoryViewModel_HiltModules {

    private MovieCategoryViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * The value is always true; the key alone records that the class has a binding.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MovieCategoryViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Abstract, so Dagger provides the binding and the method body never runs.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MovieCategoryViewModel.class)
        public abstract ViewModel binds(MovieCategoryViewModel viewModel);
    }
}
