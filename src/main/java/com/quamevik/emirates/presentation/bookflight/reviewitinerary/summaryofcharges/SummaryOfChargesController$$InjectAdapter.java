/*
 * Dagger members-injection adapter that fills the two injected fields of
 * SummaryOfChargesController. attach asks the Linker for the bindings of the tracking utility and
 * the trips service. getDependencies reports both as member-injection dependencies, and
 * injectMembers copies each binding's current instance into the controller's fields. attach must
 * run before injectMembers, because both binding fields stay null until it does.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges;

import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger adapter for performing member injection on controller.
 * 
 */
public final class SummaryOfChargesController$$InjectAdapter extends
		Binding<SummaryOfChargesController> implements
		MembersInjector<SummaryOfChargesController> {
	private Binding<IGTMUtilities> mGTMUtilities;
	private Binding<IMyTripsService> myTripsService;

	public SummaryOfChargesController$$InjectAdapter() {
		// The null provide key and the "members/" key register this binding only for injecting the
		// members of an existing controller, not for providing one.
		super(
				null,
				"members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.summaryofcharges.SummaryOfChargesController",
				false, SummaryOfChargesController.class);
	}

	@Override
	public final void attach(Linker linker) {
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
				"com.quamevik.emirates.gtm.IGTMUtilities",
				SummaryOfChargesController.class, getClass().getClassLoader());

		myTripsService = (Binding<IMyTripsService>) linker.requestBinding(
				"com.quamevik.emirates.domain.service.IMyTripsService",
				SummaryOfChargesController.class, getClass().getClassLoader());

	}

	@Override
	public final void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mGTMUtilities);
		injectMembersBindings.add(myTripsService);
	}

	@Override
	public final void injectMembers(SummaryOfChargesController object) {
		object.mGTMUtilities = mGTMUtilities.get();
		object.myTripsService = myTripsService.get();
	}
}
