/*
 * Maps each ServiceType to one component through a lazily created process-wide singleton. Requests
 * look up the component for their callback's service type here so they can report completion.
 * unregister removes the entry and calls deleteInstance on it.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.HashMap;
import java.util.Map;

class ServiceRegistry {

    private static String TAG = "getFileName";

    private static ServiceRegistry instance = null;

    private static volatile Object LOCK = new Object();
    private Map<ServiceType, Object> components = null;

    protected ServiceRegistry() {
        this.components = new HashMap<ServiceType, Object>();
    }

    /**
     * Creation is guarded by LOCK, so only one registry is made even when the first calls run
     * concurrently.
     */
    public final static ServiceRegistry getInstance() {
        synchronized(ServiceRegistry.LOCK) {
            if(ServiceRegistry.instance == null) {
                ServiceRegistry.instance = new ServiceRegistry();
            }
        }

        return ServiceRegistry.instance;
    }

    /**
     * Returns null for a type with no registered component; callers cast the result to
     * ServiceComponent.
     */
    public final Object get(final ServiceType type) {
        return this.components.get(type);
    }

    public final void register(final ServiceType type, final ServiceComponent component) {
        Log.v(TAG, "registerComponent() " + type.name());

        // Registering a type again replaces the earlier component without calling its
        // deleteInstance.
        this.components.put(type, component);
    }

    public final void unregister(final ServiceType type) {
        // Unregistering a type with no registered component does nothing.
        final ServiceComponent component = (ServiceComponent) this.components.remove(type);

        if(component != null) {
            component.deleteInstance();
        }
    }
}
