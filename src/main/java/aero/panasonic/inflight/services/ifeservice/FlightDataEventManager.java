/*
 * Keeps the registry of clients listening for flight data events, with one record per integer
 * reference id holding a callback and a list of subscribed event ids. Adding a known id merges its
 * events into the record. Removing strips the given events and drops the record once its list is
 * empty. getListenerDetails(eventId) picks out the records subscribed to one event so an event can
 * be sent to their callbacks. Every method locks on the manager, but getListenerDetails() and
 * getSubscribedEventForListener return live internal lists that callers then use outside that
 * lock.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlightDataEventManager {

    private static final String TAG = "aero.panasonic.inflight.services.ifeservice.FlightDataEventManager";

    /** Holds details of listeners listening to Flight Data events */
    private ArrayList<FlightDataEventListenerDetails> listenerDetails;

    protected FlightDataEventManager() {
        listenerDetails = new ArrayList<FlightDataEventListenerDetails>();
    }

    /**
     * When the id is already registered, only the event list is merged and aCallback is ignored.
     * Otherwise a new record wraps aSubscribedEvents itself, which must be an ArrayList because
     * both paths cast it.
     */
    protected synchronized void addFlightDataEventListener(final int aPackageRefId,
            final List<Integer> aSubscribedEvents, final IFlightDataEventCallback aCallback) {
        Log.v(TAG, "Add flightdata manager details: " + aPackageRefId);
        boolean alreadyExists = false;

        for (FlightDataEventListenerDetails listener : listenerDetails) {
            if (listener.getRefId() == aPackageRefId) {
                Log.d(TAG, "Listener already exists.Update the event list");
                listener.subscribeEvents((ArrayList<Integer>) aSubscribedEvents);
                alreadyExists = true;
            }
        }

        if (!alreadyExists) {
            FlightDataEventListenerDetails newListenerDetails = new FlightDataEventListenerDetails(
                    aPackageRefId, aCallback, aSubscribedEvents);

            if (listenerDetails != null) {
                listenerDetails.add(newListenerDetails);
            }
        }
    }

    /**
     * Only the first record with the id is touched. All occurrences of the given events are
     * removed from it, and the record is dropped through the iterator when none remain. For
     * example, [1, 2] minus [2] keeps the listener with [1], while [1, 2] minus [1, 2] removes it.
     * An unknown id does nothing.
     */
    protected synchronized void removeFlightDataEventListener(final int aPackageRefId,
            final ArrayList<Integer> aSubscribedEvents) {
        if (listenerDetails != null) {
            Iterator<FlightDataEventListenerDetails> iterator = listenerDetails.iterator();
            while (iterator.hasNext()) {
                FlightDataEventListenerDetails listener = iterator.next();
                if (listener != null && listener.getRefId() == aPackageRefId) {
                    this.listenerDetails.get(
                            this.listenerDetails.indexOf(listener)).getSubscribedEvents()
                            .removeAll(aSubscribedEvents);
                    // Remove if there are no events left subscribed to.
                    if (this.listenerDetails.get(
                            this.listenerDetails.indexOf(listener)).getSubscribedEvents().size() == 0) {
                        Log.v(TAG, "Removing FlightData Listener: " + aPackageRefId);
                        iterator.remove();
                    }
                    // Stops the scan after the first match, so iteration never continues past an
                    // iterator.remove.
                    break;
                }
            }
        }
    }

    /**
     * @return the listenerDetails
     */
    protected synchronized ArrayList<FlightDataEventListenerDetails> getListenerDetails() {
        return listenerDetails;
    }

    /**
     * Builds a new result list on each call. A listener is added once for each matching entry in
     * its list, so its position in the result follows registry order.
     */
    protected synchronized ArrayList<FlightDataEventListenerDetails> getListenerDetails(
            final int aEventId) {

        Log.v(TAG, "Getting details for event: " + aEventId);
        final ArrayList<FlightDataEventListenerDetails> listenerDetailsList = new ArrayList<FlightDataEventListenerDetails>();

        Log.v(TAG, "mListenerDetails: " + listenerDetails);
        final Iterator<FlightDataEventListenerDetails> listenerDetailsIterator = listenerDetails
                .iterator();
        while (listenerDetailsIterator.hasNext()) {
            final FlightDataEventListenerDetails listenerDetails = listenerDetailsIterator.next();
            final ArrayList<Integer> subscribedEvents = listenerDetails.getSubscribedEvents();

            Log.v(TAG, "subscribedEvents: " + subscribedEvents);
            final Iterator<Integer> eventsIterator = subscribedEvents.iterator();
            while (eventsIterator.hasNext()) {
                // Each subscribed id is used as an index into FlightDataV2Info.values(). An id
                // below 0 or at least values().length throws ArrayIndexOutOfBoundsException here,
                // before any matching happens.
                final int eventId = eventsIterator.next();
                Log.d(TAG,
                        eventId + " events info: " +
                                FlightDataV2Info.values()[eventId]);
            }

            final Iterator<Integer> eventItr = subscribedEvents.iterator();
            while (eventItr.hasNext()) {
                // The Integer is unboxed before ==, so this compares values rather than object
                // references.
                if (eventItr.next() == aEventId) {
                    listenerDetailsList.add(listenerDetails);
                }
            }
        }
        return listenerDetailsList;
    }

    /**
     * Scans the whole registry without stopping early and reports true if any record carries the
     * id.
     */
    protected synchronized boolean isListenerRegistered(final int aRefId) {
        boolean status = false;
        final Iterator<FlightDataEventListenerDetails> listenerDetailsIterator = listenerDetails
                .iterator();
        while (listenerDetailsIterator.hasNext()) {
            final FlightDataEventListenerDetails listenerDetails = listenerDetailsIterator.next();
            if (aRefId == listenerDetails.getRefId()) {
                status = true;
                Log.v(TAG, "flight data listener registered active ");

            }
        }
        return status;
    }

    /**
     * Returns the listener's live list, not a copy, so caller changes affect later lookups and
     * removals. Returns null when no record has the id.
     */
    protected ArrayList<Integer> getSubscribedEventForListener(final int refId) {
        synchronized (this) {
            if (listenerDetails != null) {
                Iterator<FlightDataEventListenerDetails> iterator = listenerDetails.iterator();
                while (iterator.hasNext()) {
                    FlightDataEventListenerDetails listener = iterator.next();
                    if (listener != null && listener.getRefId() == refId) {
                        return listener.getSubscribedEvents();
                    }
                }
            }
            return null;
        }
    }

}
