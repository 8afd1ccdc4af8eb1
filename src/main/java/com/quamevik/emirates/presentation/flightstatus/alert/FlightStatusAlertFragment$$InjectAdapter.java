/*
 * Dagger binding that constructs FlightStatusAlertFragment, fills its injected fields, then passes
 * the same instance to the BaseFragment members binding for the superclass fields. attach must run
 * before get or injectMembers, because every field binding stays null until the linker resolves
 * it.
 */
package com.quamevik.emirates.presentation.flightstatus.alert;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides FlightStatusAlertFragment and injects its members.
 */
public final class FlightStatusAlertFragment$$InjectAdapter extends Binding<FlightStatusAlertFragment> implements Provider<FlightStatusAlertFragment>, MembersInjector<FlightStatusAlertFragment> {
	private Binding<IMyTripsService> mMyTripsService;
	private Binding<TridionTripsUtils> mTridionTripUtils;
	private Binding<ITridionManager> mTridionManager;
	private Binding<BaseFragment> supertype;

	public FlightStatusAlertFragment$$InjectAdapter() {
		// Unlike the controller adapter, a non-null provide key lets the graph construct the
		// fragment itself through get().
		super("com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertFragment", "members/com.quamevik.emirates.presentation.flightstatus.alert.FlightStatusAlertFragment", false,FlightStatusAlertFragment.class);
	}

	@Override	public void attach(Linker linker) {
		mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService", FlightStatusAlertFragment.class, getClass().getClassLoader());
		mTridionTripUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils", FlightStatusAlertFragment.class, getClass().getClassLoader());
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", FlightStatusAlertFragment.class, getClass().getClassLoader());
		// The members/ key asks for the superclass's members-injection binding rather than a
		// provider of BaseFragment.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", FlightStatusAlertFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public FlightStatusAlertFragment get() {
		// Uses the no-argument constructor, so mFlightNumber stays unset until setFlightNumber is
		// called.
		FlightStatusAlertFragment result = new FlightStatusAlertFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,Set<Binding<?>> injectMembersBindings) {
		// All four bindings, including the superclass binding, are listed so the linker resolves
		// them before injection.
		injectMembersBindings.add(mMyTripsService);
		injectMembersBindings.add(mTridionTripUtils);
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(FlightStatusAlertFragment object) {
		object.mMyTripsService = mMyTripsService.get();
		object.mTridionTripUtils = mTridionTripUtils.get();
		object.mTridionManager = mTridionManager.get();
		// The superclass fields are filled after this class's own fields.
		supertype.injectMembers(object);
	}

}
