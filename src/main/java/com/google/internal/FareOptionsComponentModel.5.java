package com.google.internal;

import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.utils.Log;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runnable that executes the queued requests that are pending to be
 * executed
 */
public class FareOptionsComponentModel implements Runnable {

    /**
     * Log tag for every message in this class.
     */
    public static final String IFlightMapImageCallback;

    /**
     * The event managers below start null and are not checked before use in the methods that call
     * them.
     */
    private aero.panasonic.inflight.services.ifeservice.FlightMapImageEventManager mFlightMapImageEventManager = null;
    private aero.panasonic.inflight.services.ifeservice.SeatPairingEventManager IParentalControlCallback = null;
    private IfeService.Attributesserializer  onMetadataError = null;
    private IfeService.AlignmentEnd IPassengerDataCallback = null;
    private IfeService.serialize onFlightMapImageDownloadComplete = null;

    /** Shared instance */
    private static FareOptionsComponentModel IFlightMapImageApiStub;

    // To Maintain the Detail of Each Event subscribed to Server along with Listener Id && EventType
    ConcurrentLinkedQueue<FareOptionsComponentContentCompanion> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();

    /**
     * Listener count per server key for broadcast map events. This map and the other fields below
     * start null, and the methods use them without null checks, so they must be assigned before
     * any API call.
     */
    public HashMap<String, Integer> onPayPerViewRequestSuccess = null;
    /**
     * Listener count per seat pairing event id.
     */
    public HashMap<Integer, Integer> ILiveTextNewsCallback = null;
    /**
     * Listener count for the system service server key.
     */
    public HashMap<String, Integer> IFlightMapImageCallbackStubProxy = null;
    /**
     * Listener count for the inventory adjustment server key.
     */
    public HashMap<String, Integer> onPassengerDataError = null;
    /**
     * Listener count for the service discovery server key.
     */
    public HashMap<String, Integer> IMetadataCallback = null;
    /**
     * Server keys waiting to be subscribed.
     */
    ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
    /**
     * Server keys waiting to be unsubscribed.
     */
    public ConcurrentLinkedQueue<String> onFlightMapImageError;

    /**
     * Returns the shared instance of the class.
     */
    public static FareOptionsComponentModel PassengerMealSelectionComponentModelCompanion() {
        // Returns null after deleteInstance().
        return IFlightMapImageApiStub;
    }

    /**
     * This method deletes object for the class
     */
    public static void deleteInstance() {

        // Callers that already hold the instance keep using it.
        IFlightMapImageApiStub = null;
    }

