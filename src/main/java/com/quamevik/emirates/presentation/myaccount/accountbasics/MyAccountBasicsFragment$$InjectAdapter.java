/*
 * Dagger 1 binding that builds and member-injects MyAccountBasicsFragment. The linker first calls
 * attach to resolve the two field bindings and the superclass members binding, and getDependencies
 * then reports all three as members-injection dependencies. get constructs the fragment with its
 * no-arg constructor and hands it to injectMembers, which fills the two fields and then lets the
 * BaseFragment binding inject the inherited members. attach must run before get or injectMembers,
 * because the binding fields stay null until then.
 */
package com.quamevik.emirates.presentation.myaccount.accountbasics;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation to create {@link MyAccountBasicsFragment} injectables.
 */
public final class MyAccountBasicsFragment$$InjectAdapter extends Binding<MyAccountBasicsFragment> implements MembersInjector<MyAccountBasicsFragment>, Provider<MyAccountBasicsFragment> {

	private Binding<ITridionManager> mTridionManager;
	private Binding<IGTMUtilities> mGTMUtilities;
	private Binding<BaseFragment> baseFragment;

	public MyAccountBasicsFragment$$InjectAdapter() {
		// Registers under both the provision key and the members key, with the singleton flag
		// false, so each get call yields a new fragment.
		super("com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsFragment", "members/com.quamevik.emirates.presentation.myaccount.accountbasics.MyAccountBasicsFragment", false, MyAccountBasicsFragment.class);
	}
	
	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountBasicsFragment.class, getClass().getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", MyAccountBasicsFragment.class, getClass().getClassLoader());
		// Requested by the members key because only BaseFragment's injectable members are needed;
		// the trailing false and true mark it as not required to have injections and as a library
		// binding.
		baseFragment = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountBasicsFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(mGTMUtilities);
		injectMembersBindings.add(baseFragment);
	}

    /**
	 * Returns the fully provisioned instance satisfying the contract for {@code Provider<MyAccountBasicsFragment>}.
	 */
	@Override
	public MyAccountBasicsFragment get() {
		MyAccountBasicsFragment result = new MyAccountBasicsFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(MyAccountBasicsFragment object) {
		// Values come from the bindings resolved in attach, and the subclass fields are set before
		// the superclass members are injected.
		object.mTridionManager = mTridionManager.get();
		object.mGTMUtilities = mGTMUtilities.get();
		baseFragment.injectMembers(object);
	}

}
