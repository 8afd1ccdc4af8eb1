package com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * The Class NewPassportView$$InjectAdapter extends a Binding and a
 *         MembersInjector.
 */
public final class NewPassportView$$InjectAdapter extends Binding<NewPassportView> implements
		MembersInjector<NewPassportView> {

	/** The m tridion manager. */
	private Binding<ITridionManager> mTridionManager;

	/**
	 * Instantiates a new new passport view$$ inject adapter.
	 */
	public NewPassportView$$InjectAdapter() {
		// A null provide key means the graph only injects members and never builds this view. It
		// is created by layout inflation and injects itself in onFinishInflate.
		super(null,
				"members/com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportView",
				false, NewPassportView.class);
	}

	/**
	 * Attach.
	 * 
	 * @param linker
	 *            the linker
	 */
	@Override
	public final void attach(Linker linker) {
		// Resolved at link time, so a missing ITridionManager binding fails then rather than
		// during inflation.
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
				"com.quamevik.emirates.tridion.ITridionManager", NewPassportView.class, getClass()
						.getClassLoader());
	}

	/**
	 * Gets the dependencies.
	 * 
	 * @param getBindings
	 *            the get bindings
	 * @param injectMembersBindings
	 *            the inject members bindings
	 */
	@Override
	public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mTridionManager);
	}

	/**
	 * Inject members.
	 * 
	 * @param object
	 *            the object
	 */
	@Override
	public final void injectMembers(NewPassportView object) {
		// This is the only injected field. No supertype binding is requested, so nothing above
		// NewPassportView is injected.
		object.mTridionManager = mTridionManager.get();
	}
}
