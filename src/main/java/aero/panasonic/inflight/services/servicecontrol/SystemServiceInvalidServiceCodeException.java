package aero.panasonic.inflight.services.servicecontrol;

/**
 * Thrown when a service code names no service of the system.
 */
public class SystemServiceInvalidServiceCodeException extends Exception {

    public SystemServiceInvalidServiceCodeException(String serviceCode) {
        super("invalid service code: " + serviceCode);
    }
}
