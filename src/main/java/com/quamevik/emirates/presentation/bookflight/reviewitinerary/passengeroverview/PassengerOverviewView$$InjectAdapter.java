/*
 * Dagger injection adapter that fills the three @Inject fields of PassengerOverviewView. attach
 * looks up a binding for each service by its interface name. getDependencies reports those
 * bindings so the graph can link them. injectMembers then copies each binding's instance into the
 * view's protected fields, so attach must run before injectMembers.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.domain.service.ISkywardsMemberService;
import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PassengerOverviewView$$InjectAdapter extends Binding<PassengerOverviewView> implements MembersInjector<PassengerOverviewView> {
	private Binding<ISessionHandler> mSessionHandler;
	private Binding<ISkywardsMemberService> skywardsMemberService;
	private Binding<IGTMUtilities> mGTMUtilities;

	public PassengerOverviewView$$InjectAdapter() {
		// The null provide key means this binding can only inject members into an existing view
		// and never constructs one; false marks it as not a singleton.
		super(null, "members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview.PassengerOverviewView", false, PassengerOverviewView.class);
	}

	@Override public final void attach(Linker linker) {
		mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", PassengerOverviewView.class, getClass().getClassLoader());
		skywardsMemberService = (Binding<ISkywardsMemberService>) linker.requestBinding("com.quamevik.emirates.domain.service.ISkywardsMemberService", PassengerOverviewView.class, getClass().getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", PassengerOverviewView.class, getClass().getClassLoader());
	}

	/**
	 * All three bindings go into the members-injection set only, because the view is built by
	 * layout inflation and not by this binding.
	 */
	@Override public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mSessionHandler);
		injectMembersBindings.add(skywardsMemberService);
		injectMembersBindings.add(mGTMUtilities);
	}

	/**
	 * Assigns straight into the protected fields, which is why the view keeps them non-private and
	 * in the same package.
	 */
	@Override public final void injectMembers(PassengerOverviewView object) {
		object.mSessionHandler = mSessionHandler.get();
		object.skywardsMemberService = skywardsMemberService.get();
		object.mGTMUtilities = mGTMUtilities.get();
	}

}
