package aero.panasonic.inflight.services;

/**
 * Told by a service's initService whether the service came up: the started service and its name,
 * or the name and the reason it could not start.
 */
public interface IInFlightCallback {

    void onInitServiceComplete(Object service, String serviceName);

    void onInitServiceFailed(String serviceName, InFlight.Error error);
}
