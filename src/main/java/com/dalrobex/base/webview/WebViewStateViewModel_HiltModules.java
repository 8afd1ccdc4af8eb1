/*
 * Declares two Dagger modules that register WebViewStateViewModel under the same lazy class key.
 * One binds the view model into a map of ViewModel. The other puts true into a map of booleans
 * under that key.
 */
package com.dalrobex.base.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewStateViewModel_HiltModules {
    private WebViewStateViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(WebViewStateViewModel.class)
        public abstract ViewModel binds(WebViewStateViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(WebViewStateViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
