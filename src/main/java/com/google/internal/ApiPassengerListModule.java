/*
 * Base activity that builds its dependency component lazily and injects itself once its context
 * becomes available. The constructor registers a context listener that asks generatedComponent for
 * the component and hands the activity to its inject method. The component comes from an
 * ActivityComponentManager created on first use under double-checked locking. The default
 * ViewModel factory is replaced by a HiltViewModelFactory built from values read off an entry
 * point on this activity.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.skywards.ui.SkywardsBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class ApiPassengerListModule extends SkywardsBaseActivity implements ComponentManagerHolder {

    /**
     * Volatile so that a manager created by one thread is seen fully built by other threads during
     * the unlocked first check.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set just before injecting, so the listener injects this instance at most once.
     */
    boolean injected = false;

    ApiPassengerListModule() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ApiPassengerListModule module = ApiPassengerListModule.this;
                // The flag is tested and set before inject runs, so any later call of the listener
                // skips injection.
                if (!module.injected) {
                    module.injected = true;
                    ((ActivityInjector) module.generatedComponent()).inject((SkywardsInjectedActivity) module);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer null test avoids taking the lock once the manager
        // exists, and the inner test stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProviderApi.Factory getDefaultViewModelProviderFactory() {
        // The platform factory is passed on as the delegate of the returned HiltViewModelFactory.
        ViewModelProviderApi.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The view-model key set and the component builder are both read from an entry point
        // looked up on this activity.
        DefaultViewModelFactories.getDescriptor entryPoint = EntryPointAccessor.get(this, DefaultViewModelFactories.Aircraftserializer.class).getBiometricEnrollmentStatusannotations();
        Set<String> viewModelKeys = entryPoint.iIsInRangeII;
        UpgradeViewModelStateLoading componentBuilder = entryPoint.initDialogProperties;
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, componentBuilder);
    }
}
