/*
 * Dagger members-only binding for DeliveryOptionsView. The view is built by the layout inflater
 * and injects itself in onFinishInflate, and that call reaches injectMembers here. attach resolves
 * the ITridionManager and TridionTripsUtils bindings, getDependencies reports both, and
 * injectMembers copies their values into the view. No supertype binding is requested, so only
 * these two fields are set.
 */
package com.quamevik.emirates.presentation.mytrips.deliveryoptions;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class representing Dagger injection adapter for DeliveryOptionsView type.
 */
public final class DeliveryOptionsView$$InjectAdapter extends Binding<DeliveryOptionsView> implements MembersInjector<DeliveryOptionsView> {

    private Binding<ITridionManager> mTridionManager;
    private Binding<TridionTripsUtils> mTridionTripsUtils;

    public DeliveryOptionsView$$InjectAdapter() {
        // A null provide key means Dagger cannot construct the view; the binding serves only to
        // inject an existing instance.
        super(null, "members/com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsView", false,
                DeliveryOptionsView.class);
    }

    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", DeliveryOptionsView.class, getClass().getClassLoader());
        mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", DeliveryOptionsView.class, getClass()
                .getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are member dependencies, because there is no constructor injection.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(mTridionTripsUtils);
    }

    @Override
    public void injectMembers(DeliveryOptionsView object) {
    	// Each field is read from its binding on every call, so the fields are null if attach has
    	// not run.
    	object.mTridionManager = mTridionManager.get();
    	object.mTridionTripsUtils = mTridionTripsUtils.get();
    }

}
