/*
 * Abstract base for HybridFlowActivity that injects dependencies once, when the first context
 * becomes available, and supplies a view-model factory backed by the same generated component. A
 * single lazily created component manager serves both injection and generatedComponent.
 * getDefaultViewModelProviderFactory wraps the superclass factory with one built from that
 * component's entry point.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class IFEError extends VectorPainter implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so any later context-available callback skips a second
     * injection.
     */
    boolean injected = false;

    public IFEError() {
        // Registered in the constructor, so the listener is in place before any context arrives.
        // The cast to HybridFlowActivity means any other concrete subclass fails with
        // ClassCastException at injection time.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!IFEError.this.injected) {
                    IFEError.this.injected = true;
                    ((IceLazyVerticalGridViewKtIceLazyVerticalGridViewlambda3inlineditemsdefault5) IFEError.this.generatedComponent()).deserialize((HybridFlowActivity) IFEError.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Double-checked locking. The volatile field lets the unlocked read see a fully built
            // manager, and the second check inside the lock keeps two threads from each creating
            // one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
        setPresenter.childSerializers defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        // The Hilt factory receives the superclass factory as its fallback, together with the key
        // set and component builder taken from the entry point.
        return new HiltViewModelFactory(factoryFactory.keySet, defaultViewModelProviderFactory, factoryFactory.viewModelComponentBuilder);
    }
}
