/*
 * Dagger members injector that fills the manager field of FlightDetailsConnectionPanel. attach
 * resolves the binding by its class-name key, getDependencies reports it for graph validation, and
 * injectMembers then copies the bound value into the panel, so attach must run before any
 * injection.
 */
package com.quamevik.emirates.presentation.custom.module;

import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing field and method members on {@link FlightDetailsConnectionPanel} whose injectable
 * members have already been scanned and processed.
 */
public final class FlightDetailsConnectionPanel$$InjectAdapter extends Binding<FlightDetailsConnectionPanel> implements
        MembersInjector<FlightDetailsConnectionPanel> {
	private Binding<TridionManager> mTridionManager;

	/**
	 * Registers only a members key, with no provides key and no singleton scope, required by the
	 * panel class.
	 */
	public FlightDetailsConnectionPanel$$InjectAdapter() {
		super(null, "members/com.quamevik.emirates.presentation.custom.module.FlightDetailsConnectionPanel", false,
		        FlightDetailsConnectionPanel.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void attach(final Linker linker)
	{
		mTridionManager = (Binding<TridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager",
		        FlightDetailsConnectionPanel.class, getClass().getClassLoader());
	}

	@Override
	public final void getDependencies(final Set<Binding<?>> injectBindings, final Set<Binding<?>> dependencies)
	{
		dependencies.add(mTridionManager);
	}

	@Override
	public final void injectMembers(final FlightDetailsConnectionPanel dealsComponent)
	{
		// Writes the protected field directly, which the shared package allows.
		dealsComponent.mTridionManager = mTridionManager.get();
	}

}
