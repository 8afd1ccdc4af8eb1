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
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Fragment base for Hilt injection. It wraps the host context once and injects the fragment
 * exactly once per instance.
 */
public abstract class FareConditionsViewModel extends NewBaseFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile ChoiceUpgradeFooterlambda6lambda3lambda2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component context is built only on the first attach; later attaches reuse it.
        if (this.componentContext == null) {
            this.componentContext = ChoiceUpgradeFooterlambda6lambda3lambda2.anY_(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.FlightSegmentComponentContentCompanion(super.getContext());
        }
        if (this.injected) {
            return;
        }
        // The flag is set before injecting. super.onAttach(context) can also call the Activity
        // overload, and this keeps injection to a single run.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((BoardingPassPagerFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null componentContext counts as a first attach. Reattaching to a different activity
        // would leave a stale wrapped context, so it throws.
        boolean sameActivity = contextWrapper == null || ChoiceUpgradeFooterlambda6lambda3lambda2.FlightSegmentComponentModelserializer(contextWrapper) == activity;
        Object[] args = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        if (this.componentContext == null) {
            this.componentContext = ChoiceUpgradeFooterlambda6lambda3lambda2.anY_(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.FlightSegmentComponentContentCompanion(super.getContext());
        }
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((BoardingPassPagerFragment) this);
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless disableGetContextFix is set, rather than
        // building a wrapper around a null base.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        if (this.componentContext == null) {
            this.componentContext = ChoiceUpgradeFooterlambda6lambda3lambda2.anY_(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.FlightSegmentComponentContentCompanion(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over the context from anZ_, so views inflated by this fragment
        // use that context and not the host's.
        return onGetLayoutInflater.cloneInContext(ChoiceUpgradeFooterlambda6lambda3lambda2.anZ_(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ChoiceUpgradeFooterlambda6lambda3lambda2 getComponentManager() {
        // Double-checked locking on a volatile field, so only one manager is ever created and
        // other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ChoiceUpgradeFooterlambda6lambda3lambda2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
        setPresenter.childSerializers defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.getDescriptor entry = EntryPointHolder.getEntryPoint(this, DefaultViewModelFactories.Aircraft.class).getBiometricEnrollmentStatusannotations();
        // The Hilt factory wraps the default factory, which stays in place for view models Hilt
        // does not provide.
        return new HiltViewModelFactory(entry.iIsInRangeII, defaultViewModelProviderFactory, entry.initDialogProperties);
    }
}
