/*
 * Hilt base activity for InterstitialActivity. It creates its ActivityComponentManager lazily,
 * once, under a lock, and injects the activity through that component the first time a context
 * becomes available. generatedComponent() hands the component out, and the default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.base.hilt_support.NewBaseActivity;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import com.dalrobex.newmytrips.tripdetails.doortodoor.InterstitialActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Set;

public abstract class FleetRepositoryCompanionAIRCRAFT extends NewBaseActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked read outside the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock;
    /**
     * Set before injecting, so a later context-available event does not inject the activity twice.
     */
    boolean injected;

    public FleetRepositoryCompanionAIRCRAFT() {
        this.lock = new Object();
        this.injected = false;
        // Inject this activity once, as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                FleetRepositoryCompanionAIRCRAFT activity = FleetRepositoryCompanionAIRCRAFT.this;
                if (!activity.injected) {
                    // The unsafe cast assumes that the runtime instance is an
                    // InterstitialActivity; the generated component is cast to that activity's
                    // injector.
                    activity.injected = true;
                    ((InterstitialActivity_GeneratedInjector) activity.generatedComponent()).injectInterstitialActivity(UnsafeCasts.<InterstitialActivity>unsafeCast(activity));
                }
            }
        });
    }

    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads from each
     * creating a manager.
     */
    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt's factory can supply Hilt ViewModels for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
