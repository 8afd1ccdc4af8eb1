package com.quamevik.emirates.presentation.mytrips.inFlightService;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} for members injection of {@code InFlightServiceController}
 * which also implements {@code dagger.MembersInjector<InFlightServiceController>}.
 * <p>
 * This binding injects fields directly.
 */
public final class InFlightServiceController$$InjectAdapter extends Binding<InFlightServiceController> implements MembersInjector<InFlightServiceController> {
	private Binding<IMyTripsService> myTripsService;
	private Binding<ITridionManager> mTridionManager;
	private Binding<IGTMUtilities> mGTMUtilities;
	/**
	 * Creates a new binding for members injection of {@code InFlightServiceController}.
	 */
	public InFlightServiceController$$InjectAdapter() {
		// The provide key is null, so this binding can only inject an existing instance, not
		// create one. false marks it non-singleton.
		super(null, 
				"members/com.quamevik.emirates.presentation.mytrips.inFlightService.InFlightServiceController", 
				false,
				InFlightServiceController.class);
	}

	/**
	 * Looks up the bindings needed by {@link #injectMembers}.
	 */
	@Override
	public final void attach(Linker linker) {
		// Keys are fully qualified interface names. They must match what the object graph
		// provides, so renaming an interface breaks this lookup.
		myTripsService = (Binding<IMyTripsService>) linker.requestBinding(
				"com.quamevik.emirates.domain.service.IMyTripsService", 
				InFlightServiceController.class, 
				InFlightServiceController$$InjectAdapter.class.getClassLoader());
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
				"com.quamevik.emirates.tridion.ITridionManager", 
				InFlightServiceController.class, 
				InFlightServiceController$$InjectAdapter.class.getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
				"com.quamevik.emirates.gtm.IGTMUtilities", 
				InFlightServiceController.class, 
				InFlightServiceController$$InjectAdapter.class.getClassLoader());
	}

	/**
	 * Reports the bindings used by {@link #injectMembers}.
	 */
	@Override
	public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All three are reported as member-injection dependencies so the graph can check them.
		injectMembersBindings.add(myTripsService);
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(mGTMUtilities);
	}

	/**
	 * Injects the fields of the given {@code InFlightServiceController}.
	 */
	@Override
	public final void injectMembers(InFlightServiceController member) {
		// The targets are protected fields, which this class can assign because it shares their
		// package.
		member.myTripsService = myTripsService.get();
		member.mTridionManager = mTridionManager.get();
		member.mGTMUtilities = mGTMUtilities.get();
	}
}
