/*
 * Holds one registered listener: its id, its callback and the event ids it subscribed to.
 * updateEvents appends only ids not already present.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One registered system event listener: its id, callback and event ids.
 */
public class ListenerDetails {
    private int listenerId;
    private ISystemEventCallback callback;
    private ArrayList<Integer> subscribedEvents;

    protected ListenerDetails(final int listenerId, final ISystemEventCallback callback,
            final List<Integer> subscribedEventList) {
        this.listenerId = listenerId;
        this.callback = callback;
        // Copies the list, so later changes to the caller's list do not alter this listener. A
        // null list throws NullPointerException.
        subscribedEvents = new ArrayList<Integer>(subscribedEventList);
    }

    /**
     * Adds the events not held yet.
     */
    protected void updateEvents(final ArrayList<Integer> eventList) {
        for (Integer eventId : eventList) {
            // The contains check also catches repeats within eventList. For example, held [1,2]
            // merged with [2,3,3] gives [1,2,3].
            if (!subscribedEvents.contains(eventId)) {
                subscribedEvents.add(eventId);
            }
        }
    }

    protected int getListenerId() {
        return listenerId;
    }

    protected ISystemEventCallback getCallback() {
        return callback;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter this listener's
     * subscriptions.
     */
    protected ArrayList<Integer> getSubscribedEvents() {
        return subscribedEvents;
    }
}
