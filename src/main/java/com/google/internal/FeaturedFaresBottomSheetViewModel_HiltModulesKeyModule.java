/*
 * Base fragment that wires Hilt injection in. On attach, it wraps the host context in a
 * component-aware ContextWrapper and injects once through the generated component, cast to
 * BoardingPassMultiFlightFragment_GeneratedInjector with this instance cast to
 * BoardingPassMultiFlightFragment. The component manager is created lazily under a lock and backs
 * generatedComponent. getContext and onGetLayoutInflater hand out the wrapped context so views and
 * lookups see the component, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package com.google.internal;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Set;

public abstract class FeaturedFaresBottomSheetViewModel_HiltModulesKeyModule extends com.dalrobex.base.hilt_support.NewBaseFragment implements GeneratedComponentManager {
    /**
     * Created from super.getContext() on the first attach or getContext call that finds it null,
     * and never reset afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Recorded at the same moment as componentContext; while true, getContext keeps returning the
     * wrapper even after the base context becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * volatile so that the unlocked first read in provideAirportBiometrics sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before the injector runs, so a repeated attach does not inject a second time.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built only once, so a later attach reuses the first context it wrapped.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ((BoardingPassMultiFlightFragment_GeneratedInjector) generatedComponent()).injectBoardingPassMultiFlightFragment(UnsafeCasts.<BoardingPassMultiFlightFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one passed. Attaching to a different
        // activity skips both branches and reaches the IllegalStateException below.
        if (this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity) {
            if (this.componentContext == null) {
                this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
            if (!this.injected) {
                this.injected = true;
                ((BoardingPassMultiFlightFragment_GeneratedInjector) generatedComponent()).injectBoardingPassMultiFlightFragment(UnsafeCasts.<BoardingPassMultiFlightFragment>unsafeCast(this));
                return;
            }
            // Both paths return here, so only an activity mismatch reaches the throw.
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }

    @Override
    public Context getContext() {
        // When the fix is active (the flag is false), a fragment whose base context is null
        // reports null instead of handing out the old wrapper.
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
        // The inflater is cloned around a fresh wrapper of itself, so views inflated through it
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager, so injection in onAttach also triggers
        // that creation.
        return provideAirportBiometrics().generatedComponent();
    }

    private FragmentComponentManager provideAirportBiometrics() {
        // The outer check skips the lock once the manager is set. The inner check stops two
        // threads that both saw null from each creating a manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory is built from super's default factory and this fragment, so ViewModels
        // requested here go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
