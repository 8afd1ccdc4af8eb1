package com.google.internal;

import android.content.Context;

import com.dalrobex.presentation.login.LoginActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Wires Hilt injection and view-model factories into the login screen; subclasses must be
 * LoginActivity, since injection casts this to it.
 */
public abstract class LoginActivityBase extends AppBaseActivity implements GeneratedComponentSource {
    private volatile ActivityComponentHolder componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public LoginActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to a single run even if context-available callbacks
                // fire again.
                if (!LoginActivityBase.this.injected) {
                    LoginActivityBase.this.injected = true;
                    ((LoginActivityInjector) LoginActivityBase.this.generatedComponent()).injectLoginActivity((LoginActivity) LoginActivityBase.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentHolder getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // holder, and the second check stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvision.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the component, and other view models fall back to this
        // default factory.
        ViewModelProvision.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = EntryPointLookup.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        return new HiltViewModelFactory(factoryFactory.keySet, defaultViewModelProviderFactory, factoryFactory.viewModelComponentBuilder);
    }
}
