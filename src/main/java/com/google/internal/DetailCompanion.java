/*
 * Abstract base activity that connects Hilt injection to the chauffeur drive activity. The
 * constructor registers a listener that, on the first available context, fetches the generated
 * component and asks it to inject this instance. That component comes from an
 * ActivityComponentManager that is created lazily under a lock. The default view model factory is
 * wrapped by Hilt.
 */
package com.google.internal;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.newmytrips.chauffeur.ui.ChauffeurDriveActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class DetailCompanion extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public DetailCompanion() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                DetailCompanion detailCompanion = DetailCompanion.this;
                // This flag makes injection run at most once per instance, even if the context
                // becomes available again. It is set before the inject call.
                if (detailCompanion.injected) {
                    return;
                }
                detailCompanion.injected = true;
                ((DetailCreator) detailCompanion.generatedComponent()).getDescriptor(UnsafeCasts.<ChauffeurDriveActivity>unsafeCast(detailCompanion));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked creation: the volatile field lets later callers skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
