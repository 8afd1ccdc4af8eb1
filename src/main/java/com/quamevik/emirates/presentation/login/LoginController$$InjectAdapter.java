/*
 * Dagger members-injection binding that fills the injected fields of an existing LoginController.
 * attach asks the Linker for one binding per dependency, keyed by the fully qualified type name.
 * getDependencies then reports those seven bindings to the graph, and injectMembers copies each
 * binding's current value into the matching LoginController field. The calls must come in that
 * order, because the binding fields stay null until attach has run.
 */
package com.quamevik.emirates.presentation.login;

import android.content.SharedPreferences;

import com.quamevik.emirates.application.service.RememberMeService;
import com.quamevik.emirates.domain.service.IAuthenticationService;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper;
import com.quamevik.emirates.webservices.IWebServicesConfiguration;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** Dagger Injector class for LoginController */
public final class LoginController$$InjectAdapter extends Binding<LoginController> implements
		MembersInjector<LoginController> {
	/**
	 * Each field holds the resolved binding, not the dependency itself; the value is fetched
	 * through get() on every injectMembers call.
	 */
	private Binding<IAuthenticationService> mAuthenticationService;
	private Binding<ISessionHandler> mSessionHandler;
	private Binding<RememberMeService> mRememberMeService;
	private Binding<NetworkConnectionHelper> mNetworkConnection;
	private Binding<IWebServicesConfiguration> mConfiguration;
	private Binding<IGTMUtilities> mGTMUtilities;
	private Binding<SharedPreferences> sharedPreferences;

	public LoginController$$InjectAdapter() {
		// The null provide key and the "members/" key make this a binding that only fills fields
		// of an instance created elsewhere; false marks it as not a singleton, and
		// LoginController.class is recorded as the requester.
		super(null, "members/com.quamevik.emirates.presentation.login.LoginController", false, LoginController.class);
	}

	@Override
	public void attach(final Linker linker) {
		// Each key string must equal the key a module provides the type under, or the Linker
		// cannot resolve the dependency; the adapter's own class loader is passed for loading the
		// named type.
		mAuthenticationService = (Binding<IAuthenticationService>) linker.requestBinding(
				"com.quamevik.emirates.domain.service.IAuthenticationService", LoginController.class,
				getClass().getClassLoader());

		mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding(
				"com.quamevik.emirates.domain.service.ISessionHandler", LoginController.class, getClass()
						.getClassLoader());

		mRememberMeService = (Binding<RememberMeService>) linker.requestBinding(
				"com.quamevik.emirates.application.service.RememberMeService", LoginController.class, getClass()
						.getClassLoader());

		mNetworkConnection = (Binding<NetworkConnectionHelper>) linker.requestBinding(
				"com.quamevik.emirates.presentation.networkconnection.NetworkConnectionHelper",
				LoginController.class, getClass().getClassLoader());

		mConfiguration = (Binding<IWebServicesConfiguration>) linker.requestBinding(
				"com.quamevik.emirates.webservices.IWebServicesConfiguration", LoginController.class,
				getClass().getClassLoader());

		mGTMUtilities = (Binding<IGTMUtilities>) linker.requestBinding("com.quamevik.emirates.gtm.IGTMUtilities",
				LoginController.class, getClass().getClassLoader());

		// SharedPreferences is requested by its bare platform type name, so whichever single
		// SharedPreferences binding the graph holds for that key is injected.
		sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences",
				LoginController.class, getClass().getClassLoader());

	}

	@Override
	public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
		// All seven bindings go into the members-injection set and none into the get set, which
		// matches the null provide key given to the constructor.
		injectMembersBindings.add(mAuthenticationService);
		injectMembersBindings.add(mSessionHandler);
		injectMembersBindings.add(mRememberMeService);
		injectMembersBindings.add(mNetworkConnection);
		injectMembersBindings.add(mConfiguration);
		injectMembersBindings.add(mGTMUtilities);
		injectMembersBindings.add(sharedPreferences);
	}

	@Override
	public void injectMembers(final LoginController object) {
		// Assigning the fields directly works because this adapter sits in LoginController's
		// package and the fields are protected.
		object.mAuthenticationService = mAuthenticationService.get();
		object.mSessionHandler = mSessionHandler.get();
		object.mRememberMeService = mRememberMeService.get();
		object.mNetworkConnection = mNetworkConnection.get();
		object.mConfiguration = mConfiguration.get();
		object.mGTMUtilities = mGTMUtilities.get();
		object.sharedPreferences = sharedPreferences.get();
	}
}
