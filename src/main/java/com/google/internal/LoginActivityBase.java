/*
 * Hilt base for the login activity; it supplies the activity component and injects the activity
 * once its context is available. The constructor registers a context-available listener that
 * injects at most once per instance, guarded by the injected flag. generatedComponent lazily
 * creates a single ActivityComponentManager with double-checked locking. The default view model
 * factory is wrapped by Hilt's activity factory.
 */
package com.google.internal;

import android.content.Context;

import com.dalrobex.presentation.login.LoginActivity;
import com.dalrobex.base.webview.WebViewDisabledActivity;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.dalrobex.presentation.login.LoginActivity_GeneratedInjector;

public abstract class LoginActivityBase extends WebViewDisabledActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so the unlocked first read in getComponentManager sees a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;

    public LoginActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag limits injection to one run per instance, even if the callback fires
                // more than once.
                if (!LoginActivityBase.this.injected) {
                    LoginActivityBase.this.injected = true;
                    ((LoginActivity_GeneratedInjector) LoginActivityBase.this.generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(LoginActivityBase.this));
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
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
