/*
 * Builds FlyService instances for the Dagger runtime graph. attach looks up one binding for each
 * constructor dependency by its fully qualified key. getDependencies reports those six bindings to
 * the linker, and get reads each binding and passes the values to the FlyService constructor.
 * attach must run before get, because every binding field stays null until attach assigns it.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.webservices.IDeviceServices;
import com.quamevik.emirates.webservices.IFlyRequestBuildService;
import com.quamevik.emirates.webservices.IOpenServices;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs {@code FlyService}.
 *
 * @see FlyService
 */
public final class FlyService$$InjectAdapter extends Binding<FlyService> implements Provider<FlyService> {
    /**
     * Each field holds the linked binding for one FlyService constructor parameter, and each is
     * filled only by attach.
     */
    private Binding<IOpenServices> openServices;
    private Binding<IFlyRequestBuildService> flyRequestBuildService;
    private Binding<ISessionHandler> sessionHandler;
    private Binding<IEncryptionService> encryptionService;
    private Binding<IDeviceServices> deviceServices;
    private Binding<ICacheDAO> cacheDAO;

    /**
     * Creates a new binding to {@code FlyService}.
     */
    public FlyService$$InjectAdapter() {
        // The arguments are the provide key, the members-injection key, false so that the binding
        // is not a singleton and each get() builds a new FlyService, and FlyService.class as the
        // type that requires these bindings.
        super("com.quamevik.emirates.domain.service.FlyService", "members/com.quamevik.emirates.domain.service.FlyService", false, FlyService.class);
    }

    /**
     * Links this binding with other bindings.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void attach(Linker linker) {
        // Keys are the fully qualified interface names. FlyService.class is passed as the
        // requiring type, and this adapter's class loader is handed to the linker for each lookup.
        openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices", FlyService.class, getClass().getClassLoader());
        flyRequestBuildService = (Binding<IFlyRequestBuildService>) linker.requestBinding("com.quamevik.emirates.webservices.IFlyRequestBuildService", FlyService.class, getClass().getClassLoader());
        sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", FlyService.class, getClass().getClassLoader());
        encryptionService = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", FlyService.class, getClass().getClassLoader());
        deviceServices = (Binding<IDeviceServices>) linker.requestBinding("com.quamevik.emirates.webservices.IDeviceServices", FlyService.class, getClass().getClassLoader());
        cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", FlyService.class, getClass().getClassLoader());
    }

    /**
     * Adds the dependencies of this binding to the given set.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only getBindings is filled, because FlyService takes all six dependencies through its
        // constructor. injectMembersBindings is left untouched.
        getBindings.add(openServices);
        getBindings.add(flyRequestBuildService);
        getBindings.add(sessionHandler);
        getBindings.add(encryptionService);
        getBindings.add(deviceServices);
        getBindings.add(cacheDAO);
    }

    /**
     * Returns a new {@code FlyService} built from the linked bindings.
     */
    @Override
    public final FlyService get() {
        // Each argument is read fresh from its linked binding, in the constructor's parameter
        // order: open services, request builder, session handler, encryption, device services,
        // then cache DAO.
        return new FlyService(openServices.get(), flyRequestBuildService.get(), sessionHandler.get(), encryptionService.get(), deviceServices.get(), cacheDAO.get());
    }

}
