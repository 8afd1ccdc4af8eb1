/*
 * An abstract base activity that wires Hilt injection. A context-available listener registered in
 * the constructor injects the activity exactly once through its component. The component manager
 * is created lazily with double-checked locking. The default view model factory is wrapped by
 * Hilt's DefaultViewModelFactories so that Hilt view models can be created.
 */
package com.google.internal;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.base.hilt_support.NewBaseActivity;
import com.dalrobex.newmytrips.tripdetails.baggage.tracker.BaggageTrackerFlightActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class TimeCompanion extends NewBaseActivity implements GeneratedComponentManager {
    /**
     * This is the guard that stops onContextAvailable from injecting a second time if it fires
     * again.
     */
    boolean injected = false;
    /**
     * The field is volatile so the double-checked locking in getComponentManager sees a fully
     * built manager without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    public TimeCompanion() {
        // Inject once, as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                TimeCompanion activity = TimeCompanion.this;
                if (activity.injected) {
                    return;
                }
                // The flag is set before injection runs, so a nested or repeated callback returns
                // early. The cast below assumes the concrete instance is a
                // BaggageTrackerFlightActivity; any other instance would throw ClassCastException
                // at injection.
                activity.injected = true;
                ((NewsCompanion) activity.generatedComponent()).childSerializers(UnsafeCasts.<BaggageTrackerFlightActivity>unsafeCast(TimeCompanion.this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists. The second check, made inside
        // the lock, keeps two threads from creating two managers.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the factory returned by the superclass for view models it
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
