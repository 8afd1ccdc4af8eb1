/*
 * Base activity that creates its generated component manager lazily, injects itself once when a
 * context becomes available, and wraps the default view model factory in a HiltViewModelFactory.
 * The listener registered in the constructor triggers the injection through generatedComponent(),
 * which in turn creates the manager on first use. The injected flag stops a second injection if
 * the listener fires again. Because the injection call casts this object to LegalActivity, a
 * subclass of any other type throws ClassCastException at that point.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class SimplifiedStationModel extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    boolean injected = false;

    public SimplifiedStationModel() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!SimplifiedStationModel.this.injected) {
                    SimplifiedStationModel.this.injected = true;
                    ((toStationUiModel) SimplifiedStationModel.this.generatedComponent()).deserialize((com.dalrobex.more.legal.LegalActivity) SimplifiedStationModel.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
        setPresenter.childSerializers defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.getDescriptor biometricEnrollmentStatusannotations = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.Aircraftserializer.class).getBiometricEnrollmentStatusannotations();
        // The two values come from the entry point's result, and the superclass factory is passed
        // in as the delegate factory.
        return new HiltViewModelFactory(biometricEnrollmentStatusannotations.iIsInRangeII, defaultViewModelProviderFactory, biometricEnrollmentStatusannotations.initDialogProperties);
    }
}
