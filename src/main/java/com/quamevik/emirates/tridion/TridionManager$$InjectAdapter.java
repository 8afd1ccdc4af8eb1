/*
 * Lets Dagger build a TridionManager by constructor injection. attach() asks the linker for the
 * ITridionCacheDAO binding, and getDependencies() reports that binding so the graph can check it.
 * get() passes the DAO that the binding provides into a new TridionManager.
 */
package com.quamevik.emirates.tridion;

import com.quamevik.emirates.database.sql.dao.ITridionCacheDAO;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TridionManager$$InjectAdapter extends Binding<TridionManager> implements Provider<TridionManager> {

    private Binding<ITridionCacheDAO> cacheDAO;

    public TridionManager$$InjectAdapter() {
        super("com.quamevik.emirates.tridion.TridionManager",
                "members/com.quamevik.emirates.tridion.TridionManager",
                false, TridionManager.class);
    }

    @Override
    public final void attach(Linker linker) {
        cacheDAO = (Binding<ITridionCacheDAO>) linker.requestBinding(
                "com.quamevik.emirates.database.sql.dao.ITridionCacheDAO",
                TridionManager.class,
                getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        getBindings.add(cacheDAO);
    }

    @Override
    public final TridionManager get() {
        // attach() must have run first, or cacheDAO is still null here.
        return new TridionManager(cacheDAO.get());
    }
}
