/*
 * Abstract activity base that sets up Hilt injection through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener which, on its
 * first call, asks the generated component to inject this instance. generatedComponent and that
 * listener share the one manager. getDefaultViewModelProviderFactory wraps the inherited factory
 * in a HiltViewModelFactory built from values the component supplies.
 */
package com.google.internal;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.content.Context;

import com.dalrobex.base.hilt_support.NewBaseActivity;
import com.dalrobex.mytrips.tripdetail.baggage.allowance.BaggageAllowancePaxListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ExclusiveOffer extends NewBaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public ExclusiveOffer() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                ExclusiveOffer offer = ExclusiveOffer.this;
                // The injected flag limits injection to a single run, even if the listener fires
                // more than once.
                if (!offer.injected) {
                    offer.injected = true;
                    ((getDepAirports) offer.generatedComponent()).deserialize((BaggageAllowancePaxListActivity) offer);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets this unlocked read skip the lock once
        // the manager exists, and the second check under the lock stops two threads from each
        // building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public setPresenter.childSerializers getDefaultViewModelProviderFactory() {
        setPresenter.childSerializers defaultFactory =
                super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.getDescriptor descriptor =
                replaceAssetSuffixPlaceholder.Aircraftserializer(
                        this,
                        DefaultViewModelFactories.Aircraftserializer.class
                ).getBiometricEnrollmentStatusannotations();
        // The descriptor's two fields go together with the inherited factory, so view models the
        // Hilt factory does not handle still come from defaultFactory.
        return new HiltViewModelFactory(
                descriptor.iIsInRangeII,
                defaultFactory,
                descriptor.initDialogProperties
        );
    }
}
