/*
 * Builds MyAccountPersonalSkywardsMilesFragment instances for the dependency graph and fills their
 * injected fields. attach resolves bindings for the three services and for BaseFragment's members,
 * and getDependencies reports all four. injectMembers copies the service values into the fragment,
 * then lets the BaseFragment binding inject the inherited members. get creates a fragment with the
 * no-argument constructor and injects it in one step.
 */
package com.quamevik.emirates.presentation.myaccount.personalskywardsmiles;

import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter that provides {@link MyAccountPersonalSkywardsMilesFragment} instances and injects their members.
 *
 * @see MyAccountPersonalSkywardsMilesFragment
 */
public final class MyAccountPersonalSkywardsMilesFragment$$InjectAdapter
		extends Binding<MyAccountPersonalSkywardsMilesFragment>
		implements MembersInjector<MyAccountPersonalSkywardsMilesFragment>, Provider<MyAccountPersonalSkywardsMilesFragment> {

	private Binding<IMyAccountService> mMyAccountService;
	private Binding<ITridionManager> mTridionManager;
	private Binding<ISessionHandler> mSessionHandler;
	private Binding<BaseFragment> supertype;

	public MyAccountPersonalSkywardsMilesFragment$$InjectAdapter() {
		// Unlike the controller's adapter, this one has a non-null provide key, so the binding can
		// construct fragments as well as inject existing ones.
		super("com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesFragment", "members/com.quamevik.emirates.presentation.myaccount.personalskywardsmiles.MyAccountPersonalSkywardsMilesFragment", false, MyAccountPersonalSkywardsMilesFragment.class);
	}
	
	@Override 
	public final void attach(Linker linker) {
		mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService", MyAccountPersonalSkywardsMilesFragment.class, getClass().getClassLoader());
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", MyAccountPersonalSkywardsMilesFragment.class, getClass().getClassLoader());
		mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", MyAccountPersonalSkywardsMilesFragment.class, getClass().getClassLoader());
		// Requested by BaseFragment's members key, so this binding injects only the fields that
		// class declares.
		supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.quamevik.emirates.presentation.common.BaseFragment", MyAccountPersonalSkywardsMilesFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override 
	public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mMyAccountService);
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(mSessionHandler);
		injectMembersBindings.add(supertype);
	}

	@Override
	public final MyAccountPersonalSkywardsMilesFragment get() {
		MyAccountPersonalSkywardsMilesFragment result = new MyAccountPersonalSkywardsMilesFragment();
		// A fragment built here has no arguments, so getType would fail on it until setArguments
		// is called; newInstance is the path that sets them.
		injectMembers(result);
		return result;
	}

	@Override 
	public final void injectMembers(MyAccountPersonalSkywardsMilesFragment object) {
		// The three fields are assigned directly, so they must stay non-private in the fragment.
		object.mMyAccountService = mMyAccountService.get();
		object.mTridionManager = mTridionManager.get();
		object.mSessionHandler = mSessionHandler.get();
		// Inherited members are injected last, after this class's own fields.
		supertype.injectMembers(object);
	}

}
