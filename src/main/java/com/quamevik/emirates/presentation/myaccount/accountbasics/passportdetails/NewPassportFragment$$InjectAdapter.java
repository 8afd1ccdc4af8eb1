package com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * The Class NewPassportFragment$$InjectAdapter extends a Binding and implements
 *         a MembersInjector, a Provider.
 */
public final class NewPassportFragment$$InjectAdapter extends Binding<NewPassportFragment> implements
		MembersInjector<NewPassportFragment>, Provider<NewPassportFragment> {
	/** The m tridion manager. */
	private Binding<ITridionManager> mTridionManager;
	/** The type binded is a subtype of supertype binding. */
	private Binding<BaseFragment> supertype;

	/**
	 * Instantiates a new new passport fragment$$ inject adapter.
	 */
	public NewPassportFragment$$InjectAdapter() {
		// Dagger 1 binding: provide key, members-injection key, not a singleton. The provide key
		// lets get() build the fragment directly.
		super("com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportFragment",
				"members/com.quamevik.emirates.presentation.myaccount.accountbasics.passportdetails.NewPassportFragment",
				false, NewPassportFragment.class);
	}

	/**
	 * Attach.
	 * 
	 * @param linker
	 *            the linker
	 */
	@Override
	public final void attach(Linker linker) {
		// Resolved when the graph is linked, so a missing ITridionManager binding is reported
		// then.
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
				"com.quamevik.emirates.tridion.ITridionManager", NewPassportFragment.class, getClass()
						.getClassLoader());
		// The last two flags mean BaseFragment may have no injected members and may stay unused
		// without an error.
		supertype = (Binding<BaseFragment>) linker.requestBinding(
				"members/com.quamevik.emirates.presentation.common.BaseFragment", NewPassportFragment.class,
				getClass().getClassLoader(), false, true);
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
		// Only members-injection dependencies are listed, because get() uses the no-argument
		// constructor.
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Creates a new passport fragment with its members injected.
	 * 
	 * @return new passport fragment
	 */
	@Override
	public final NewPassportFragment get() {
		NewPassportFragment result = new NewPassportFragment();
		injectMembers(result);
		return result;
	}

	/**
	 * Inject members.
	 * 
	 * @param object
	 *            the object
	 */
	@Override
	public final void injectMembers(NewPassportFragment object) {
		// The fragment's own field is set first, then BaseFragment's members are injected.
		object.mTridionManager = mTridionManager.get();
		supertype.injectMembers(object);
	}
}
