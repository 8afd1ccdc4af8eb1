/*
 * Members-injection binding for NewPassportController in Dagger. attach looks up one binding per
 * dependency by its fully qualified key, getDependencies reports them to the graph, and
 * injectMembers copies each binding's instance into the controller's fields. attach must run
 * before injectMembers, because the three binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for injecting the dependencies of {@link NewPassportController}.
 */
public final class NewPassportController$$InjectAdapter
				extends Binding<NewPassportController>
				implements MembersInjector<NewPassportController> {
	private Binding<ITridionManager> mTridionManager;
	private Binding<IGTMUtilities> mGTMUtilities;
	private Binding<IMyAccountService> mMyAccountService;

	public NewPassportController$$InjectAdapter() {
		// The provide key is null and only a members key is given, so this binding fills the
		// fields of an existing controller rather than constructing one. The false marks it as not
		// a singleton.
		super(null, "members/com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportController", false, NewPassportController.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		mTridionManager =
						(Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", NewPassportController.class,
										getClass().getClassLoader());

		mGTMUtilities =
						(Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", NewPassportController.class,
										getClass().getClassLoader());

		mMyAccountService =
						(Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", NewPassportController.class,
										getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// They go into the members set, not the get set, because they feed field injection only.
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(mGTMUtilities);
		injectMembersBindings.add(mMyAccountService);
	}

	@Override
	public void injectMembers(NewPassportController controller) {
		// The controller declares these fields protected, which lets this class in the same
		// package assign them directly.
		controller.mTridionManager = mTridionManager.get();
		controller.mGTMUtilities = mGTMUtilities.get();
		controller.mMyAccountService = mMyAccountService.get();
	}
}
