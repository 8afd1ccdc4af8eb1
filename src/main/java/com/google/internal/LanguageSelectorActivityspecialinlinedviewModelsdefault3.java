/*
 * Base activity for AddTripActivity that performs injection once and routes view model creation
 * through Hilt's activity factory. The constructor's context-available listener casts the lazily
 * built activity component to AddTripActivity_GeneratedInjector and injects this instance.
 * UnsafeCasts.unsafeCast lets the cast compile against the abstract base type. The component
 * manager is created once under a lock and reused for every generatedComponent call.
 */
package com.google.internal;

import dagger.hilt.internal.UnsafeCasts;

import com.dalrobex.newmytrips.addtrip.AddTripActivity_GeneratedInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.newmytrips.addtrip.AddTripActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * The generated base class serves as the injector for Hilt Activity.
 */
public abstract class LanguageSelectorActivityspecialinlinedviewModelsdefault3 extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Set before injecting, so repeated context-available callbacks skip the injector call.
     */
    boolean injected;

    public LanguageSelectorActivityspecialinlinedviewModelsdefault3() {
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((AddTripActivity_GeneratedInjector) generatedComponent()).injectAddTripActivity(UnsafeCasts.<AddTripActivity>unsafeCast(LanguageSelectorActivityspecialinlinedviewModelsdefault3.this));
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // The volatile read comes first so callers skip locking once the manager is set. The check
        // repeated under componentManagerLock keeps concurrent callers from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories.getActivityFactory, which
        // builds the returned factory from it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
