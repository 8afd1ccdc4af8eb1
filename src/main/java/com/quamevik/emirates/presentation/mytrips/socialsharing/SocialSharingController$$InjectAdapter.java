/*
 * Dagger members-injection binding that fills the four injected fields of SocialSharingController.
 * The linker first calls attach, which resolves one binding per dependency by its type key.
 * getDependencies then reports those bindings so the graph can be checked, and injectMembers
 * copies each binding's current value into the matching controller field. attach must run before
 * injectMembers, because the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.quamevik.emirates.domain.service.MyTripsService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for {@link SocialSharingController}'s members.
 * 
 */
public final class SocialSharingController$$InjectAdapter extends
		Binding<SocialSharingController> implements
		MembersInjector<SocialSharingController> {
	private Binding<TridionTripsUtils> mTridionTripsUtils;
	private Binding<ITridionManager> mTridionManager;
	private Binding<MyTripsService> myTripsService;
	private Binding<IGTMUtilities> mGTMUtilities;

	public SocialSharingController$$InjectAdapter() {
		// A null provide key with a "members/" key makes this binding serve only to inject fields;
		// false marks it as not a singleton.
		super(null,
				"members/com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingController",
				false, SocialSharingController.class);
	}

	@Override
	public final void attach(Linker linker) {
		// Each request passes the dependency's fully qualified key, the class that needs it and
		// this adapter's class loader, so the linker can locate the matching binding.
		mTridionTripsUtils = (Binding<TridionTripsUtils>) linker
				.requestBinding(
						"com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
						SocialSharingController.class, getClass()
								.getClassLoader());

		mTridionManager = (Binding<ITridionManager>) linker
				.requestBinding("com.quamevik.emirates.tridion.ITridionManager",
						SocialSharingController.class, getClass()
								.getClassLoader());
        myTripsService = (Binding<MyTripsService>) linker
				.requestBinding("com.quamevik.emirates.domain.service.MyTripsService",
						SocialSharingController.class, getClass()
								.getClassLoader());
        mGTMUtilities = (Binding<IGTMUtilities>) linker
				.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
						SocialSharingController.class, getClass()
								.getClassLoader());

	}

	@Override
	public final void getDependencies(Set<Binding<?>> injectableBindings,
			Set<Binding<?>> dependencies) {
		// All four bindings go into dependencies, and injectableBindings is left untouched.
		dependencies.add(mTridionTripsUtils);
		dependencies.add(mTridionManager);
        dependencies.add(myTripsService);
		dependencies.add(mGTMUtilities);

	}

	@Override
	public final void injectMembers(SocialSharingController object) {
		// Fields are assigned directly, which works because they are protected and this adapter
		// sits in the same package.
		object.mTridionTripsUtils = mTridionTripsUtils.get();
		object.mTridionManager = mTridionManager.get();
		object.myTripsService = myTripsService.get();
		object.mGTMUtilities = mGTMUtilities.get();

	}

}
