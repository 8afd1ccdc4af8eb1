/*
 * Dagger binding that fills the injected ITridionManager field of MonthlyFlightInfoPanel. attach
 * asks the linker for the ITridionManager binding, getDependencies reports it as a
 * members-injection dependency, and injectMembers copies its current instance into a panel, so
 * attach must run before injectMembers.
 */
package com.quamevik.emirates.presentation.custom.module;

import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for type com.quamevik.emirates.presentation.custom.module.MonthlyFlightInfoPanel
 *
 * Injection adapter used by Dagger to inject the dependencies of the MonthlyFlightInfoPanel class.
 */
public final class MonthlyFlightInfoPanel$$InjectAdapter extends Binding<MonthlyFlightInfoPanel>
		implements
			MembersInjector<MonthlyFlightInfoPanel> {
	private Binding<ITridionManager> mTridionManager;

	public MonthlyFlightInfoPanel$$InjectAdapter() {
		// No provide key is passed, so this binding injects into existing panels but never
		// constructs one, and it is not a singleton.
		super(null,
				"members/com.quamevik.emirates.presentation.custom.module.MonthlyFlightInfoPanel",
				NOT_SINGLETON, MonthlyFlightInfoPanel.class);

	}

	@Override
	public final void attach(Linker linker) {
		mTridionManager = (Binding<ITridionManager>) linker
				.requestBinding(
						"com.quamevik.emirates.tridion.ITridionManager",
						MonthlyFlightInfoPanel.class, getClass()
								.getClassLoader());
	}

	@Override
	public final void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(mTridionManager);
	}

	@Override
	public final void injectMembers(MonthlyFlightInfoPanel object) {
		object.mTridionManager = mTridionManager.get();
	}

}
