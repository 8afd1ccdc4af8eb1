/*
 * Dagger binding that constructs a new GCMService on each get call from the IDeviceServices
 * binding. attach requests that binding from the Linker by its fully qualified interface name, and
 * getDependencies reports it to the graph. get relies on attach having run first, because the
 * field is null before that.
 */
package com.quamevik.emirates.domain.service;

import com.quamevik.emirates.webservices.IDeviceServices;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GCMService$$InjectAdapter extends Binding<GCMService> implements Provider<GCMService> {
    private Binding<IDeviceServices> deviceServices;

    public GCMService$$InjectAdapter() {
        // The false flag makes this binding non-singleton.
        super("com.quamevik.emirates.domain.service.GCMService", "members/com.quamevik.emirates.domain.service.GCMService",
              false, GCMService.class);
    }

    @Override
    public void attach(Linker linker) {
        deviceServices = (Binding<IDeviceServices>) linker.requestBinding("com.quamevik.emirates.webservices.IDeviceServices",
                                                                          GCMService.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(deviceServices);
    }

    @Override
    public GCMService get() {
        return new GCMService(deviceServices.get());
    }

}
