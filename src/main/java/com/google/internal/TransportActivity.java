/*
 * Base activity that lazily builds a ComponentManager and injects itself once its context becomes
 * available, by casting the component to Transport. It also replaces the default ViewModel factory
 * with a Hilt factory that builds keyed ViewModels through a component builder.
 */
package com.google.internal;

import android.content.Context;

import com.dalrobex.mytrips.tripdetail.api.passengerinfo.NewApiPassengerInfoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public abstract class TransportActivity extends com.dalrobex.base.hilt_support.NewBaseActivity implements GeneratedComponentProvider
{
    /**
     * Set by the first context callback; any later callback returns early, so injection runs at
     * most once per instance.
     */
    boolean injected;
    private final Object componentManagerLock;
    private volatile ComponentManager componentManager;

    public TransportActivity()
    {
        this.componentManagerLock = new Object();
        this.injected = false;

        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public final void onContextAvailable(Context context)
            {
                TransportActivity receiver_self = TransportActivity.this;
                if (receiver_self.injected)
                {
                    return;
                }
                receiver_self.injected = true;
                Transport entryPoint = (Transport) receiver_self.generatedComponent();
                // The cast succeeds only when the concrete subclass is a
                // NewApiPassengerInfoActivity; any other subclass fails here with
                // ClassCastException.
                entryPoint.getDescriptor((NewApiPassengerInfoActivity) receiver_self);
            }
        });
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    private ComponentManager getComponentManager()
    {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory entryPoint =
                EntryPoints.get(
                        this,
                        DefaultViewModelFactories.ActivityEntryPoint.class
                ).getHiltInternalFactoryFactory();
        Set<String> viewModelKeys = entryPoint.keySet;
        ViewModelProvider.Factory delegateFactory =
                (ViewModelProvider.Factory) defaultViewModelProviderFactory;
        UpgradeViewModelStateLoading viewModelComponentBuilder = entryPoint.viewModelComponentBuilder;
        // ViewModels whose keys are in the entry point's set are built through the component
        // builder; all others go to the superclass factory.
        return new HiltViewModelFactory(viewModelKeys, delegateFactory, viewModelComponentBuilder);
    }
}
