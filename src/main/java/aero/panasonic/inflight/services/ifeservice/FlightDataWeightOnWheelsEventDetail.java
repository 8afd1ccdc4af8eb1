package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

/**
 * Weight on wheels event detail: the raw state the system sends (param1 of the event).
 */
public class FlightDataWeightOnWheelsEventDetail extends EventDetail {

    private static final long serialVersionUID = 1L;

    protected int state;

    public FlightDataWeightOnWheelsEventDetail() {
        myEventId = SystemV1Events.WEIGHT_ON_WHEELS;
    }

    /**
     * Creates a weight on wheels event detail with the given state.
     */
    public static FlightDataWeightOnWheelsEventDetail getFlightDataWeightOnWheelsEventDetail(final int param) {
        FlightDataWeightOnWheelsEventDetail detail = new FlightDataWeightOnWheelsEventDetail();
        detail.state = param;
        return detail;
    }

    public int getState() {
        return state;
    }
}
