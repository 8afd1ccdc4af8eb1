/*
 * Builds the Hilt component for one Service on first request and caches it for later calls. The
 * builder comes from an entry point on the service's Application, which must itself be a component
 * manager. This service is bound into the builder before the build.
 */
package com.google.internal;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import dagger.hilt.EntryPoints;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;
import android.app.Service;

public final class ServiceComponentProvider implements GeneratedComponentManager<Object> {
    private final Service service;
    /**
     * Stays null until the first generatedComponent call.
     */
    private Object component;

    public ServiceComponentProvider(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            // An Application that is not a component manager stops creation with
            // IllegalStateException naming its class.
            if (!(application instanceof GeneratedComponentManager)) {
                throw new IllegalStateException(String.format(
                    "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
                    application.getClass()));
            }
            this.component = EntryPoints.get(application, EntryPoint.class)
                .serviceComponentBuilder().service(this.service).build();
        }
        return this.component;
    }

    /**
     * Looked up by EntryPoints on the Application to reach the service component builder.
     */
    public interface EntryPoint {
        ServiceComponentBuilder serviceComponentBuilder();
    }
}
