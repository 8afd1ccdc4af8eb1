/*
 * Dagger 1 members-injection binding for UpgradeFlightController. attach resolves one binding per
 * injected field through the Linker, getDependencies reports those bindings to the graph, and
 * injectMembers copies each binding's instance into the matching protected field of the
 * controller. attach must run before the other two methods, because the binding fields stay null
 * until it has run.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeflights;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the dependencies of {@link UpgradeFlightController}.
 */
public final class UpgradeFlightController$$InjectAdapter extends Binding<UpgradeFlightController> implements MembersInjector<UpgradeFlightController> {
	private Binding<ISessionHandler> mSessionHandler;
	private Binding<ITridionManager> mTridionManager;
	private Binding<IMyTripsService> myTripsService;
	private Binding<TridionTripsUtils> mTridionTripsUtils;
	private Binding<IMyAccountService> mMyAccountService;
	private Binding<IGTMUtilities> mGTMUtilities;
	
	public UpgradeFlightController$$InjectAdapter() {
		// A null provide key with a "members/" key registers this binding only for field
		// injection, not for constructing the controller. The false argument marks it as not a
		// singleton.
		super(null, "members/com.quamevik.emirates.presentation.mytrips.upgradeflights.UpgradeFlightController", false, UpgradeFlightController.class);
	}

	/** (non-Javadoc)
	 * @see dagger.internal.Binding#attach(dagger.internal.Linker)
	 */
	@Override
	public final void attach(Linker linker) {
		// Each key is the fully qualified name of the field's declared type, and the controller
		// class is passed as the requester. The key must match the type that a module provides, or
		// linking fails.
		mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", UpgradeFlightController.class, getClass().getClassLoader());
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", UpgradeFlightController.class, getClass().getClassLoader());
		myTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", UpgradeFlightController.class, getClass().getClassLoader());
		mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", UpgradeFlightController.class, getClass().getClassLoader());
		mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", UpgradeFlightController.class, getClass().getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", UpgradeFlightController.class, getClass().getClassLoader());
		
	}

	/** (non-Javadoc)
	 * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
	 */
	@Override
	public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// These are added to the members-injection set rather than the get set, because the values
		// are only needed when fields are injected into an existing controller.
		injectMembersBindings.add(mSessionHandler);
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(myTripsService);
		injectMembersBindings.add(mTridionTripsUtils);
		injectMembersBindings.add(mMyAccountService);
		injectMembersBindings.add(mGTMUtilities);
	}

	/** (non-Javadoc)
	 * @see dagger.MembersInjector#injectMembers(java.lang.Object)
	 */
	@Override
	public final void injectMembers(UpgradeFlightController object) {
		// get() yields the instance that the graph provides for each key. The assignments mirror
		// the six fields one to one.
		object.mSessionHandler = mSessionHandler.get();
		object.mTridionManager = mTridionManager.get();
		object.myTripsService = myTripsService.get();
		object.mTridionTripsUtils = mTridionTripsUtils.get();
		object.mMyAccountService = mMyAccountService.get();
		object.mGTMUtilities = mGTMUtilities.get();
	}

}
