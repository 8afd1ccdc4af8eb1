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
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * Hilt base fragment: it wraps the context, injects once, and supplies a Hilt view model factory.
 */
public abstract class FeaturedFaresBottomSheetViewModel_HiltModulesKeyModule extends com.dalrobex.base.hilt_support.NewBaseFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in provideAirportBiometrics publishes a fully
     * built manager to other threads.
     */
    private volatile ChoiceUpgradeFooterlambda6lambda3lambda2 componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapped context is built only once and then reused on later attaches.
        if (this.componentContext == null) {
            this.componentContext = ChoiceUpgradeFooterlambda6lambda3lambda2.anY_(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.FlightSegmentComponentContentCompanion(super.getContext());
        }
        // injected is set before injecting, so a repeat onAttach does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((DynamicFeatureModule) generatedComponent()).Aircraft((BoardingPassMultiFlightFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach is accepted only if the wrapped context resolves to the same activity;
        // otherwise this throws.
        if (this.componentContext == null || ChoiceUpgradeFooterlambda6lambda3lambda2.FlightSegmentComponentModelserializer(this.componentContext) == activity) {
            if (this.componentContext == null) {
                this.componentContext = ChoiceUpgradeFooterlambda6lambda3lambda2.anY_(super.getContext(), this);
                this.disableGetContextFix = FragmentGetContextFix.FlightSegmentComponentContentCompanion(super.getContext());
            }
            if (!this.injected) {
                this.injected = true;
                ((DynamicFeatureModule) generatedComponent()).Aircraft((BoardingPassMultiFlightFragment) this);
                return;
            }
            return;
        }
        // A retained fragment reattached to a new activity would keep a context that points at the
        // old one, so this is refused.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }

    @Override
    public Context getContext() {
        // After detach the base context is null; unless the fix is disabled, null is returned
        // instead of the stale wrapped context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // getContext may run before onAttach, so the wrapper is created on demand here as well.
        if (this.componentContext == null) {
            this.componentContext = ChoiceUpgradeFooterlambda6lambda3lambda2.anY_(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.FlightSegmentComponentContentCompanion(super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context tied to this fragment, so inflated views resolve
        // through the wrapped context.
        return onGetLayoutInflater.cloneInContext(ChoiceUpgradeFooterlambda6lambda3lambda2.anZ_(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return provideAirportBiometrics().generatedComponent();
    }

    private ChoiceUpgradeFooterlambda6lambda3lambda2 provideAirportBiometrics() {
        // Double-checked locking: the unlocked read is the fast path, and the locked recheck
        // ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        // The Hilt view model keys and delegate come from the entry point for
        // DefaultViewModelFactories.Aircraft.
        DefaultViewModelFactories.getDescriptor biometricEnrollmentStatusannotations = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.Aircraft.class).getBiometricEnrollmentStatusannotations();
        Set<String> iIsInRangeII = biometricEnrollmentStatusannotations.iIsInRangeII;
        // The platform default factory is kept as the fallback inside HiltViewModelFactory.
        return new HiltViewModelFactory(iIsInRangeII, defaultViewModelProviderFactory, biometricEnrollmentStatusannotations.initDialogProperties);
    }
}