    /**
     * API to unsubscribe all SeatPairing Events registered for a listener
     */
    public final void ButtonComponentContentCompanion(int listenerId) throws Exception {

        // Holds only the ids whose count drops to zero in this call.
        ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();

        if (IParentalControlCallback.isListenerRegistered(listenerId)) {

            // A listener registered with no subscribed events ends here without touching any
            // count.
            ArrayList<Integer> eventIds = (ArrayList<Integer>) IParentalControlCallback.getSubscribedEventForListener(listenerId);

            if(null == eventIds) {

                return;
            }


            // The listener is removed before the counts are lowered, so it gets no further events
            // even if the server unsubscription is not queued.
            IParentalControlCallback.removeSeatPairingEventListener(listenerId, eventIds);

            for (int eachEventId : eventIds) {

                if (ILiveTextNewsCallback.containsKey(eachEventId)) {
                    int refCount = ILiveTextNewsCallback.get(eachEventId);
                    Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
                    ILiveTextNewsCallback.put(eachEventId, refCount - 1);
                    Log.d(IFlightMapImageCallback, "Ref Count for: " + eachEventId + "is: " + ILiveTextNewsCallback.get(eachEventId));

                    // Only ids whose count reaches exactly zero are unsubscribed at the server;
                    // ids with listeners left stay subscribed.
                    if (ILiveTextNewsCallback.get(eachEventId) == 0) {
                        eventsToUnsubscribe.add(eachEventId);
                    }
                }
            }
            // Nothing is queued for the server if every id still has listeners.
            if (eventsToUnsubscribe.size() > 0) {

                for (int eachEvent : eventsToUnsubscribe) {
                    // A freshly built entry is passed to remove, so removal matches only if the
                    // entry's equality compares event id and type rather than identity.
                    onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eachEvent, EventType.SEAT_PAIRING));
                }
                Log.v(IFlightMapImageCallback, "Unsubscribing FlightData to server when process dies");
                // The ids are queued before the call below so that the call sees them.
                onFlightMapImageError.addAll(FareOptionsComponentContentserializer.childSerializers(eventsToUnsubscribe));
                PaddingLayoutComponentModelCompanion();
            }

        } else {

            Log.v(IFlightMapImageCallback, "Flightdata Listener is not registered. ");
        }
    }


    /**
     * API to unsubscribe for the FlightMapImage (broadcast maps) events
     */
    public final void BoldTextComponentModelserializer(int listenerId) throws Exception {

        // Broadcast map events use one server key for every listener, so this single count covers
        // all of them.
        String serverKey = FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer();
        if (mFlightMapImageEventManager.isListenerRegistered(listenerId)) {

            mFlightMapImageEventManager.removeFlightMapImageEventListener(listenerId);
            if (onPayPerViewRequestSuccess.containsKey(serverKey)) {
                int refCount = onPayPerViewRequestSuccess.get(serverKey);
                Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
                onPayPerViewRequestSuccess.put(serverKey, refCount - 1);
                Log.d(IFlightMapImageCallback, "Ref Count for: " + serverKey + " is: " + onPayPerViewRequestSuccess.get(serverKey));

                if (onPayPerViewRequestSuccess.get(serverKey) == 0) {

                    // Event types with a single server key are tracked with event id 0.
                    onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.BROADCAST_MAPS));
                    onPayPerViewRequestSuccess.clear();
                    Log.v(IFlightMapImageCallback, "Unsubscribing FlightMapImage to server");
                    Log.v(IFlightMapImageCallback, "Adding Broadcast Map event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer());
                    onFlightMapImageError.add(FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer());
                    PaddingLayoutComponentModelCompanion();

                }
            }

        } else {

            Log.v(IFlightMapImageCallback, "FlightMapImage Listener is not registered. ");
        }
    }


    /**
     * API to subscribe for SeatPairing Events with the list of Event value.
     */
    public final void Aircraft(int listenerId, ArrayList<Integer> eventIds, ISeatEventCallback SeatCallback) {

        // A null list returns before the listener is registered, so no count changes.
        if (eventIds == null) {
            return;
        }

        ArrayList<Integer> eventsToSubscribe = new ArrayList<>();
        // The listener is registered before the counts are updated, and it is registered even when
        // every id is already subscribed.
        IParentalControlCallback.addSeatPairingEventListener(listenerId, eventIds, SeatCallback);

        // Each seat pairing event id keeps a count of listeners. Only the first listener of an id
        // (0 to 1) queues a server subscription; later ones only raise the count. For example, two
        // listeners on id 5 give counts 1 then 2, and only the first queues id 5.
        for (int eachEvent : eventIds) {

            if (ILiveTextNewsCallback.containsKey(eachEvent)) {
                Log.v(IFlightMapImageCallback, "Event already subscribed");
                int refCount = ILiveTextNewsCallback.get(eachEvent);
                ILiveTextNewsCallback.put(eachEvent, refCount + 1);
            } else {

                Log.v(IFlightMapImageCallback, "Event not subscribed");
                ILiveTextNewsCallback.put(eachEvent, 1);
                eventsToSubscribe.add(eachEvent);
                onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(eachEvent, EventType.SEAT_PAIRING));

            }
        }
        if (eventsToSubscribe.size() > 0) {
            Log.v(IFlightMapImageCallback, "Subscribing flight data events to server:" + eventsToSubscribe);
            // Failures here are only logged; the counts raised above stay raised.
            try {
                this.IParentalControlCallbackStub.addAll(FareOptionsComponentContentserializer.Aircraftserializer(eventsToSubscribe));
                PaddingLayoutComponentModelserializer();
            } catch (Exception e) {
                Log.exception(e);
            }



        }


    }


    /**
     * API to unsubscribe the SeatPairing Event with the list of event received from calling class.
     */
    public final void Aircraft(int listenerId, ArrayList<Integer> eventIds) throws Exception {

        ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();
        if (IParentalControlCallback.isListenerRegistered(listenerId)) {

            IParentalControlCallback.removeSeatPairingEventListener(listenerId, eventIds);

            for (int eachEventId : eventIds) {

                if (ILiveTextNewsCallback.containsKey(eachEventId)) {
                    int refCount = ILiveTextNewsCallback.get(eachEventId);
                    Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
                    ILiveTextNewsCallback.put(eachEventId, refCount - 1);
                    Log.d(IFlightMapImageCallback, "Ref Count for: " + eachEventId + " is: " + ILiveTextNewsCallback.get(eachEventId));

                    if (ILiveTextNewsCallback.get(eachEventId) == 0) {
                        eventsToUnsubscribe.add(eachEventId);
                    }
                }
            }
            // Nothing is queued for the server if every id still has listeners.
            if (eventsToUnsubscribe.size() > 0) {

                for (int eachEvent : eventsToUnsubscribe) {
                    onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eachEvent, EventType.SEAT_PAIRING));
                }
                ILiveTextNewsCallback.clear();
                Log.v(IFlightMapImageCallback, "Unsubscribing SeatPairing to server");
                onFlightMapImageError.addAll(FareOptionsComponentContentserializer.childSerializers(eventsToUnsubscribe));
                PaddingLayoutComponentModelCompanion();
            }

        } else {

            Log.v(IFlightMapImageCallback, "SeatPairing Listener is not registered. ");

        }
    }



    /**
     *  API to unsubscribe for a SystemService Event
     */
    public final void ButtonComponentModel(int listenerId) throws Exception {

        String serverKey = FareOptionsComponentContentserializer.KeyValueCompanion();


        // Integer.MIN_VALUE skips removing a listener; only the shared server-side count below is
        // lowered.
        if(listenerId != Integer.MIN_VALUE) {

            // Without a manager, or for an unknown listener, only the count below is changed.
            if (onMetadataError != null && onMetadataError.onEPGRequestError.get(listenerId) != null) {
                Log.v(IFlightMapImageCallback, "System Service Listener is registered. ");
                onMetadataError.childSerializers(listenerId, null);
            }
        }

        // System service events share a single server key, so one count covers all its listeners.
        // For example, with count 2, the first unsubscribe leaves 1 and the second reaches 0 and
        // queues the unsubscription.
        if (IFlightMapImageCallbackStubProxy.containsKey(serverKey)) {
            int refCount = IFlightMapImageCallbackStubProxy.get(serverKey);
            Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
            IFlightMapImageCallbackStubProxy.put(serverKey, refCount - 1);
            Log.d(IFlightMapImageCallback, "Ref Count for: " + serverKey + " is: " + IFlightMapImageCallbackStubProxy.get(serverKey));

            if (IFlightMapImageCallbackStubProxy.get(serverKey) == 0) {

                onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.SYSTEM_SERVICE));
                IFlightMapImageCallbackStubProxy.clear();
                Log.v(IFlightMapImageCallback, "Unsubscribing System Service to server");
                onFlightMapImageError.add(FareOptionsComponentContentserializer.KeyValueCompanion());
                PaddingLayoutComponentModelCompanion();

            }
        }
    }

    /**
     *  API to unsubscribe for the Inventory adjustment Event
     */
    public final void ButtonComponentModelserializer(int listenerId) throws Exception {

        String serverKey = FareOptionsComponentContentserializer.InfoPanelComponentModelserializer();

        // Integer.MIN_VALUE skips removing a listener; only the shared count below is lowered.
        if(listenerId != Integer.MIN_VALUE) {
            if (IPassengerDataCallback != null && IPassengerDataCallback.IEPGCallbackStub.get(listenerId) != null) {
                Log.v(IFlightMapImageCallback, "Inventory adjustment Listener is registered. ");
                IPassengerDataCallback.getDescriptor(listenerId, null);
            }
        }

        if (onPassengerDataError.containsKey(serverKey)) {
            int refCount = onPassengerDataError.get(serverKey);
            Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
            onPassengerDataError.put(serverKey, refCount - 1);
            Log.d(IFlightMapImageCallback, "Ref Count for: " + serverKey + " is: " + onPassengerDataError.get(serverKey));

            if (onPassengerDataError.get(serverKey) == 0) {

                onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.INVT_ADJST));
                onPassengerDataError.clear();
                Log.v(IFlightMapImageCallback, "Unsubscribing Inventory adjustment to server");
                onFlightMapImageError.add(FareOptionsComponentContentserializer.InfoPanelComponentModelserializer());
                PaddingLayoutComponentModelCompanion();

            }
        }
    }

    /**
     *  API to unsubscribe Service Discovery Events
     */

    public final void BoldTextComponentModel(int listenerId) throws Exception {

        String serverKey = FareOptionsComponentContentserializer.InfoPanelComponentModel();

        // Integer.MIN_VALUE skips removing a listener; only the shared count below is lowered.
        if(listenerId != Integer.MIN_VALUE) {
            if (onFlightMapImageDownloadComplete != null && onFlightMapImageDownloadComplete.unregisterServiceDiscovery.get(listenerId) != null) {
                Log.v(IFlightMapImageCallback, "Service Discovery listener is registered.");
                onFlightMapImageDownloadComplete.childSerializers(listenerId, null);
            }

        }

        if (IMetadataCallback.containsKey(serverKey)) {
            int refCount = IMetadataCallback.get(serverKey);
            Log.v(IFlightMapImageCallback, "Event unsubscribed. Decrease the refCount");
            IMetadataCallback.put(serverKey, refCount - 1);
            Log.d(IFlightMapImageCallback, "refCount for: " + serverKey + " is: " + IMetadataCallback.get(serverKey));

            if (IMetadataCallback.get(serverKey) == 0) {

                onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.SERVICE_DISCOVERY));
                IMetadataCallback.clear();
                Log.v(IFlightMapImageCallback, "Unsubscribing Service discovery to server");
                Log.v(IFlightMapImageCallback, "Removing Service Discovery event: " + FareOptionsComponentContentserializer.InfoPanelComponentModel());
                onFlightMapImageError.add(FareOptionsComponentContentserializer.InfoPanelComponentModel());
                PaddingLayoutComponentModelCompanion();

            }
        }
    }

    /**
     * API to remove the activation event
     * @throws Exception
     */
    public final void PassengerMealTabComponentContent() throws Exception {
        try {
            if (IfeService.getComponentActivationCallbackList() != null) {
                AbstractMap activationListeners = IfeService.getComponentActivationCallbackList().unregisterPayPerView;
                // The server event is removed only when no activation listeners remain; a null map
                // counts as empty.
                if (null == activationListeners || activationListeners.size() == 0) {
                    onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.CMNT_ACTIVATION));
                    Log.v(IFlightMapImageCallback, "Removing component activation event: " + FareOptionsComponentContentserializer.PassengerMealReviewComponentModel());
                    onFlightMapImageError.add(FareOptionsComponentContentserializer.PassengerMealReviewComponentModel());
                    PaddingLayoutComponentModelCompanion();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * API to remove station listing events from the API
     * @throws Exception
     */
    public final void PassengerMealTabComponentContentCompanion() throws Exception {
        try {
            if (IfeService.getStationListingCallbackList() != null) {
                AbstractMap stationListeners = IfeService.getStationListingCallbackList().IDataApiDefault;
                // The server event is removed only when no station listing listeners remain; a
                // null map counts as empty.
                if (null == stationListeners || stationListeners.size() == 0) {
                    onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.STN_LISTING_CHANGED));
                    Log.v(IFlightMapImageCallback, "Removing station listing event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentContentCompanion());
                    onFlightMapImageError.add(FareOptionsComponentContentserializer.PaddingLayoutComponentContentCompanion());
                    PaddingLayoutComponentModelCompanion();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * API to remove connecting gate events from the API
     */
    public final void PassengerMealTabComponentModelCompanion() {

        try {
            if (IfeService.getConnectingGateEventCallbackList() != null) {
                AbstractMap gateListeners = IfeService.getConnectingGateEventCallbackList().IDataApiStub;
                // The server event is removed only when no connecting gate listeners remain; a
                // null map counts as empty.
                if (null == gateListeners || gateListeners.size() == 0) {
                    onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.CG_UPDATE));
                    Log.v(IFlightMapImageCallback, "Removing connecting gate event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentModel());
                    onFlightMapImageError.add(FareOptionsComponentContentserializer.PaddingLayoutComponentModel());
                    // Connecting gate removal queues two keys; both go in before the call below.
                    onFlightMapImageError.add(FareOptionsComponentContentserializer.KeyValueserializer());
                    PaddingLayoutComponentModelCompanion();
                }
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }


    private static void init() {

        int numOfCallbacks = 0;

        final RemoteCallbackList<ICatalogStatusUpdateCallback>
                catalogStatusUpdateCallback = IfeService.getShoppingUpdateEventCallbackList();

        // With no callback list there is nothing to notify.
        if(null == catalogStatusUpdateCallback) {
            return;
        }


        try {
            // beginBroadcast and finishBroadcast must be paired; finishBroadcast sits in finally
            // so a later broadcast on the same list can start. An exception from any callback ends
            // the loop, so later callbacks in this round are not called.
            numOfCallbacks = catalogStatusUpdateCallback.beginBroadcast();
            for (int i = 0; i < numOfCallbacks; i++) {

                // Each registered catalog status callback is told the connection was reset.
                catalogStatusUpdateCallback.getBroadcastItem(i).onConnectionReset();
            }
        } catch (RemoteException | NullPointerException | IllegalStateException exception) {
            Log.e(IFlightMapImageCallback, "calling remote LiveTextNewsCallback error");
        } finally {
            try {
                catalogStatusUpdateCallback.finishBroadcast();
            } catch (IllegalStateException e) {
                Log.exception(e);
            }
        }
    }

        private static void PassengerMealSelectionFooterContent() {

        int numOfCallbacks = 0;

        final RemoteCallbackList<IExConnectEventCallback> exConnectCallback = IfeService.getExConnectEventCallbackList();

        // With no callback list there is nothing to notify.
        if(null == exConnectCallback) {

            return;

        }


        try {
            // Same pairing as the catalog broadcast: finishBroadcast runs in finally even when a
            // callback throws.
            numOfCallbacks = exConnectCallback.beginBroadcast();
            for (int i = 0; i < numOfCallbacks; i++) {

                exConnectCallback.getBroadcastItem(i).onConnectionReset();
            }
        } catch (RemoteException | NullPointerException | IllegalStateException exception) {
            Log.e(IFlightMapImageCallback, "calling remote IExConnectEventCallback error");
        } finally {
            try {
                exConnectCallback.finishBroadcast();
            } catch (IllegalStateException e) {
                Log.exception(e);
            }
        }
    }

}
