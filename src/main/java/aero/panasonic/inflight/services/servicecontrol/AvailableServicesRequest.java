/*
 * Binds the shared request base to the available-system-services request type, so parsed results
 * and errors reach the given ready listener.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.RequestType;

final class AvailableServicesRequest extends SystemServicesRequestBase {

    public AvailableServicesRequest(SeatController controller, SystemServiceV1.AvailableServicesListReadyListener listener) {
        super(controller, RequestType.REQUEST_AVAILABLE_SYSTEM_SERVICES, listener);
    }
}
