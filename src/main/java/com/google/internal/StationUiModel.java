package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * Base activity whose dependencies are injected once, when the context first becomes available.
 */
public abstract class StationUiModel extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
        private final Object lock = new Object();
        private volatile ActivityComponentManager componentManager;
        boolean injected = false;

    public StationUiModel() {
            addOnContextAvailableListener(new OnContextAvailableListener() {
                @Override
                public final void onContextAvailable(Context context) {
                    StationUiModel model = StationUiModel.this;

                    if (model.injected) {
                        return;
                    }
                    // The flag is set before injecting, so a failed injection is not retried. The
                    // cast below throws for any subclass other than CountryAndLanguageActivity.
                    model.injected = true;
                    ((filterByAcceptedAirportCodes) model.generatedComponent()).getDescriptor((com.dalrobex.more.settings.CountryAndLanguageActivity) model);
                }
            });
        }

    @Override
    public final Object generatedComponent() {
            return this.onAuthCodeReceived().generatedComponent();
        }

    /**
     * Double-checked locking on a volatile field ensures only one component manager is created,
     * even with concurrent callers.
     */
    private ActivityComponentManager onAuthCodeReceived() {
            if (this.componentManager == null) {
                synchronized(this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }

            return this.componentManager;
        }

    @Override
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
            {
                setPresenter.childSerializers defaultImpl = super.getDefaultViewModelProviderFactory();
                // Hilt's factory wraps the default one. View models not provided by Hilt fall back
                // to the default factory.
                DefaultViewModelFactories.InternalFactoryFactory factories = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
                Set<String> keys = factories.keySet;
                setPresenter.childSerializers viewModelProvider = (setPresenter.childSerializers)defaultImpl;
                UpgradeViewModelStateLoading creationExtras = factories.viewModelComponentBuilder;

                return new HiltViewModelFactory(keys, defaultImpl, creationExtras);
            }
        }
    }
