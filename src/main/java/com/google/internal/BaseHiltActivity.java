/*
 * Injects the activity's dependencies through Hilt the first time a context becomes available,
 * using a component manager that is created lazily and then reused for every later lookup. The
 * constructor registers a listener. When the listener fires, generatedComponent asks the manager
 * for the component, casts it to the injector interface and injects this instance as a
 * ServiceDrivenActivity. The injected flag stops a second context callback from injecting again.
 * View models come from a factory that combines Hilt's keyed view models with the superclass
 * default.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.service.driven.views.ServiceDrivenActivity;
import com.dalrobex.service.driven.views.ServiceDrivenActivity_GeneratedInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unsynchronized null check in getComponentManager sees a fully
     * constructed manager once another thread has assigned it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    boolean injected = false;

    public BaseHiltActivity() {
        super();

        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public final void onContextAvailable(Context context) {
                BaseHiltActivity activity = BaseHiltActivity.this;
                if (!activity.injected) {
                    // Set before injecting, so any later callback skips injection.
                    activity.injected = true;
                    ((ServiceDrivenActivity_GeneratedInjector) activity.generatedComponent())
                            .injectServiceDrivenActivity(UnsafeCasts.<ServiceDrivenActivity>unsafeCast(activity));
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager once, guarded by double-checked locking.
    private ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one was waiting.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it holds keys for and passes all others to this
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
