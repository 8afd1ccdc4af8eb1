/*
 * Dagger binding that fills the two @Inject fields of InsufficientMileController. attach resolves
 * the IGTMUtilities and ITridionManager bindings, getDependencies reports them to the graph, and
 * injectMembers copies their instances into the controller's fields. The controller triggers this
 * from its constructor through EmiratesModule.getInstance().inject(this).
 */
package com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile;

import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding adapter to inject the required dependencies of the objects annotated with {@link Inject}.
 */
public final class InsufficientMileController$$InjectAdapter extends Binding<InsufficientMileController> implements MembersInjector<InsufficientMileController> {
	private Binding<IGTMUtilities> mGTMUtilities; 
	private Binding<ITridionManager> iTridionManager; 

	public InsufficientMileController$$InjectAdapter() {
		// A null provide key and a "members/" key make this a members-only binding, so the graph
		// can inject into an existing controller but cannot construct one.
		super(null, "members/com.quamevik.emirates.presentation.bookflight.searchresult.insufficientmile.InsufficientMileController", NOT_SINGLETON, InsufficientMileController.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities", InsufficientMileController.class, getClass().getClassLoader());
		iTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", InsufficientMileController.class, getClass().getClassLoader());
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both bindings go in the members set because they feed field injection only, not a
		// constructor.
		injectMembersBindings.add(mGTMUtilities);
		injectMembersBindings.add(iTridionManager);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void injectMembers(InsufficientMileController object) {
		// attach must run first, because the binding fields are null until then.
		object.mGTMUtilities = mGTMUtilities.get();
		object.iTridionManager = iTridionManager.get();
	}
}
