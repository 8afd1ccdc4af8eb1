/*
 * Serves as an abstract activity base that owns a lazily built component manager and uses it on
 * two paths. First, it injects the activity when its context first becomes available. Second, it
 * wraps the default view-model factory in a HiltViewModelFactory. Whichever path calls
 * generatedComponent first creates the shared manager. The injected flag limits injection to at
 * most once per instance.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class ChooseFlightActivityspecialinlinedviewModelsdefault3 extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager once the field is
     * non-null.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Lock used only while creating the manager.
     */
    private final Object sendReports = new Object();
    /**
     * Set to true before the injection call, so any later context callback returns without
     * injecting again.
     */
    boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Returns the manager's component; the first call, whether from injection or from the
        // factory, builds the manager.
        return onAuthCodeReceived().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private ActivityComponentManager onAuthCodeReceived() {
        if (this.componentManager == null) {
            synchronized (this.sendReports) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    ChooseFlightActivityspecialinlinedviewModelsdefault3() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (ChooseFlightActivityspecialinlinedviewModelsdefault3.this.injected) {
                    return;
                }
                ChooseFlightActivityspecialinlinedviewModelsdefault3.this.injected = true;
                ((providesBaggageAllowanceDetailsSectionHelper) ChooseFlightActivityspecialinlinedviewModelsdefault3.this.generatedComponent()).getDescriptor((BaggageAllowanceDetailsViewModel_HiltModulesKeyModule) ChooseFlightActivityspecialinlinedviewModelsdefault3.this);
            }
        });
    }

    @Override
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate for view models the Hilt factory does not
        // create itself.
        final setPresenter.childSerializers defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.getDescriptor biometricEnrollmentStatusannotations = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.Aircraftserializer.class).getBiometricEnrollmentStatusannotations();
        final Set<String> iIsInRangeII = biometricEnrollmentStatusannotations.iIsInRangeII;
        final UpgradeViewModelStateLoading initDialogProperties = biometricEnrollmentStatusannotations.initDialogProperties;
        return new HiltViewModelFactory(iIsInRangeII, defaultViewModelProviderFactory, initDialogProperties);
    }
}
