/*
 * Wires ActivateSkywardsAccountService into Dagger's object graph. attach asks the linker for one
 * binding per constructor dependency, getDependencies reports those bindings, and get builds a new
 * service from their current values. attach must run before get or getDependencies, because until
 * then every binding field is null. The arguments in get follow the field order, which has to
 * match the parameter order of the service constructor.
 */
package com.quamevik.emirates.domain.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.quamevik.emirates.domain.service.ActivateSkywardsAccountService}. This
 * binding's members injector is used to inject members directly without the use of constructor
 * parameters. It is also used where there is a circular dependency between the class and its
 * constructor parameter.
 */
public final class ActivateSkywardsAccountService$$InjectAdapter
        extends Binding<com.quamevik.emirates.domain.service.ActivateSkywardsAccountService> implements Provider<com.quamevik.emirates.domain.service.ActivateSkywardsAccountService> {
    /**
     * Each field holds the linker's binding for one constructor argument of the service, and each
     * stays null until attach assigns it.
     */
    private Binding<com.quamevik.emirates.webservices.OpenServices> openServices;
    private Binding<com.quamevik.emirates.domain.service.ISkywardsMemberService> ISkywardsMemberService;
    /**
     * This field and encryptionService are requested under the same IEncryptionService key, so
     * both resolve through whatever the graph binds to that type; whether they yield one shared
     * instance depends on that binding's scope.
     */
    private Binding<com.quamevik.emirates.domain.service.IEncryptionService> encryptionKeyService;
    private Binding<com.quamevik.emirates.domain.service.IEncryptionService> encryptionService;
    private Binding<com.quamevik.emirates.database.sql.dao.ICacheDAO> cacheDAO;
    private Binding<com.quamevik.emirates.domain.service.ISessionHandler> sessionHandler;

    public ActivateSkywardsAccountService$$InjectAdapter() {
        // Passes the provide key, the members key prefixed with "members/", false so the binding
        // is not marked singleton, and the service class as the object that requires it.
        super("com.quamevik.emirates.domain.service.ActivateSkywardsAccountService", "members/com.quamevik.emirates.domain.service.ActivateSkywardsAccountService", false,
            com.quamevik.emirates.domain.service.ActivateSkywardsAccountService.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public final void attach(Linker linker) {
        // Each request names the dependency by its fully qualified type name, gives the service
        // class as the requester and uses this adapter's class loader; the result is cast without
        // a check to the field's binding type.
        openServices = (Binding<com.quamevik.emirates.webservices.OpenServices>) linker.requestBinding(
            "com.quamevik.emirates.webservices.OpenServices", com.quamevik.emirates.domain.service.ActivateSkywardsAccountService.class, getClass().getClassLoader());
        ISkywardsMemberService = (Binding<com.quamevik.emirates.domain.service.ISkywardsMemberService>) linker.requestBinding(
            "com.quamevik.emirates.domain.service.ISkywardsMemberService", com.quamevik.emirates.domain.service.ActivateSkywardsAccountService.class, getClass().getClassLoader());
        encryptionKeyService = (Binding<com.quamevik.emirates.domain.service.IEncryptionService>) linker.requestBinding(
            "com.quamevik.emirates.domain.service.IEncryptionService", com.quamevik.emirates.domain.service.ActivateSkywardsAccountService.class, getClass().getClassLoader());
        // Same key as the previous request, so encryptionKeyService and encryptionService come
        // from one binding definition.
        encryptionService = (Binding<com.quamevik.emirates.domain.service.IEncryptionService>) linker.requestBinding(
            "com.quamevik.emirates.domain.service.IEncryptionService", com.quamevik.emirates.domain.service.ActivateSkywardsAccountService.class, getClass().getClassLoader());
        cacheDAO = (Binding<com.quamevik.emirates.database.sql.dao.ICacheDAO>) linker.requestBinding(
            "com.quamevik.emirates.database.sql.dao.ICacheDAO", com.quamevik.emirates.domain.service.ActivateSkywardsAccountService.class, getClass().getClassLoader());
        sessionHandler = (Binding<com.quamevik.emirates.domain.service.ISessionHandler>) linker.requestBinding(
            "com.quamevik.emirates.domain.service.ISessionHandler", com.quamevik.emirates.domain.service.ActivateSkywardsAccountService.class, getClass().getClassLoader());
    }

    /**
     * Add our dependencies members list ( so to speak ) of ours to the passed in set.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> memberBindings) {
        // Only the first set is filled, because all six dependencies reach the service through its
        // constructor; memberBindings is left untouched.
        injectMembersBindings.add(openServices);
        injectMembersBindings.add(ISkywardsMemberService);
        injectMembersBindings.add(encryptionKeyService);
        injectMembersBindings.add(encryptionService);
        injectMembersBindings.add(cacheDAO);
        injectMembersBindings.add(sessionHandler);
    }

    @Override
    public final com.quamevik.emirates.domain.service.ActivateSkywardsAccountService get() {
        // Calls get on each binding in the constructor's parameter order. The two
        // IEncryptionService arguments share a type, so swapping them would still compile and only
        // this order keeps them apart.
        return new com.quamevik.emirates.domain.service.ActivateSkywardsAccountService(openServices.get(), ISkywardsMemberService.get(), encryptionKeyService.get(),
            encryptionService.get(), cacheDAO.get(), sessionHandler.get());
    }

}
