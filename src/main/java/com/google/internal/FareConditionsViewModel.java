/*
 * A Hilt base fragment that lazily wraps its context, builds its component manager on demand and
 * injects dependencies when it is first attached. Both onAttach overloads share the same guarded
 * path: create the context wrapper if it is missing, then inject only once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views and lookups see the Hilt component.
 * The view model factory is wrapped the same way.
 */
package com.google.internal;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalrobex.base.hilt_support.NewBaseFragment;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassPagerFragment_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FareConditionsViewModel extends NewBaseFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * volatile is needed for the double-checked locking in getComponentManager, so other threads
     * never see a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag makes injection happen only on
     * the first of them.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            // The wrapper is created only once, on the first attach; later attaches reuse it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (this.injected) {
            return;
        }
        // The cast requires this instance to be a BoardingPassPagerFragment; any other subclass
        // would fail here with a ClassCastException.
        this.injected = true;
        ((BoardingPassPagerFragment_GeneratedInjector) generatedComponent()).injectBoardingPassPagerFragment(UnsafeCasts.<BoardingPassPagerFragment>unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again to a different activity than the one the wrapper was built for throws,
        // since the wrapped context would be stale.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Object[] args = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BoardingPassPagerFragment_GeneratedInjector) generatedComponent()).injectBoardingPassPagerFragment(UnsafeCasts.<BoardingPassPagerFragment>unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Before the fragment is attached, this returns null, unless the context fix flag read at
        // attach time is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment
        // resolve against the Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads from each creating a
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can receive Hilt
        // bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
