/*
 * Dagger members-injection binding for SocialSharingView's two injected fields. The linker calls
 * attach to resolve the Tridion manager and tag-manager bindings, then getDependencies to report
 * them. injectMembers copies their values into the view when it is injected after inflation; it
 * needs attach to have run first.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for {@link SocialSharingView}'s members.
 * 
 */
public final class SocialSharingView$$InjectAdapter extends
		Binding<SocialSharingView> implements MembersInjector<SocialSharingView> {
	private Binding<ITridionManager> mTridionManager;
	private Binding<IGTMUtilities> mGTMUtilities;

	public SocialSharingView$$InjectAdapter() {
		// A null provide key plus the "members/" key means this binding only injects fields and is
		// not a singleton.
		super(null,
				"members/com.quamevik.emirates.presentation.mytrips.socialsharing.SocialSharingView",
				false, SocialSharingView.class);
	}

	@Override
	public final void attach(Linker linker) {
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
				"com.quamevik.emirates.tridion.ITridionManager",
				SocialSharingView.class, getClass().getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
				"com.quamevik.emirates.gtm.IGTMUtilities",
				SocialSharingView.class, getClass().getClassLoader());

	}

	@Override
	public final void getDependencies(Set<Binding<?>> injectableBindings,
			Set<Binding<?>> dependencies) {
		dependencies.add(mTridionManager);
		dependencies.add(mGTMUtilities);

	}

	@Override
	public final void injectMembers(SocialSharingView object) {
		// Direct field writes; mGTMUtilities is protected, which this same-package adapter can
		// reach.
		object.mTridionManager = mTridionManager.get();
		object.mGTMUtilities = mGTMUtilities.get();

	}

}
