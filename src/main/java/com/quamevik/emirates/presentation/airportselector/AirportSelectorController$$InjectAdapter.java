/*
 * Injects the TridionManager dependency into the mTridionManager field of
 * AirportSelectorController. attach resolves the binding through the Linker, getDependencies
 * reports it as a member-injection dependency, and injectMembers copies its value into the
 * controller.
 */
package com.quamevik.emirates.presentation.airportselector;

import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This class is an injection adapter for {@link AirportSelectorController}.
 *
 */
public final class AirportSelectorController$$InjectAdapter extends Binding<AirportSelectorController> implements MembersInjector<AirportSelectorController> {

	private Binding<TridionManager> mTridionManager;
	
    public AirportSelectorController$$InjectAdapter() {
        // Passing a null provide key with a members key means this binding injects fields only,
        // and NOT_SINGLETON keeps it unshared.
        super(null, "members/com.quamevik.emirates.presentation.airportselector.AirportSelectorController", NOT_SINGLETON, AirportSelectorController.class);
        
    }

    @Override
    public final void attach(Linker linker) {
        // This must run before injectMembers, because until then the binding field is null.
        mTridionManager  = (Binding<TridionManager >) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", AirportSelectorController.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        injectBindings.add(mTridionManager);
    }

    @Override
    public final void injectMembers(AirportSelectorController object) {
    	object.mTridionManager = mTridionManager.get();
    	
    }
}
