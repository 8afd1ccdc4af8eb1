/*
 * Fragment base that injects itself from a lazily built component. On the first attach it wraps
 * the host context and asks the component to inject the fragment. The injected flag keeps this to
 * once per instance. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * view-model factory is wrapped in a HiltViewModelFactory. Each start, stop, pause and resume
 * first calls AlignmentLineOffsetTextUnitElement.Aircraft with its own code, then the superclass.
 */
package com.google.internal;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class NewPassportInformationActivity extends Fragment implements GeneratedComponentManager {
    /**
     * Set once by initializeComponentContext, then returned by getContext and reused on later
     * attaches.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that a thread passing the unlocked null check in getComponentManager sees the
     * fully built instance.
     */
    private volatile ChoiceUpgradeFooterlambda6lambda3lambda2 componentManager;
    /**
     * Holds FragmentGetContextFix's answer for the host context. When it is false, getContext
     * returns null once the superclass context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Set before injection runs, so a repeat onAttach skips injecting again.
     */
    private boolean injected;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection casts this to MilesTabFragment, so every concrete subclass must be a
        // MilesTabFragment.
        if (!injected) {
            injected = true;
            ((provideLoadPassportInformationUseCase) generatedComponent()).Aircraft((MilesTabFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Attaching is allowed when no wrapper exists yet, or when the wrapper's base, as given by
        // FlightSegmentComponentModelserializer, is this same activity. Attaching to a different
        // activity throws, because the cached wrapper was built from the old one.
        int i = (contextWrapper == null || ChoiceUpgradeFooterlambda6lambda3lambda2.FlightSegmentComponentModelserializer(contextWrapper) == activity) ? 1 : 0;
        Object[] objArr = new Object[0];
        if (i == 0) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((provideLoadPassportInformationUseCase) generatedComponent()).Aircraft((MilesTabFragment) this);
        }
    }

    // Wraps the host context once so the fragment's component can be built from it.
    private void initializeComponentContext() {
        // The wrapper is built only once, so later attaches keep the first wrapper and flag.
        if (componentContext == null) {
            componentContext = ChoiceUpgradeFooterlambda6lambda3lambda2.anY_(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.FlightSegmentComponentContentCompanion(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // After detach, super.getContext() is null. If the flag is false this returns null; if it
        // is true the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto the context from anZ_, so views this fragment inflates
        // receive that context.
        return onGetLayoutInflater.cloneInContext(ChoiceUpgradeFooterlambda6lambda3lambda2.anZ_(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ChoiceUpgradeFooterlambda6lambda3lambda2 getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ChoiceUpgradeFooterlambda6lambda3lambda2(this);
                }
            }
        }
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
        setPresenter.childSerializers defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The two descriptor fields come from the entry point for
        // DefaultViewModelFactories.Aircraft. The superclass factory is passed in as the delegate.
        DefaultViewModelFactories.getDescriptor descriptor = replaceAssetSuffixPlaceholder.Aircraftserializer(this, DefaultViewModelFactories.Aircraft.class).getBiometricEnrollmentStatusannotations();
        return new HiltViewModelFactory(descriptor.iIsInRangeII, defaultViewModelProviderFactory, descriptor.initDialogProperties);
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        // Lifecycle codes are 0 start, 1 stop, 2 pause and 3 resume. Each call is made before the
        // superclass callback.
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 2);
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 3);
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 0);
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        AlignmentLineOffsetTextUnitElement.Aircraft(this, 1);
        super.onStop();
    }

    public NewPassportInformationActivity() {
        // Lock used only by getComponentManager. The instance starts out not yet injected.
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
