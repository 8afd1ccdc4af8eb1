/*
 * Fragment base that gives its subclass Hilt injection. A lazily created component manager
 * supplies the component. Both onAttach overloads wrap the host context and inject once, and
 * getContext returns that wrapper. Layout inflaters and the default view model factory are routed
 * through the component as well. componentContext is built by whichever of onAttach or getContext
 * runs first and is reused afterwards, while the injected flag stops a later attach from injecting
 * again.
 */
package com.google.internal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.lifecycle.ViewModelProvider;
import com.dalrobex.home.RefreshedHomeFragment;
import com.dalrobex.home.RefreshedHomeFragment_GeneratedInjector;

/**
 * Hilt base for {@link com.dalrobex.home.RefreshedHomeFragment}: provides the component-backed
 * context, injection on attach and the Hilt view model factory.
 */
public abstract class HiltRefreshedHomeFragmentBase extends com.dalrobex.base.view.GlobalNavigationFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Component-backed wrapper around super.getContext(); built once, then returned by getContext
     * for as long as the fragment exists.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built; while false, getContext returns null
     * whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;

    /**
     * volatile so the double-checked creation in getComponentManager lets other threads see a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Stops a second injection when both onAttach overloads run or the fragment is attached again.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    private FragmentComponentManager getComponentManager() {
        // The unlocked check skips the lock once the manager exists; the check inside the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                     this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has already run here, so super.getContext() returns the host context that
        // the wrapper is built from.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            // The flag is set before injecting, so a nested or repeated attach sees it and does
            // not inject again.
            injected = true;
            ((RefreshedHomeFragment_GeneratedInjector) this.generatedComponent()).injectRefreshedHomeFragment(UnsafeCasts.<RefreshedHomeFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Empty argument array: the message has no placeholders, so String.format returns it
        // unchanged.
        Object[] formatArgs = new Object[0];
        // A retained fragment would be re-attached to a different activity.
        boolean sameActivity = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        // Reached only when a wrapper already exists and its activity is not the one being
        // attached.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!injected) {
            injected = true;
            ((RefreshedHomeFragment_GeneratedInjector) this.generatedComponent()).injectRefreshedHomeFragment(UnsafeCasts.<RefreshedHomeFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled (flag false), a fragment without a host context reports null
        // instead of returning its wrapper; with it disabled, the wrapper is returned or built
        // anyway.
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
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component-backed context, so views inflated through it see that
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default one, which it is given as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
