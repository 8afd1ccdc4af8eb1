/*
 * Registers GamesRootViewModel in two Dagger map multibindings keyed by its class: a Boolean flag
 * from KeyModule and the view model itself, as a ViewModel, from BindsModule.
 */
package com.dalrobex.ice.ui.games.root;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GamesRootViewModel_HiltModules {

    private GamesRootViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Always returns true; only the presence of the key carries meaning.
         */
        @Provides
        @IntoMap
        @LazyClassKey(GamesRootViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Abstract, so Dagger implements the binding and the method is never invoked.
         */
        @Binds
        @IntoMap
        @LazyClassKey(GamesRootViewModel.class)
        public abstract ViewModel binds(GamesRootViewModel viewModel);
    }
}
