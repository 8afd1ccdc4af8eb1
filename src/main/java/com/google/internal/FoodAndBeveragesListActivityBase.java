package com.google.internal;

import android.content.Context;

import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * Injects a FoodAndBeveragesListActivity from a lazily built activity component the first time a
 * context becomes available, and supplies its view model factory from that component. The
 * component holder is created once under a lock and shared by generatedComponent and the injection
 * callback. getDefaultViewModelProviderFactory wraps the superclass factory so Hilt view models
 * resolve through the component while others still reach the default.
 */
public abstract class FoodAndBeveragesListActivityBase extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeat context callback skips injection.
     */
    boolean injected = false;

    public FoodAndBeveragesListActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                FoodAndBeveragesListActivityBase activity = FoodAndBeveragesListActivityBase.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((AbsScrollCalendar) activity.generatedComponent()).injectFoodAndBeveragesListActivity((FoodAndBeveragesListActivity) activity);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentHolder getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null test stops two threads from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProviders.Factory getDefaultViewModelProviderFactory() {
        ViewModelProviders.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point supplies the key set and component builder that HiltViewModelFactory
        // needs alongside the default factory.
        DefaultViewModelFactories.getDescriptor factoryFactory = EntryPointLookup.get(this, DefaultViewModelFactories.Aircraftserializer.class).getBiometricEnrollmentStatusannotations();
        Set<String> keySet = factoryFactory.iIsInRangeII;
        UpgradeViewModelStateLoading componentBuilder = factoryFactory.initDialogProperties;
        return new HiltViewModelFactory(keySet, defaultViewModelProviderFactory, componentBuilder);
    }
}
