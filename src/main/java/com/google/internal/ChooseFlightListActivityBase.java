/*
 * Connects ChooseFlightListActivity to Hilt dependency injection. A listener registered in the
 * constructor waits until the activity's context is available. It then casts the activity
 * component to the generated injector and injects the activity once. The component manager is
 * created lazily on first request. The default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package com.google.internal;

import android.content.Context;

import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity_GeneratedInjector;

import java.util.Set;

public abstract class ChooseFlightListActivityBase extends com.dalrobex.base.hilt_support.NewBaseActivity implements ComponentProvider {
    /**
     * volatile, so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Guards against injecting a second time if the context-available callback runs again.
     */
    boolean injected = false;

    public ChooseFlightListActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ChooseFlightListActivityBase activity = ChooseFlightListActivityBase.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ChooseFlightListActivity_GeneratedInjector) activity.generatedComponent()).injectChooseFlightListActivity(UnsafeCasts.<ChooseFlightListActivity>unsafeCast(activity));
                }
            }
        });
    }

    private ActivityComponentManager getComponentManager() {
        // The unlocked check skips the lock once a manager exists; the recheck under the lock
        // stops two threads from each creating one.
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
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
