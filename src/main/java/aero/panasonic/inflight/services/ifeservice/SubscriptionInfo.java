/*
 * Ties a subscription id and a system event callback to a list of event codes. mergeEvents widens
 * that list with new codes without duplicating existing ones.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is holding the Subscription Information and it is
 *  used to register a system wide event listener callback
 */
final class SubscriptionInfo {
    private int id;
    private ISystemEventCallback callback;
    private ArrayList<Integer> events;

    protected SubscriptionInfo(final int subscriptionId,
            final ISystemEventCallback systemEventCallback,
            final List<Integer> newEvents) {
        id = subscriptionId;
        callback = systemEventCallback;
        // The cast throws ClassCastException unless the caller passes an ArrayList. The list is
        // kept as given, so later changes by either side are shared.
        events = (ArrayList<Integer>) newEvents;
    }

    /**
     * Each code is checked against the growing list, so duplicates inside newEvents are also
     * dropped. Example: events [1, 2] merged with [2, 3, 3] gives [1, 2, 3].
     */
    protected final void mergeEvents(final ArrayList<Integer> newEvents) {
        for (Integer event: newEvents) {
            if (!events.contains(event)) {
                events.add(event);
            }
        }
    }

    protected final ISystemEventCallback getCallback() {
        return callback;
    }

    /**
     * Returns the stored list itself, so callers can change the subscription's events through it.
     */
    protected final ArrayList<Integer> getEvents() {
        return events;
    }

    protected final int getId() {
        return id;
    }
}
