/*
 * Holds one flight data listener for FlightDataEventManager: a reference id, the callback to
 * notify and the list of subscribed event ids. The manager finds records by reference id and
 * merges new ids through subscribeEvents. It also removes ids directly from the list that
 * getSubscribedEvents returns, so that list is shared, live state.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlightDataEventListenerDetails {
    private int refId;
    private IFlightDataEventCallback callback;
    private ArrayList<Integer> subscribedEvents;

    /**
     * @param aListenerRefId
     */
    protected FlightDataEventListenerDetails(final int aListenerRefId,
            final IFlightDataEventCallback aCallback,
            final List<Integer> aSubscribedEventList) {
        refId = aListenerRefId;
        callback = aCallback;
        // The cast requires the caller to pass an ArrayList, or a ClassCastException is thrown.
        // The list is kept by reference, so the caller and this record share one object.
        subscribedEvents = (ArrayList<Integer>) aSubscribedEventList;
    }

    protected void subscribeEvents(final ArrayList<Integer> aSubscribedEventList) {
        // Adding un-duplicate events to the existing list of subscribed events
        final Iterator<Integer> itr = aSubscribedEventList.iterator();
        while (itr.hasNext()) {
            final Integer eventId = itr.next();
            // Each add is visible to the next contains check, so duplicates inside the incoming
            // list are skipped too. For example, existing [1, 2] merged with [2, 3, 3] gives [1,
            // 2, 3].
            if (!subscribedEvents.contains(eventId)) {
                subscribedEvents.add(eventId);
            }
        }
    }

    /**
     * @param aCallback
     *            the callback to set
     */
    protected void addCallback(final IFlightDataEventCallback aCallback) {
        callback = aCallback;
    }

    /**
     * @return the callback
     */
    protected IFlightDataEventCallback getCallback() {
        return callback;
    }

    /**
     * @return the listener reference id
     */
    protected int getRefId() {
        return refId;
    }

    /**
     * @return the subscribedEvents
     */
    protected ArrayList<Integer> getSubscribedEvents() {
        return subscribedEvents;
    }
}
