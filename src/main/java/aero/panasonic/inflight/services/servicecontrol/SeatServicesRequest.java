/*
 * Binds the shared request base to the seat-services-list request type, so parsed results and
 * errors reach the given ready listener.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.RequestType;

final class SeatServicesRequest extends SystemServicesRequestBase {

    public SeatServicesRequest(SeatController controller, SystemServiceV1.AvailableServicesListReadyListener listener) {
        super(controller, RequestType.REQUEST_SEAT_SERVICES_LIST, listener);
    }

}
