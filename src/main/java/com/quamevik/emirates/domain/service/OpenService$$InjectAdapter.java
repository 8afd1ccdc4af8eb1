/*
 * Dagger binding that creates OpenService from two dependencies: attach resolves the IOpenServices
 * and ISessionHandler bindings by type name, getDependencies reports them, and get constructs a
 * new, non-singleton OpenService from their current instances.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.webservices.IOpenServices;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding responsible for instantiating new OpenService objects
 */
public final class OpenService$$InjectAdapter extends Binding<OpenService> implements Provider<OpenService> {
    private Binding<IOpenServices> flyRequestBuildService;
    private Binding<ISessionHandler> sessionHandler;

    /**
     * Constructs a binding responsible for building OpenService objects.
     */
    public OpenService$$InjectAdapter() {
        super("com.quamevik.emirates.domain.service.OpenService",
                "members/com.quamevik.emirates.domain.service.OpenService", false,
                OpenService.class);
    }

    @Override
    public void attach(Linker linker) {
        // The field name differs from its type, but the binding is keyed as IOpenServices and
        // feeds the constructor's first parameter.
        flyRequestBuildService = (Binding<IOpenServices>) linker.requestBinding(
                "com.quamevik.emirates.webservices.IOpenServices", OpenService.class,
                getClass().getClassLoader());
        sessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler",
                OpenService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(flyRequestBuildService);
        getBindings.add(sessionHandler);
    }

    @Override
    public OpenService get() {
        return new OpenService(flyRequestBuildService.get(), sessionHandler.get());
    }
}
