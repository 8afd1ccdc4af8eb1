/*
 * Lets the dependency graph fill the injected mGTMUtilities field of
 * MyAccountPersonalSkywardsMilesController. attach resolves the IGTMUtilities binding,
 * getDependencies reports it, and injectMembers copies its value into the object.
 */
package com.quamevik.emirates.presentation.myaccount.personalskywardsmiles;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger adapter that injects the members of {@link MyAccountPersonalSkywardsMilesController}.
 *
 * @see MyAccountPersonalSkywardsMilesController
 */
public final class MyAccountPersonalSkywardsMilesController$$InjectAdapter
		extends Binding<MyAccountPersonalSkywardsMilesController>
		implements MembersInjector<MyAccountPersonalSkywardsMilesController> {

	private Binding<IGTMUtilities> mGTMUtilities;

	public MyAccountPersonalSkywardsMilesController$$InjectAdapter() {
		// A null provide key means this binding only injects members of an existing controller and
		// never constructs one, which matches the controller's constructor calling inject on
		// itself.
		super(null, "members/com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesController", false, MyAccountPersonalSkywardsMilesController.class);
	}
	
	@Override 
	public final void attach(Linker linker) {
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountPersonalSkywardsMilesController.class, getClass().getClassLoader());
	}

	@Override 
	public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mGTMUtilities);
	}

	@Override 
	public final void injectMembers(MyAccountPersonalSkywardsMilesController object) {
		// Needs attach to have run first; the field is assigned directly, so it must stay
		// non-private in the controller.
		object.mGTMUtilities = mGTMUtilities.get();
	}

}
