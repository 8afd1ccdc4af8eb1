package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.utils.RequestType;

/**
 * This enum shows the possible SeatEvents that will be received from the IFE.
 */
public enum SeatEvents {

    /**
     * Seat events notification.
     */
    S_SEAT_EVENTS_NOTIFY("SeatEventsNotify");


    private String mEventName;

    private SeatEvents(String eventName) {
        mEventName = eventName;
    }

    public static RequestType getRequestTypeById(int id) {
        return RequestType.values()[id];
    }

    /**
     * Returns the ordinal, so reordering or inserting constants changes the ids sent to the
     * service.
     */
    public final int getRequestTypeId() {
        return this.ordinal();
    }

    @Override
    public final String toString() {
        // Gives the event name, for example "SeatEventsNotify", rather than the constant name.
        return mEventName;
    }

}
