/*
 * Dagger members-injection binding that fills the injected fields of BPDeliveryOptionsController.
 * The constructor registers the class under its members key, with no provide key and no singleton
 * scope. attach asks the Linker for one binding per injected field, keyed by the field type's
 * fully qualified name. getDependencies reports every one of these as a members-injection
 * dependency so the graph can link and check them. injectMembers then copies each binding's get()
 * result into the matching field, so attach must have run first or the bindings are still null.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IMyTripsService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Serves as both the binding and the MembersInjector, which lets the object graph inject an
 * already-constructed controller, as the controller's own constructor asks it to do.
 */
public final class BPDeliveryOptionsController$$InjectAdapter extends
		Binding<BPDeliveryOptionsController> implements
		MembersInjector<BPDeliveryOptionsController> {
	/**
	 * Each field holds the linked binding for one controller field of the same name. It stays null
	 * until attach runs.
	 */
	private Binding<IRememberMeService> mRememberMeService;
	private Binding<IMyTripsService> myTripsService;
	private Binding<TridionTripsUtils> mTridionTripsUtils;
	private Binding<ISessionHandler> mSessionHandler;
	private Binding<IMyAccountService> mMyAccountService;
	private Binding<TripUtils> mTripUtils;
	private Binding<ITridionManager> mTridionManager;
	private Binding<IMyTripsService> mMyTripsService;
	private Binding<IGTMUtilities> mGTMUtilities;

	public BPDeliveryOptionsController$$InjectAdapter() {
		// The null provide key means this binding cannot create controllers and only injects into
		// existing ones. The false marks it as unscoped, and the class is passed as the requester.
		super(
				null,
				"members/com.quamevik.emirates.presentation.mytrips.boardingpassdeliveryoptions.BPDeliveryOptionsController",
				false, BPDeliveryOptionsController.class);
	}

	@Override
	public final void attach(Linker linker) {
		// requestBinding returns an untyped binding, so each result is cast to its declared type.
		// The requester class and the class loader travel with the request for lookup and error
		// reporting.
		mRememberMeService = (Binding<IRememberMeService>) linker
				.requestBinding(
						"com.quamevik.emirates.application.service.IRememberMeService",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		myTripsService = (Binding<IMyTripsService>) linker
				.requestBinding(
						"com.quamevik.emirates.domain.service.IMyTripsService",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		mTridionTripsUtils = (Binding<TridionTripsUtils>) linker
				.requestBinding(
						"com.quamevik.emirates.presentation.tridion.TridionTripsUtils",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		mSessionHandler = (Binding<ISessionHandler>) linker
				.requestBinding(
						"com.quamevik.emirates.domain.service.ISessionHandler",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		mMyAccountService = (Binding<IMyAccountService>) linker
				.requestBinding(
						"com.quamevik.emirates.domain.service.IMyAccountService",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		mTripUtils = (Binding<TripUtils>) linker
				.requestBinding(
						"com.quamevik.emirates.presentation.UIUtil.TripUtils",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		mTridionManager = (Binding<ITridionManager>) linker
				.requestBinding(
						"com.quamevik.emirates.tridion.ITridionManager",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		// Requests the same key as myTripsService, because the controller declares two fields of
		// this service type and each needs its own entry.
		mMyTripsService = (Binding<IMyTripsService>) linker
				.requestBinding(
						"com.quamevik.emirates.domain.service.IMyTripsService",
						BPDeliveryOptionsController.class, getClass()
								.getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding(
				"com.quamevik.emirates.gtm.IGTMUtilities",
				BPDeliveryOptionsController.class, getClass().getClassLoader());
	}

	@Override
	public final void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Every binding goes into injectMembersBindings and none into getBindings, because no
		// constructor injection takes place here.
		injectMembersBindings.add(mRememberMeService);
		injectMembersBindings.add(myTripsService);
		injectMembersBindings.add(mTridionTripsUtils);
		injectMembersBindings.add(mSessionHandler);
		injectMembersBindings.add(mMyAccountService);
		injectMembersBindings.add(mTripUtils);
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(mMyTripsService);
		injectMembersBindings.add(mGTMUtilities);
	}

	@Override
	public final void injectMembers(
			BPDeliveryOptionsController bpDeliveryOptionsController) {
		// Each field gets whatever its binding's get() yields, so any scoping is decided by the
		// providing module and not by this adapter.
		bpDeliveryOptionsController.mRememberMeService = mRememberMeService
				.get();
		bpDeliveryOptionsController.myTripsService = myTripsService.get();
		bpDeliveryOptionsController.mTridionTripsUtils = mTridionTripsUtils
				.get();
		bpDeliveryOptionsController.mSessionHandler = mSessionHandler.get();
		bpDeliveryOptionsController.mMyAccountService = mMyAccountService.get();
		bpDeliveryOptionsController.mTripUtils = mTripUtils.get();
		bpDeliveryOptionsController.mTridionManager = mTridionManager.get();
		bpDeliveryOptionsController.mMyTripsService = mMyTripsService.get();
		bpDeliveryOptionsController.mGTMUtilities = mGTMUtilities.get();
	}
}
