package com.google.internal;

import android.content.Context;

import com.dalrobex.newmytrips.boardingpass.share.ChooseFlightListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * Base activity that lazily builds its component holder and injects the subclass once its context
 * is available.
 */
public abstract class ChooseFlightListActivityBase extends com.dalrobex.base.hilt_support.NewBaseActivity implements ComponentProvider {
    private volatile ActivityComponentHolder componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public ChooseFlightListActivityBase() {
        // Injection runs in the context-available callback, which fires during super.onCreate,
        // before the subclass's own onCreate code.
        addOnContextAvailableListener(new ContextReadyListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ChooseFlightListActivityBase activity = ChooseFlightListActivityBase.this;
                // The flag keeps injection to a single run even if the callback fires again.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ChooseFlightListActivityInjector) activity.generatedComponent()).inject((ChooseFlightListActivity) activity);
                }
            }
        });
    }

    /**
     * Double-checked locking; the volatile field makes the created holder visible to all threads.
     */
    private ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProviderSupport.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the component builder; others fall back to this default
        // factory.
        ViewModelProviderSupport.Factory factory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = EntryPointAccessor.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
        Set<String> keySet = factoryFactory.keySet;
        HiltViewModelComponentBuilder componentBuilder = factoryFactory.viewModelComponentBuilder;
        return new HiltViewModelFactory(keySet, factory, componentBuilder);
    }
}
