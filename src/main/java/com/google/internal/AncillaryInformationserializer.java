/*
 * A Hilt base activity that creates its ActivityComponentManager lazily and exposes it as the
 * GeneratedComponentManager. The constructor registers a context listener that, on its first call,
 * casts the generated component to RenameTripActivity_GeneratedInjector and injects this instance
 * as a RenameTripActivity. View models come from Hilt's activity factory wrapped around the
 * default one.
 */
package com.google.internal;

import com.dalrobex.newmytrips.rename.RenameTripActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.newmytrips.rename.RenameTripActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class AncillaryInformationserializer extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object notifyFailed = new Object();
    boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return onAuthCodeReceived().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a published manager
     * without locking, and the notifyFailed lock ensures only one manager is ever created.
     */
    private ActivityComponentManager onAuthCodeReceived() {
        if (this.componentManager == null) {
            synchronized (this.notifyFailed) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public AncillaryInformationserializer() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                AncillaryInformationserializer informationserializer = AncillaryInformationserializer.this;
                // The injected flag makes injection run only on the first callback, even if the
                // listener fires again.
                if (!informationserializer.injected) {
                    informationserializer.injected = true;
                    ((RenameTripActivity_GeneratedInjector) informationserializer.generatedComponent()).injectRenameTripActivity(UnsafeCasts.<RenameTripActivity>unsafeCast(informationserializer));
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory lets Hilt create its own view models while other view
        // models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
