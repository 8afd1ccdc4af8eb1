/*
 * Provides a base activity that ties Hilt injection to the activity life cycle. When a context
 * first becomes available, it asks its generated component to inject this instance as a
 * StatementsActivity. It also supplies a HiltViewModelFactory that wraps the default view-model
 * factory. The component manager is created lazily and shared by every call to generatedComponent.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.skywards.ui.SkywardsBaseActivity;
import com.dalrobex.skywards.ui.statements.StatementsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class ChooseFlightViewModel_HiltModulesKeyModule extends SkywardsBaseActivity implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked lazy creation in onAuthCodeReceived publish a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a later context-available callback on the same instance does not
     * inject a second time.
     */
    boolean injected = false;

    public ChooseFlightViewModel_HiltModulesKeyModule() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // Runs injection at most once per instance, on the first context-available
                // callback.
                if (!ChooseFlightViewModel_HiltModulesKeyModule.this.injected) {
                    ChooseFlightViewModel_HiltModulesKeyModule.this.injected = true;
                    ((FoodAndBeveragesSelectPassengerViewModel_HiltModulesKeyModule) ChooseFlightViewModel_HiltModulesKeyModule.this.generatedComponent()).Aircraft((StatementsActivity) ChooseFlightViewModel_HiltModulesKeyModule.this);
                }
            }
        });
    }

    private ActivityComponentManager onAuthCodeReceived() {
        // The first check avoids taking the lock once the manager exists. The second check, inside
        // the lock, stops two threads that both saw null from each building a manager.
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
    public final Object generatedComponent() {
        return onAuthCodeReceived().generatedComponent();
    }

    @Override
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
        setPresenter.childSerializers serializers = super.getDefaultViewModelProviderFactory();
        // Obtains an entry point for this activity and reads a set of string keys and a second
        // value from it; both go, with the default factory, into the HiltViewModelFactory.
        DefaultViewModelFactories.getDescriptor biometricEnrollmentStatusannotations = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.Aircraftserializer.class).getBiometricEnrollmentStatusannotations();
        Set<String> iIsInRangeII = biometricEnrollmentStatusannotations.iIsInRangeII;
        UpgradeViewModelStateLoading initDialogProperties = biometricEnrollmentStatusannotations.initDialogProperties;
        return new HiltViewModelFactory(iIsInRangeII, serializers, initDialogProperties);
    }
}
