/*
 * Activity base class wired into Hilt. It creates its ActivityComponentManager lazily under a
 * lock, injects the activity the first time a context becomes available, and sends default
 * ViewModel creation through Hilt's activity factory.
 */
package com.google.internal;

import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.presentation.mytrips.skywardmiles.TripMilesBreakdownActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class EmiratesModule extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager created
     * on another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards injection so a repeated context-available callback does not inject twice.
     */
    boolean injected = false;

    public EmiratesModule() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EmiratesModule emiratesModule = EmiratesModule.this;
                if (!emiratesModule.injected) {
                    emiratesModule.injected = true;
                    ((TripMilesBreakdownActivity_GeneratedInjector) emiratesModule.generatedComponent()).injectTripMilesBreakdownActivity(UnsafeCasts.<TripMilesBreakdownActivity>unsafeCast(EmiratesModule.this));
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check keeps two threads from creating two managers.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so ViewModels can be created
        // through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
