/*
 * Dagger binding that builds ApplicationProfileServices by constructor injection: attach asks the
 * Linker for the IOpenServices and ICacheDAO bindings, getDependencies reports both to the graph,
 * and get passes their current values to the constructor. attach must run before get, because both
 * fields stay null until then.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.database.sql.dao.ICacheDAO;
import com.quamevik.emirates.webservices.IOpenServices;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ApplicationProfileServices$$InjectAdapter extends Binding<ApplicationProfileServices>
        implements
            Provider<ApplicationProfileServices> {
    private Binding<IOpenServices> openServices;
    private Binding<ICacheDAO>     cacheDAO;

    public ApplicationProfileServices$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so each get call creates a new
        // ApplicationProfileServices.
        super("com.quamevik.emirates.domain.service.ApplicationProfileServices",
              "members/com.quamevik.emirates.domain.service.ApplicationProfileServices", false,
              ApplicationProfileServices.class);
    }

    @Override
    public void attach(Linker linker) {
        // Bindings are looked up with the fully qualified interface name as the key, and
        // ApplicationProfileServices.class is given as the class that requires them.
        openServices = (Binding<IOpenServices>) linker.requestBinding("com.quamevik.emirates.webservices.IOpenServices",
                                                                      ApplicationProfileServices.class, getClass()
                                                                              .getClassLoader());
        cacheDAO = (Binding<ICacheDAO>) linker
                .requestBinding("com.quamevik.emirates.database.sql.dao.ICacheDAO", ApplicationProfileServices.class, getClass()
                        .getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(openServices);
        getBindings.add(cacheDAO);
    }

    @Override
    public ApplicationProfileServices get() {
        return new ApplicationProfileServices(openServices.get(), cacheDAO.get());
    }

}
