/*
 * Registers OlciShareBPEmailViewModel in Dagger multibinding maps that are keyed lazily by its
 * class. BindsModule maps the class to the view model instance as a ViewModel. KeyModule maps the
 * same class key to true.
 */
package com.dalrobex.newmytrips.tripdetail.olci.shareboardingpass.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OlciShareBPEmailViewModel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * A Binds method has no body: Dagger uses whatever it builds for OlciShareBPEmailViewModel
         * as the ViewModel value in the map.
         */
        @LazyClassKey(OlciShareBPEmailViewModel.class)
        @Binds
        @IntoMap
        public abstract ViewModel binds(OlciShareBPEmailViewModel olciShareBPEmailViewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(OlciShareBPEmailViewModel.class)
        @Provides
        @IntoMap
        public static boolean provide() {
            // The value is a constant, so only the presence of the key carries meaning in this
            // map.
            return true;
        }
    }

    private OlciShareBPEmailViewModel_HiltModules() {
    }
}
