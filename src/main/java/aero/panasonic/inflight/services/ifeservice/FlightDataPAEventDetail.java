/*
 * Describes a PA event: an integer state plus an optional zonal PA state string, with its event id
 * fixed to SystemV1Events.PA. The state can only be set through the static factory or by subclass
 * and package code, because it has no public setter. The zonal string is set separately through
 * its setter.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;

public class FlightDataPAEventDetail extends EventDetail {

    private static final long serialVersionUID = 4300217957887218048L;
    /**
     * The values are 0 for off and distinct single bits (1, 2, 4, 8) for the others. Nothing here
     * checks that state holds one of them.
     */
    public static final int STATE_OFF = 0;
    public static final int STATE_AUDIO = 1;
    public static final int STATE_VIDEO = 2;
    public static final int STATE_VIDEO_ANNOUNCEMENT = 4;
    public static final int STATE_OTHER = 8;

    protected int state;

    private String zonalPAState;

    public FlightDataPAEventDetail() {
        // Sets the inherited event id so that every instance, including those made by the factory,
        // identifies itself as the PA event.
        myEventId = SystemV1Events.PA;
    }

    /**
     * Creates a PA event detail with the given state.
     *
     * @param param the PA state
     * @return {@link FlightDataPAEventDetail}
     */
    public static FlightDataPAEventDetail getFlightDataPAEventDetail(final int param) {
        FlightDataPAEventDetail flightDataPAEventDetail = new FlightDataPAEventDetail();
        // Any int is stored as given, with no range check against the STATE_ constants.
        flightDataPAEventDetail.state = param;
        return flightDataPAEventDetail;
    }

    @Override
    public String toString() {
        // Defers entirely to EventDetail, so neither state nor zonalPAState appears in the output.
        return super.toString();
    }

    public int getState() {
        return state;
    }

    public String getZonalPAState() {
        return zonalPAState;
    }

    public void setZonalPAState(String zonalPAState) {
        this.zonalPAState = zonalPAState;
    }
}
