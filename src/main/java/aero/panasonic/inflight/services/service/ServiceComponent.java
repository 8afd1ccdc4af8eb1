package aero.panasonic.inflight.services.service;

/**
 * A service's part of the data service, registered in the {@link ServiceRegistry} by its
 * service type.
 */
interface ServiceComponent {

    /**
     * Releases the component when it leaves the registry.
     */
    void deleteInstance();
}
