/*
 * Keeps a singleton registry of clients listening for flight map image events, with one record per
 * reference id holding a callback and an active flag. initInstance must run before getInstance,
 * which otherwise returns null. Registering a known id changes nothing, removal drops the first
 * match, and updateFlightMapImageState sets a listener's active flag. Instance methods lock on the
 * singleton, but getListenerDetails hands out the internal list itself.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class FlightMapImageEventManager {

    private static final String TAG = "aero.panasonic.inflight.services.ifeservice.FlightMapImageEventManager";

    private static FlightMapImageEventManager instance;
    /** Holds details of listeners listening to Flight Map Image events */
    private ArrayList<FlightMapImageEventListenerDetails> listenerDetails;

    private FlightMapImageEventManager() {
        listenerDetails = new ArrayList<FlightMapImageEventListenerDetails>();
    }

    /**
     * Locking on the class makes concurrent first calls create only one instance. Later calls keep
     * the existing instance.
     */
    protected static synchronized void initInstance() {
        if (FlightMapImageEventManager.instance == null) {
            FlightMapImageEventManager.instance = new FlightMapImageEventManager();
        }
    }

    /**
     * Never creates the instance, so it returns null until initInstance has run.
     */
    public static synchronized FlightMapImageEventManager getInstance() {
        return FlightMapImageEventManager.instance;
    }

    /**
     * A repeated id returns early without touching the stored callback or active flag. For
     * example, adding (7, A) and then (7, B) keeps callback A.
     */
    protected synchronized void addFlightMapImageEventListener(final int aPackageRefId,
            final IFlightMapImageEventCallback aCallback) {
        Log.v(TAG, "Add flightMapImage manager details: " + aPackageRefId);
        if (listenerDetails != null) {
            boolean alreadyExists = false;

            for (FlightMapImageEventListenerDetails listener : listenerDetails) {
                if (listener.getRefId() == aPackageRefId) {
                    Log.d(TAG, "Listener already exists.");
                    alreadyExists = true;
                }
            }
            if (alreadyExists) {
                return;
            }
        }
        // New records start inactive because of the flag's default.
        FlightMapImageEventListenerDetails newListenerDetails = new FlightMapImageEventListenerDetails(
                aPackageRefId, aCallback);
        if (listenerDetails != null) {
            listenerDetails.add(newListenerDetails);
        }
    }

    /**
     * Removes only the first record with the id; an unknown id leaves the registry unchanged.
     */
    protected synchronized void removeFlightMapImageEventListener(final int aPackageRefId) {
        if (listenerDetails != null) {
            Iterator<FlightMapImageEventListenerDetails> iterator = listenerDetails.iterator();
            while (iterator.hasNext()) {
                FlightMapImageEventListenerDetails listener = iterator.next();
                if (listener != null && listener.getRefId() == aPackageRefId) {
                    Log.v(TAG, "Removing FlightData Listener: " + aPackageRefId);
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * @return the listenerDetails
     */
    protected synchronized ArrayList<FlightMapImageEventListenerDetails> getListenerDetails() {
        return listenerDetails;
    }

    /**
     * Checks every record and reports true if any carries the id.
     */
    protected synchronized boolean isListenerRegistered(final int aRefId) {
        boolean status = false;
        final Iterator<FlightMapImageEventListenerDetails> listenerDetailsIterator = listenerDetails
                .iterator();

        while (listenerDetailsIterator.hasNext()) {
            final FlightMapImageEventListenerDetails listenerDetails = listenerDetailsIterator
                    .next();
            if (aRefId == listenerDetails.getRefId()) {
                status = true;
                Log.v(TAG, "flight Map Image listener registered active ");

            }
        }
        return status;
    }

    /**
     * Only the first matching record is updated. An unknown id changes nothing and reports nothing
     * to the caller.
     */
    protected synchronized void updateFlightMapImageState(final int aRefId,
            final boolean aState) {

        if (listenerDetails != null) {
            Iterator<FlightMapImageEventListenerDetails> iterator = listenerDetails.iterator();
            while (iterator.hasNext()) {
                FlightMapImageEventListenerDetails listener = iterator.next();
                if (listener != null && listener.getRefId() == aRefId) {
                    Log.v(TAG, "Before updating FlightMapImage state: " + listener.isActive());
                    listener.setActive(aState);
                    Log.v(TAG, "After updating FlightMapImage state: " + listener.isActive());
                    break;
                }
            }
        }
    }

}
