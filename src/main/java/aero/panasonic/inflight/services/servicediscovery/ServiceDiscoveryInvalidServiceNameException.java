package aero.panasonic.inflight.services.servicediscovery;

/**
 * Thrown by ServiceDiscoveryV1.getServiceState for a service name the server did not list.
 */
public class ServiceDiscoveryInvalidServiceNameException extends Exception {

    public ServiceDiscoveryInvalidServiceNameException(String serviceName) {
        super("Unknown service name: " + serviceName);
    }
}
