/*
 * Adds Hilt injection to an SSO fragment. A lazily built FragmentComponentManager supplies the
 * component, and the fragment's context is replaced by a wrapper around it. Both onAttach
 * overloads build that wrapper and inject the fragment, with the injected flag limiting injection
 * to one call. The Activity overload also rejects a re-attach to a different activity. getContext,
 * the layout inflater and the default view-model factory all go through the component, so views
 * and view models created here can be resolved through its bindings.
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
import com.dalrobex.base.sso.SSOFragment;
import com.dalrobex.base.sso.SSOFragment_GeneratedInjector;

public abstract class HiltSSOFragment extends com.dalrobex.base.hilt_support.NewBaseFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in provideComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * call.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            ((SSOFragment_GeneratedInjector) generatedComponent()).injectSSOFragment(UnsafeCasts.<SSOFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means nothing was attached yet; otherwise the wrapper's activity must be
        // the one now being attached.
        boolean contextIsSame = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;

        if (!contextIsSame) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }

        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        if (!injected) {
            injected = true;
            ((SSOFragment_GeneratedInjector) generatedComponent()).injectSSOFragment(UnsafeCasts.<SSOFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context the method returns null unless the fix is disabled, in which case
        // it still builds and returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            if (componentContext == null) {
                componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }

            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component-wrapped context so views inflated for this
        // fragment can be resolved through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return provideComponentManager().generatedComponent();
    }

    private FragmentComponentManager provideComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models the view-model component provides are built through it; all others go to
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
