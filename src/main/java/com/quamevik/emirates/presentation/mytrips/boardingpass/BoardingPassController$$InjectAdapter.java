/*
 * Dagger 1 members-injection binding for BoardingPassController. It has no provide key, so the
 * graph cannot construct the controller and only fills fields on an instance it is given. attach
 * resolves the six service bindings by their fully qualified type keys, getDependencies reports
 * them to the graph, and injectMembers copies each binding's current value into the controller's
 * same-named protected fields. attach must run before injectMembers, because the binding fields
 * stay null until then.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import com.quamevik.emirates.domain.service.IApisFullService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} from the application's dependency graph for the {@link BoardingPassController}
 * type. Used internally to inject dependencies.
 */
public final class BoardingPassController$$InjectAdapter extends Binding<BoardingPassController> implements MembersInjector<BoardingPassController> {
	/**
	 * Each field holds the graph binding for one injected controller field; all are null until
	 * attach runs.
	 */
	private Binding<TridionManager> mTridionManager;
	private Binding<ISessionHandler> mSessionHandler;
	private Binding<IGTMUtilities> mGTMUtilities;
	private Binding<TridionTripsUtils> mTridionTripsUtils;
	private Binding<IMyTripsService> mMyTripsService;
	private Binding<IApisFullService> mApisFullService;

	/**
	 * Creates a binding to the {@link BoardingPassController} type's dependencies.
	 */
	public BoardingPassController$$InjectAdapter() {
		// The arguments are the provide key (null, so there is no provider), the members key, the
		// singleton flag (false), and the class that requires this binding.
		super(null, "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassController", false,
				BoardingPassController.class);
	}

	/**
	 * Acquires references to captured bindings.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// Each request names BoardingPassController as the requester, so a key that cannot be
		// resolved is reported against it; lookups use this adapter's own class loader.
		mTridionManager = (Binding<TridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.TridionManager",
				BoardingPassController.class, getClass().getClassLoader());
		mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler",
				BoardingPassController.class, getClass().getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
				BoardingPassController.class, getClass().getClassLoader());
		mTridionTripsUtils = (Binding<TridionTripsUtils>) linker.requestBinding("com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
				BoardingPassController.class, getClass().getClassLoader());
		mMyTripsService = (Binding<IMyTripsService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyTripsService",
				BoardingPassController.class, getClass().getClassLoader());
		mApisFullService = (Binding<IApisFullService>) linker.requestBinding("com.quamevik.emirates.domain.service.IApisFullService",
				BoardingPassController.class, getClass().getClassLoader());
	}

	/**
	 * Copies the binding's dependencies into the specified set.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> injectedMembers, Set<Binding<?>> injectedBindings) {
		// All six bindings go into injectedBindings and none into injectedMembers, because no
		// supertype members are injected through this adapter.
		injectedBindings.add(mTridionManager);
		injectedBindings.add(mSessionHandler);
		injectedBindings.add(mGTMUtilities);
		injectedBindings.add(mTridionTripsUtils);
		injectedBindings.add(mMyTripsService);
		injectedBindings.add(mApisFullService);
	}

	/**
	 * Injects any member fields on the given object.
	 *
	 * @param object The object for whose members to inject.
	 */
	@Override
	public void injectMembers(BoardingPassController object) {
		// Assigns directly to protected fields, which compiles because the adapter and controller
		// share a package; a new @Inject field on the controller has no value until it gets its
		// own binding field, request and assignment here.
		object.mTridionManager = mTridionManager.get();
		object.mSessionHandler = mSessionHandler.get();
		object.mGTMUtilities = mGTMUtilities.get();
		object.mTridionTripsUtils = mTridionTripsUtils.get();
		object.mMyTripsService = mMyTripsService.get();
		object.mApisFullService = mApisFullService.get();
	}
}
