/*
 * Dagger binding for SessionHandler, whose one dependency is ICacheDAO: attach resolves it,
 * getDependencies reports it, and get calls the constructor with its instance.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding responsible for instantiating new SessionHandler objects
 */
public final class SessionHandler$$InjectAdapter extends Binding<SessionHandler> implements Provider<SessionHandler> {
    private Binding<ICacheDAO> cacheDAO;

    /**
     * Constructs a binding responsible for building SessionHandler objects.
     */
    public SessionHandler$$InjectAdapter() {
        // Because this binding is not a singleton, each get yields a separate SessionHandler, and
        // the in-memory current session set on one instance is not seen by another.
        super("com.quamevik.emirates.domain.service.SessionHandler",
                "members/com.quamevik.emirates.domain.service.SessionHandler",
                false, // not a singleton
                SessionHandler.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        cacheDAO = (Binding<ICacheDAO>) linker.requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", SessionHandler.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(cacheDAO);
    }

    @Override
    public SessionHandler get() {
        return new SessionHandler(cacheDAO.get());
    }
}
