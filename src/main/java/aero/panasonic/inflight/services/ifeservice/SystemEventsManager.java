package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of the system event listeners and their subscribed events.
 *
 */

public class SystemEventsManager {
    private static final String TAG = SystemEventsManager.class.getName();

    private ArrayList<ListenerDetails> listeners = new ArrayList<ListenerDetails>();

    protected SystemEventsManager() {

    }

    /**
     * A known listenerId gets its event list updated and keeps its original callback.
     * streamCallback is stored only when a new listener is added.
     */
    protected synchronized void addSystemEventListener(final int listenerId,
	    final List<Integer> eventList, ISystemEventCallback streamCallback) {
	Log.v(TAG, "Add system manager details: " + listenerId);
	if (listeners != null) {
	    boolean contains = false;
	    for (ListenerDetails details : listeners) {
		if (details.getListenerId() == listenerId) {
		    Log.d(TAG,
			    "Listener already exists.Update the event list");
		    // eventList must be an ArrayList at runtime, otherwise this cast throws
		    // ClassCastException.
		    details.updateEvents((ArrayList<Integer>) eventList);
		    contains = true;
		}
	    }
	    if (contains == false) {
		// Add a new listener
		ListenerDetails details = new ListenerDetails(listenerId,
			streamCallback, eventList);
		listeners.add(details);
	    }
	}
    }

    /**
     * Removes the given events from the first listener with this id, and drops that listener only
     * once its list is empty. An unknown id changes nothing.
     */
    protected synchronized void removeSystemEventListener(final int listenerId,
	    final ArrayList<Integer> subscribedEvents) {

	int index = -1;
	if (null != listeners) {
	    int i = 0;
	    for (ListenerDetails listener : listeners) {
		if (null != listener) {
		    if (listener.getListenerId() == listenerId) {
			// if listener exists, remove the events from its event
			// list
			listener.getSubscribedEvents().removeAll(
				subscribedEvents);
			// If there are no more subscribed events, there is no
			// need to keep track of this listener now
			if (listener.getSubscribedEvents().size() == 0) {
			    index = i;
			}
			break;
		    }
		    i++;
		}
	    }
	    if (index >= 0) {
		// Remove the listener from the list
		listeners.remove(index);
	    }
	}
    }

    /**
     * Returns the internal list itself, so callers see and can alter the live state outside this
     * lock.
     */
    protected synchronized ArrayList<ListenerDetails> getListenerDetails() {

	return listeners;
    }

    /**
     * Method used to get event details which have requested for a particular
     * event.
     *
     * @param event
     *            the event to look for
     * @return the listeners subscribed to the event
     */
    protected synchronized ArrayList<ListenerDetails> getListenerDetails(
	    int event) {

	Log.v(TAG, "Getting details for event: " + event);
	ArrayList<ListenerDetails> interestedListeners = new ArrayList<ListenerDetails>();
	Log.v(TAG, "mListenerDetails: " + listeners);
	for (ListenerDetails details : listeners) {
	    ArrayList<Integer> subscribedEvents = details
		    .getSubscribedEvents();
	    Log.v(TAG, "subscribedEvents: " + subscribedEvents);
	    // A listener whose list holds the event twice is added to the result twice.
	    for (Integer temp : subscribedEvents) {
		if (temp == event) {
		    interestedListeners.add(details);
		}
	    }
	}
	return interestedListeners;
    }

    protected synchronized boolean isListenerRegistered(int listenerId) {
	boolean isRegistered = false;
	for (ListenerDetails details : listeners) {
	    if (listenerId == details.getListenerId()) {
		Log.v(TAG, "listener registered active ");
		isRegistered = true;
	    }
	}
	return isRegistered;
    }
}
