package com.quamevik.emirates.domain.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.quamevik.emirates.domain.service.ApisFullService}. This
 * binding's members injector is used to inject members directly without the use of constructor
 * parameters. It is also used where there is a circular dependency between the class and its
 * constructor parameter.
 */
public final class ApisFullService$$InjectAdapter
        extends Binding<com.quamevik.emirates.domain.service.ApisFullService> implements Provider<com.quamevik.emirates.domain.service.ApisFullService> {
    /**
     * Fields follow constructor order: session handler, trip services, cache DAO.
     */
    private Binding<com.quamevik.emirates.domain.service.ISessionHandler> sessionHandler;
    private Binding<com.quamevik.emirates.webservices.IMyTripServices> myTripServices;
    private Binding<com.quamevik.emirates.database.sql.dao.ICacheDAO> cacheDAO;

    public ApisFullService$$InjectAdapter() {
        // The singleton flag is false. get() constructs a new service on every call.
        super("com.quamevik.emirates.domain.service.ApisFullService", "members/com.quamevik.emirates.domain.service.ApisFullService", false,
            com.quamevik.emirates.domain.service.ApisFullService.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public final void attach(Linker linker) {
        sessionHandler = (Binding<com.quamevik.emirates.domain.service.ISessionHandler>) linker.requestBinding(
            "com.quamevik.emirates.domain.service.ISessionHandler", com.quamevik.emirates.domain.service.ApisFullService.class, getClass().getClassLoader());
        myTripServices = (Binding<com.quamevik.emirates.webservices.IMyTripServices>) linker.requestBinding(
            "com.quamevik.emirates.webservices.IMyTripServices", com.quamevik.emirates.domain.service.ApisFullService.class, getClass().getClassLoader());
        cacheDAO = (Binding<com.quamevik.emirates.database.sql.dao.ICacheDAO>) linker.requestBinding(
            "com.quamevik.emirates.database.sql.dao.ICacheDAO", com.quamevik.emirates.domain.service.ApisFullService.class, getClass().getClassLoader());
    }

    /**
     * Add our dependencies members list ( so to speak ) of ours to the passed in set.
     */
    @Override
    public final void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> memberBindings) {
        // Constructor dependencies only. memberBindings stays untouched because the class has no
        // injected fields.
        injectMembersBindings.add(sessionHandler);
        injectMembersBindings.add(myTripServices);
        injectMembersBindings.add(cacheDAO);
    }

    @Override
    public final com.quamevik.emirates.domain.service.ApisFullService get() {
        // Argument order must match ApisFullService(ISessionHandler, IMyTripServices, ICacheDAO).
        // myTripServices feeds the parameter named webservices.
        return new com.quamevik.emirates.domain.service.ApisFullService(sessionHandler.get(), myTripServices.get(), cacheDAO.get());
    }

}
