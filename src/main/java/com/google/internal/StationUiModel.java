/*
 * Abstract activity base that wires Hilt into its subclass. The constructor registers a
 * context-available listener that injects the instance once, through the generated component. That
 * component comes from an ActivityComponentManager, which is created lazily under a lock and then
 * reused. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.google.internal;

import com.dalrobex.more.settings.CountryAndLanguageActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class StationUiModel extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
        private final Object lock = new Object();
        /**
         * Volatile, so the unlocked first check in onAuthCodeReceived sees a fully constructed
         * manager.
         */
        private volatile ActivityComponentManager componentManager;
        /**
         * Guards against a second injection if the listener fires again.
         */
        boolean injected = false;

    public StationUiModel() {
            addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public final void onContextAvailable(Context context) {
                    StationUiModel model = StationUiModel.this;

                    if (model.injected) {
                        return;
                    }
                    // The flag is set before injecting. The cast that follows requires the running
                    // instance to be a CountryAndLanguageActivity.
                    model.injected = true;
                    ((CountryAndLanguageActivity_GeneratedInjector) model.generatedComponent()).injectCountryAndLanguageActivity(UnsafeCasts.<com.dalrobex.more.settings.CountryAndLanguageActivity>unsafeCast(model));
                }
            });
        }

    @Override
    public final Object generatedComponent() {
            return this.onAuthCodeReceived().generatedComponent();
        }

    private ActivityComponentManager onAuthCodeReceived() {
            if (this.componentManager == null) {
                synchronized(this.lock) {
                    // Rechecked inside the lock, so two threads racing past the first check still
                    // create only one manager.
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }

            return this.componentManager;
        }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory takes the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    }
