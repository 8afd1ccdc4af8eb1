/*
 * Hooks a fragment into Hilt dependency injection. On attach it wraps the host context once,
 * records whether the get-context fix is disabled, and injects members once through the component
 * that generatedComponent returns. That component comes from a component manager created lazily
 * under a lock. getContext, the layout inflater and the default view model factory all go through
 * the same component helpers, so each sees the wrapped context or the Hilt entry points.
 */
package com.google.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class FoodAndBeveragesSelectPassengerActivity extends com.dalrobex.base.view.GlobalNavigationFragment implements ComponentHolder {
    private boolean disableGetContextFix;
    private boolean injected = false;
    private final Object lock = new Object();
    private volatile FragmentComponents componentManager;
    private ContextWrapper componentContext;
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            // The wrapper is built only on the first attach, so later calls keep the context tied
            // to the first host.
            componentContext = FragmentComponents.wrapContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            // The flag is set before injecting so members are injected at most once per instance,
            // even when both onAttach overloads run.
            this.injected = true;
            ((LoginFragmentInjector)generatedComponent()).inject((LoginFragment) this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment must not be attached to a different activity.
        boolean equal;
        // A null wrapper means this is the first attach and is accepted; otherwise the wrapper's
        // activity must be the very same instance being attached.
        equal = contextWrapper == null
                || FragmentComponents.findActivity(contextWrapper)
                == activity;
        if (!equal) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.", new Object[0]));
        }
        if (componentContext == null) {
            componentContext = FragmentComponents.wrapContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentInjector)generatedComponent()).inject((LoginFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Detached fragments report no context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when a base context exists or the fix is disabled; the wrapper is created here
        // if getContext runs before any attach has built it.
        if (componentContext == null) {
            componentContext = FragmentComponents.wrapContext(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the default inflater's settings but gives inflated views the
        // component-aware context.
        return defaultLayoutInflater.cloneInContext(FragmentComponents.wrapInflaterContext(defaultLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponents getComponentManager() {
        // The volatile field lets the unlocked check skip the lock once the manager exists; the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ModelProvider.Factory getDefaultViewModelProviderFactory() {
        ModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The entry point supplies the view model key set and component builder, and the
        // framework's default factory is kept for the remaining view models.
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = EntryPointLookup.get(this, DefaultViewModelFactories.FragmentEntryPoint.class).getHiltInternalFactoryFactory();
        return new HiltViewModelFactory(factoryFactory.keySet, defaultFactory, factoryFactory.viewModelComponentBuilder);
    }
}
