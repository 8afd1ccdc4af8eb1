/*
 * Dagger binding that sets the public mTridionManager field of PassengerFlightPanel. The linker
 * resolves the ITridionManager binding in attach, and getDependencies registers it so linking can
 * check it. injectMembers writes the resolved instance into a panel; attach must have run first or
 * the binding field is still null.
 */
package com.quamevik.emirates.presentation.custom.module;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for type com.quamevik.emirates.presentation.custom.module.PassengerFlightPanel
 *
 * Injection adapter used by Dagger to inject the dependencies of the PassengerFlightPanel class.
 */
public final class PassengerFlightPanel$$InjectAdapter
		extends
			Binding<PassengerFlightPanel> implements
			MembersInjector<PassengerFlightPanel> {
	private Binding<ITridionManager> mTridionManager;

	public PassengerFlightPanel$$InjectAdapter() {
		// The members key identifies this adapter as members-only; with no provide key it injects
		// existing panels rather than creating them, and it is not a singleton.
		super(null,
				"members/com.quamevik.emirates.presentation.custom.module.PassengerFlightPanel",
				NOT_SINGLETON, PassengerFlightPanel.class);

	}

	@Override
	public final void attach(Linker linker) {
		mTridionManager = (Binding<ITridionManager>) linker
				.requestBinding(
						"com.quamevik.emirates.tridion.ITridionManager",
						PassengerFlightPanel.class,
						getClass().getClassLoader());
	}

	@Override
	public final void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mTridionManager);
	}

	@Override
	public final void injectMembers(PassengerFlightPanel object) {
		object.mTridionManager = mTridionManager.get();
	}

}
