/*
 * Builds AuthenticationService instances for a Dagger 1 object graph and fills their injected
 * field. attach asks the linker for one binding per dependency key. getDependencies reports those
 * bindings so the graph can link them. get() passes each binding's value to the seven-argument
 * constructor and then calls injectMembers to set mDeviceTokenService. attach has to run before
 * get or injectMembers, because every binding field stays null until then.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.webservices.IOpenServices;
import com.quamevik.emirates.webservices.ISkywardsServices;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link AuthenticationService}s that uses field and
 * constructor injection.
 */
public final class AuthenticationService$$InjectAdapter extends Binding<AuthenticationService>
    implements MembersInjector<AuthenticationService>, Provider<AuthenticationService>
{
    // Injected Fields.
    // - com.quamevik.emirates.domain.service.AuthenticationService.mDeviceTokenService [com.quamevik.emirates.domain.service.DeviceTokenService]
    private Binding<DeviceTokenService> mDeviceTokenServiceBinding;
    /**
     * Bindings for the constructor parameters. get() reads them in the constructor's parameter
     * order.
     */
    private Binding<IOpenServices> openServicesBinding;
    private Binding<IEncryptionService> encryptionServiceBinding;
    private Binding<ISessionHandler> sessionHandlerBinding;
    private Binding<ISkywardsMemberService> skywardsMemberServiceBinding;
    private Binding<ISkywardsServices> skywardsServicesBinding;
    /**
     * Requested under the same key as mDeviceTokenServiceBinding. This one supplies the
     * constructor argument, and the other supplies the injected field.
     */
    private Binding<DeviceTokenService> deviceTokenServiceBinding;
    private Binding<ICacheDAO> cacheDAOBinding;

    public AuthenticationService$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix. false
        // marks the binding as non-singleton, so each get() builds a new instance.
        // AuthenticationService.class is recorded as the type that needs it.
        super("com.quamevik.emirates.domain.service.AuthenticationService", "members/com.quamevik.emirates.domain.service.AuthenticationService", false, AuthenticationService.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked") // Explicit {@link Binding} to {@link Binding<? extends T>}.
    
    public final void attach(Linker linker) {
    	// Each key is a fully qualified type name, loaded through this adapter's class loader.
    	// AuthenticationService.class is passed as the requiring type.
    	openServicesBinding = (Binding<IOpenServices>) linker.requestBinding(
    			"com.quamevik.emirates.webservices.IOpenServices", AuthenticationService.class,
    			getClass().getClassLoader());
    	encryptionServiceBinding = (Binding<IEncryptionService>) linker.requestBinding(
    			"com.quamevik.emirates.domain.service.IEncryptionService", AuthenticationService.class,
    			getClass().getClassLoader());
    	sessionHandlerBinding = (Binding<ISessionHandler>) linker.requestBinding(
    			"com.quamevik.emirates.domain.service.ISessionHandler", AuthenticationService.class,
    			getClass().getClassLoader());
    	skywardsMemberServiceBinding = (Binding<ISkywardsMemberService>) linker.requestBinding(
    			"com.quamevik.emirates.domain.service.ISkywardsMemberService", AuthenticationService.class,
    			getClass().getClassLoader());
    	skywardsServicesBinding = (Binding<ISkywardsServices>) linker.requestBinding(
    			"com.quamevik.emirates.webservices.ISkywardsServices", AuthenticationService.class,
    			getClass().getClassLoader());
        deviceTokenServiceBinding = (Binding<DeviceTokenService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.DeviceTokenService",
                AuthenticationService.class, getClass().getClassLoader());
        cacheDAOBinding = (Binding<ICacheDAO>) linker.requestBinding(
                "com.quamevik.emirates.database.sql.dao.ICacheDAO", AuthenticationService.class,
                getClass().getClassLoader());
        // The binding used only by injectMembers, after construction, rather than as a constructor
        // argument.
        mDeviceTokenServiceBinding = (Binding<DeviceTokenService>) linker.requestBinding(
                "com.quamevik.emirates.domain.service.DeviceTokenService",
                AuthenticationService.class, getClass().getClassLoader());
    }

    /**
     * Registers any bindings/providers that are depended upon.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    	// Constructor dependencies go into getBindings.
    	getBindings.add(openServicesBinding);
    	getBindings.add(encryptionServiceBinding);
    	getBindings.add(sessionHandlerBinding);
    	getBindings.add(skywardsMemberServiceBinding);
    	getBindings.add(skywardsServicesBinding);
        getBindings.add(deviceTokenServiceBinding);
        getBindings.add(cacheDAOBinding);
        // The field dependency goes into injectMembersBindings, apart from the constructor
        // dependencies.
        injectMembersBindings.add(mDeviceTokenServiceBinding);
    }

    /**
     * Returns the fully provisioned instance satisfying the contract for
     * {@code Provider<AuthenticationService>}.
     */
    @Override
    public final AuthenticationService get() {
        // Each argument comes from its binding's get(), in the same order as the constructor's
        // parameters.
        AuthenticationService result = new AuthenticationService(
        		openServicesBinding.get(),
        		encryptionServiceBinding.get(),
        		sessionHandlerBinding.get(),
        		skywardsMemberServiceBinding.get(),
        		skywardsServicesBinding.get(),
                deviceTokenServiceBinding.get(),
                cacheDAOBinding.get());
        // Runs after construction, so mDeviceTokenService is assigned a second time, this time
        // from the field binding.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any member fields on the given instance.
     */
    @Override
    public final void injectMembers(AuthenticationService object) {
        // Writes the package-visible field directly; the adapter sits in the same package, which
        // is what allows this.
        object.mDeviceTokenService = mDeviceTokenServiceBinding.get();
    }
}
