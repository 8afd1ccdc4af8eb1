/*
 * Base activity that sets up dependency injection through a lazily created
 * ActivityComponentManager. When a context first becomes available, the registered listener
 * injects once: it asks generatedComponent() for the component, casts it to
 * r8lambda9wwhlsVHkQN2Mn8c0u8AS_3KZ0U and passes this activity to getDescriptor.
 * generatedComponent() and the injection both go through getComponent(), so they share one
 * manager. getDefaultViewModelProviderFactory wraps the superclass factory in a
 * HiltViewModelFactory.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.nexttierbenefits.NextTierBenefitsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class TravelDetailsMybActivityspecialinlinedviewModelsdefault3 extends SkywardsBaseActivity implements GeneratedComponentManager {
    private final Object componentLock;
    /**
     * Written once under componentLock; volatile lets the unlocked null check in getComponent see
     * a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards injection so later context callbacks on the same instance do not inject again.
     */
    boolean injected;

    public TravelDetailsMybActivityspecialinlinedviewModelsdefault3() {
        this.componentLock = new Object();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                TravelDetailsMybActivityspecialinlinedviewModelsdefault3 activity = TravelDetailsMybActivityspecialinlinedviewModelsdefault3.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((r8lambda9wwhlsVHkQN2Mn8c0u8AS_3KZ0U) activity.generatedComponent()).getDescriptor((NextTierBenefitsActivity) activity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    private ActivityComponentManager getComponent() {
        // Double-checked locking: the first check skips the lock once a manager exists, and the
        // second check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // The Hilt factory falls back to the default factory built by the superclass.
        DefaultViewModelFactories.getDescriptor internalFactory = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.Aircraftserializer.class).getBiometricEnrollmentStatusannotations();
        defaultViewModelProviderFactory = new HiltViewModelFactory(internalFactory.iIsInRangeII, defaultViewModelProviderFactory, internalFactory.initDialogProperties);
        return defaultViewModelProviderFactory;
    }
}
