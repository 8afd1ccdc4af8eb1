/*
 * Injects RegisterSkywardsController's seven @Inject fields from the object graph. attach must run
 * first: it asks the Linker for one binding per dependency, keyed by the interface's fully
 * qualified name. getDependencies then reports those bindings as members-injection dependencies,
 * and injectMembers copies each binding's current value into the matching field of a given
 * controller. The direct field assignments compile only because this adapter sits in the
 * controller's package and the fields are protected.
 */
package com.quamevik.emirates.presentation.registerskywards;

import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.domain.service.IActivateSkywardsAccountService;
import com.quamevik.emirates.domain.service.IMyAccountService;
import com.quamevik.emirates.domain.service.IRegistrationService;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.networkconnection.INetworkConnection;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding binding} from {@link RegisterSkywardsController}'s members to
 * its dependencies.
 * Used to inject the dependencies of RegisterSkywardsController.
 */
public final class RegisterSkywardsController$$InjectAdapter extends Binding<RegisterSkywardsController> implements
		MembersInjector<RegisterSkywardsController> {
	/**
	 * These hold the bindings resolved in attach and stay null until then, so calling
	 * injectMembers before attach would throw a NullPointerException.
	 */
	private Binding<IRegistrationService> registrationService;
	private Binding<IActivateSkywardsAccountService> activateSkywardsAccountService;
	private Binding<INetworkConnection> mNetworkConnection;
	private Binding<IRememberMeService> mRememberMeService;
	private Binding<ITridionManager> mTridionManager;
	private Binding<IGTMUtilities> mGTMUtilities;
	private Binding<IMyAccountService> mMyAccountService;

	/**
	 * Creates a binding for RegisterSkywardsController's members.
	 */
	public RegisterSkywardsController$$InjectAdapter() {
		// The provider key is null, so this binding is registered only under the "members/" key
		// and fills fields of an existing controller. RegisterSkywardsController.class is given as
		// the class that requires it.
		super(null, "members/com.quamevik.emirates.presentation.registerskywards.RegisterSkywardsController", NOT_SINGLETON,
				RegisterSkywardsController.class);
	}

	/**
	 * Links RegisterSkywardsController's members to the ObjectGraph to inject its dependencies.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final void attach(Linker linker) {
		// Each key string must match the name under which a module provides that interface. The
		// controller class and this class's loader are passed so the linker knows which class
		// needs the binding and which loader to resolve the key with.
		registrationService = (Binding<IRegistrationService>) linker.requestBinding("com.quamevik.emirates.domain.service.IRegistrationService",
				RegisterSkywardsController.class, getClass().getClassLoader());
		activateSkywardsAccountService = (Binding<IActivateSkywardsAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IActivateSkywardsAccountService",
				RegisterSkywardsController.class, getClass().getClassLoader());
		mNetworkConnection = (Binding<INetworkConnection>) linker.requestBinding("com.quamevik.emirates.presentation.networkconnection.INetworkConnection",
				RegisterSkywardsController.class, getClass().getClassLoader());
		mRememberMeService = (Binding<IRememberMeService>) linker.requestBinding("com.quamevik.emirates.application.service.IRememberMeService",
				RegisterSkywardsController.class, getClass().getClassLoader());
		mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager",
				RegisterSkywardsController.class, getClass().getClassLoader());
		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
				RegisterSkywardsController.class, getClass().getClassLoader());
		mMyAccountService = (Binding<IMyAccountService>) linker.requestBinding("com.quamevik.emirates.domain.service.IMyAccountService",
				RegisterSkywardsController.class, getClass().getClassLoader());
	}

	/**
	 * Returns the dependencies of the RegisterSkywardsController's members.
	 */
	@Override
	public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Only the members set is filled; getBindings is left untouched because the controller's
		// constructor takes no injected arguments.
		injectMembersBindings.add(registrationService);
		injectMembersBindings.add(activateSkywardsAccountService);
		injectMembersBindings.add(mNetworkConnection);
		injectMembersBindings.add(mRememberMeService);
		injectMembersBindings.add(mTridionManager);
		injectMembersBindings.add(mGTMUtilities);
		injectMembersBindings.add(mMyAccountService);
	}

	/**
	 * Injects the RegisterSkywardsController's members.
	 */
	@Override
	public final void injectMembers(RegisterSkywardsController object) {
		// Each get() is evaluated at injection time, so a dependency that is not a singleton may
		// give every injected controller its own instance.
		object.registrationService = registrationService.get();
		object.activateSkywardsAccountService = activateSkywardsAccountService.get();
		object.mNetworkConnection = mNetworkConnection.get();
		object.mRememberMeService = mRememberMeService.get();
		object.mTridionManager = mTridionManager.get();
		object.mGTMUtilities = mGTMUtilities.get();
		object.mMyAccountService = mMyAccountService.get();
	}
}
