package com.google.internal;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Extends Handler so requests arrive through a Looper's message queue. It holds no subscription
 * state of its own: every count, queue and event-type entry it changes lives in the model.
 */
public class FareOptionsHeaderComponentModelCompanion extends Handler {
    /**
     * Tag for this handler's own trace lines. Lines about model state use
     * FareOptionsComponentModel.IFlightMapImageCallback as their tag instead, so a log filter on
     * one tag misses the other half.
     */
    private static final String TAG = "aero.panasonic.inflight.services.ifeservice.triggerEventsUITest";
    /**
     * The model that every branch reads and changes. It is set once in the constructor and not
     * reassigned anywhere in this class.
     */
    private FareOptionsComponentModel model;

    /**
     * Stores the model as given, with no null check. With a null model, the first model access in
     * a branch throws, and that branch's catch logs it.
     */
    public FareOptionsHeaderComponentModelCompanion(FareOptionsComponentModel model) {
        this.model = model;
    }

    /**
     * Chooses a branch by msg.what. msg.arg1 goes to the model unchanged wherever an id is needed,
     * and msg.obj carries the AIDL callback where a branch expects one. The Bundle from getData
     * carries event id lists under subscribedEvents or unsubscribedEvents. Every branch ends in
     * its own return, so no case falls through into the next, and exceptions inside the try blocks
     * are logged rather than thrown to the Looper.
     */
    @Override
    public void handleMessage(Message msg) {
        // These locals are declared before the switch because all case labels share one block
        // scope. callback is assigned again in both the 5001 and 5002 branches.
        ISystemEventCallback callback;
        IFlightDataEventCallback iflightDataEventCallback;
        ISeatEventCallback seatEventCallback;
        IFlightMapImageEventCallback iFlightMapImageEventCallback;
        switch (msg.what) {
            case 5001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SYSTEM_EVENTS");
                // The cast sits outside any try block, so it requires the sender to have put an
                // ISystemEventCallback in obj.
                callback = (ISystemEventCallback) msg.obj;
                Log.v(TAG, "Callback received is: " + callback);
                // Bundle.getIntegerArrayList returns null when there is no subscribedEvents entry.
                // In that case the branch returns without calling the model, and the callback is
                // not registered.
                ArrayList<Integer> subscribedSystemEvents = msg.getData().getIntegerArrayList("subscribedEvents");
                if (subscribedSystemEvents != null) {
                    // The loop only writes each requested id to the log. It does not filter or
                    // change the list handed to the model.
                    Iterator it = subscribedSystemEvents.iterator();
                    while (it.hasNext()) {
                        Log.v(TAG, "Subscribed events: " + ((Integer) it.next()));
                    }
                    try {
                        // The three-argument childSerializers overload takes the id, the id list
                        // and the callback. The two-argument overload used for unsubscription
                        // takes only the id and a list.
                        this.model.childSerializers(msg.arg1, subscribedSystemEvents, callback);
                        return;
                    } catch (Exception e) {
                        Log.exception(e);
                        return;
                    }
                }
                return;
            case 5002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");
                callback = (ISystemEventCallback) msg.obj;
                try {
                    // Here a missing unsubscribedEvents entry reaches the model as null, whereas
                    // 5004 and 6002 check for null and choose another method.
                    this.model.childSerializers(msg.arg1, (List<Integer>) msg.getData().getIntegerArrayList("unsubscribedEvents"));
                } catch (Exception e) {
                    Log.exception(e);
                }
                // The unsubscribe call and the onUnsubscribeDone notice are in separate try
                // blocks. The caller is therefore told the unsubscription is done even when the
                // model call above threw.
                try {
                    // onUnsubscribeDone crosses the AIDL binder, so a caller whose process has
                    // gone away raises RemoteException, which is only logged.
                    callback.onUnsubscribeDone();
                    return;
                } catch (RemoteException e) {
                    Log.exception(e);
                    return;
                }
            case 5003:
                seatEventCallback = (ISeatEventCallback) msg.obj;
                Log.v(TAG, "Received MSG_SUBSCRIBE_SEAT_PAIRING_SYSTEM_EVENTS");
                Log.v(TAG, "Callback received is: " + seatEventCallback);
                ArrayList<Integer> subscribedSeatEvents = msg.getData().getIntegerArrayList("subscribedEvents");
                if (subscribedSeatEvents != null) {
                    Iterator it2 = subscribedSeatEvents.iterator();
                    while (it2.hasNext()) {
                        Log.v(TAG, "Subscribed events: " + ((Integer) it2.next()));
                    }
                    try {
                        // The three-argument Aircraft overload takes the id, the seat event ids
                        // and the callback. 5004 uses the two-argument form to remove ids.
                        this.model.Aircraft(msg.arg1, subscribedSeatEvents, seatEventCallback);
                        return;
                    } catch (Exception e) {
                        Log.exception(e);
                        return;
                    }
                }
                return;
            case 5004:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");
                ArrayList<Integer> unsubscribedSystemEvents = msg.getData().getIntegerArrayList("unsubscribedEvents");
                try {
                    // A non-null list removes just those ids through Aircraft(arg1, list). A
                    // missing list falls back to ButtonComponentContentCompanion(arg1), which
                    // receives only the id.
                    if (unsubscribedSystemEvents != null) {
                        this.model.Aircraft(msg.arg1, unsubscribedSystemEvents);
                        return;
                    } else {
                        this.model.ButtonComponentContentCompanion(msg.arg1);
                        return;
                    }
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 6001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_FLIGHTDATA_EVENTS");
                iflightDataEventCallback = (IFlightDataEventCallback) msg.obj;
                Log.v(TAG, "Callback received for FlightData is: " + iflightDataEventCallback);
                ArrayList<Integer> subscribedFlightDataEvents = msg.getData().getIntegerArrayList("subscribedEvents");
                Iterator it3 = subscribedFlightDataEvents.iterator();
                while (it3.hasNext()) {
                    Log.v(TAG, "Subscribed FlightData events: " + ((Integer) it3.next()));
                }
                try {
                    // Aircraftserializer receives the id, the FlightData event ids and the
                    // callback in one call.
                    this.model.Aircraftserializer(msg.arg1, subscribedFlightDataEvents, iflightDataEventCallback);
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 6002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_FLIGHTDATA_EVENTS");
                ArrayList<Integer> unsubscribedFlightDataEvents = msg.getData().getIntegerArrayList("unsubscribedEvents");
                try {
                    // This follows the same null split as 5004: a list goes to the two-argument
                    // childSerializers overload, otherwise ButtonComponentContentserializer(arg1)
                    // is called.
                    if (unsubscribedFlightDataEvents != null) {
                        this.model.childSerializers(msg.arg1, unsubscribedFlightDataEvents);
                        return;
                    } else {
                        this.model.ButtonComponentContentserializer(msg.arg1);
                        return;
                    }
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 7001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");
                iFlightMapImageEventCallback = (IFlightMapImageEventCallback) msg.obj;
                Log.v(TAG, "Callback received for FlightMapImage is: " + iFlightMapImageEventCallback);
                msg.getData();
                try {
                    // Flight map image subscription reads no event list. deserialize gets only the
                    // id and the callback.
                    this.model.deserialize(msg.arg1, iFlightMapImageEventCallback);
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 7002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");
                msg.getData();
                try {
                    // Unsubscription is keyed only by the id from arg1.
                    this.model.BoldTextComponentModelserializer(msg.arg1);
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 8001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SYSTEM_SERVICE_EVENTS");
                ISystemServiceEventCallback systemServiceEventCallback = (ISystemServiceEventCallback) msg.obj;
                Log.v(TAG, "Callback received for System service is: " + systemServiceEventCallback);
                try {
                    // Reference-count pattern: the key from KeyValueCompanion indexes
                    // model.IFlightMapImageCallbackStubProxy, whose value is the subscriber count.
                    // Example: the first request finds no key, stores 1 and registers with the
                    // server. A second request finds 1 and stores 2, and nothing new is sent.
                    String eventKey = FareOptionsComponentContentserializer.KeyValueCompanion();
                    if (this.model.IFlightMapImageCallbackStubProxy.containsKey(eventKey)) {
                        // Already subscribed: only count the additional subscriber
                        Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "Event already subscribed");
                        int count = this.model.IFlightMapImageCallbackStubProxy.get(eventKey).intValue();
                        this.model.IFlightMapImageCallbackStubProxy.put(eventKey, count + 1);
                        return;
                    }
                    String modelTag = FareOptionsComponentModel.IFlightMapImageCallback;
                    Log.v(modelTag, "Event not subscribed");
                    // The count is stored before the registration steps below. If those steps
                    // throw, the key still counts as subscribed, and later requests only increment
                    // it.
                    this.model.IFlightMapImageCallbackStubProxy.put(eventKey, 1);
                    // Records SYSTEM_SERVICE in model.onLiveTextNewsRequestSuccess as a companion
                    // built with 0. Every registering branch adds the same shape with its own
                    // EventType.
                    this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.SYSTEM_SERVICE));
                    Log.v(modelTag, "Subscribing system service events to server:" + eventKey);
                    try {
                        Log.v(modelTag, "Adding System Service event: " + FareOptionsComponentContentserializer.KeyValueCompanion());
                        // The key is queued in IParentalControlCallbackStub first and
                        // PaddingLayoutComponentModelserializer is called after it, so the call
                        // runs with the new key already queued. Every registering subscribe branch
                        // here keeps this add-then-call order.
                        this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.KeyValueCompanion());
                        this.model.PaddingLayoutComponentModelserializer();
                        return;
                    } catch (Exception e) {
                        Log.exception(e);
                        return;
                    }
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 8002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SYSTEM_SERVICE_EVENTS");
                try {
                    // ButtonComponentModel(arg1) handles the whole system-service unsubscription.
                    // This branch does not read or decrement the count map itself.
                    this.model.ButtonComponentModel(msg.arg1);
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 9001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_INVT_ADJUSTMENT_EVENT");
                IInventoryAdjstEventCallback iInventoryAdjstEventCallback = (IInventoryAdjstEventCallback) msg.obj;
                Log.v(TAG, "Callback received for Inventory Adjustment is: " + iInventoryAdjstEventCallback);
                try {
                    // This is the same counting scheme as 8001, but the counts are kept in
                    // model.onPassengerDataError under the key from
                    // InfoPanelComponentModelserializer.
                    String eventKey = FareOptionsComponentContentserializer.InfoPanelComponentModelserializer();
                    if (this.model.onPassengerDataError.containsKey(eventKey)) {
                        // Already subscribed: only count the additional subscriber
                        Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "Event already subscribed");
                        int count = this.model.onPassengerDataError.get(eventKey).intValue();
                        this.model.onPassengerDataError.put(eventKey, count + 1);
                        return;
                    }
                    String modelTag = FareOptionsComponentModel.IFlightMapImageCallback;
                    Log.v(modelTag, "Event not subscribed");
                    // The first subscriber sets the count to 1 before the INVT_ADJST registration.
                    // Only this first subscriber reaches the server steps below.
                    this.model.onPassengerDataError.put(eventKey, 1);
                    this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.INVT_ADJST));
                    Log.v(modelTag, "Subscribing inventory adjustment event to server:" + eventKey);
                    try {
                        Log.v(modelTag, "Adding Inventory adjustment event: " + FareOptionsComponentContentserializer.InfoPanelComponentModelserializer());
                        this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.InfoPanelComponentModelserializer());
                        this.model.PaddingLayoutComponentModelserializer();
                        return;
                    } catch (Exception e) {
                        Log.exception(e);
                        return;
                    }
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 9002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_INVT_ADJUSTMENT_EVENT");
                try {
                    // ButtonComponentModelserializer(arg1) handles inventory-adjustment
                    // unsubscription without this branch touching the counts.
                    this.model.ButtonComponentModelserializer(msg.arg1);
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 10001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
                try {
                    // The callback list getter is called twice rather than stored. A null list, or
                    // a null or differently sized unregisterPayPerView map, ends the message
                    // without registering.
                    if (IfeService.getComponentActivationCallbackList() != null) {
                        AbstractMap componentActivationCallbacks = IfeService.getComponentActivationCallbackList().unregisterPayPerView;
                        // Register with the server only for the first subscriber
                        if (componentActivationCallbacks != null && componentActivationCallbacks.size() == 1) {
                            // Example: with two callbacks in the map, size is 2 and nothing is
                            // sent. With exactly one, CMNT_ACTIVATION is recorded and the
                            // PassengerMealReviewComponentModel key is queued.
                            this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.CMNT_ACTIVATION));
                            Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "Adding component activation event: " + FareOptionsComponentContentserializer.PassengerMealReviewComponentModel());
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.PassengerMealReviewComponentModel());
                            this.model.PaddingLayoutComponentModelserializer();
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 10002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
                try {
                    // PassengerMealTabComponentContent takes no id, so component activation
                    // unsubscription ignores arg1.
                    this.model.PassengerMealTabComponentContent();
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 11001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_SERVICE_DISCOVERY_EVENTS");
                try {
                    String eventKey = FareOptionsComponentContentserializer.InfoPanelComponentModel();
                    // This is the counting scheme again, here in model.IMetadataCallback under the
                    // InfoPanelComponentModel key. Its log text says ServiceDiscovery instead of
                    // Event.
                    if (this.model.IMetadataCallback.containsKey(eventKey)) {
                        // Already subscribed: only count the additional subscriber
                        Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "ServiceDiscovery event is already subscribed");
                        int count = this.model.IMetadataCallback.get(eventKey).intValue();
                        this.model.IMetadataCallback.put(eventKey, count + 1);
                        return;
                    }
                    String modelTag = FareOptionsComponentModel.IFlightMapImageCallback;
                    Log.v(modelTag, "ServiceDiscovery event is not subscribed");
                    // The count is stored as 1 before registration, so a failure in the steps
                    // below still leaves the key counted.
                    this.model.IMetadataCallback.put(eventKey, 1);
                    this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.SERVICE_DISCOVERY));
                    Log.v(modelTag, "Subscribing service discovery events from server: " + eventKey);
                    try {
                        Log.v(modelTag, "Adding Service Discovery event: " + FareOptionsComponentContentserializer.InfoPanelComponentModel());
                        this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.InfoPanelComponentModel());
                        this.model.PaddingLayoutComponentModelserializer();
                        return;
                    } catch (Exception e) {
                        Log.exception(e);
                        return;
                    }
                } catch (Exception e) {
                    // This catch logs a one-line error message instead of the stack trace that
                    // Log.exception writes in the other branches.
                    Log.e(TAG, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: " + e);
                    return;
                }
            case 11002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_SERVICE_DISCOVERY_EVENTS");
                try {
                    // BoldTextComponentModel(arg1) handles service discovery unsubscription. This
                    // branch does not change IMetadataCallback itself.
                    this.model.BoldTextComponentModel(msg.arg1);
                    return;
                } catch (Exception e) {
                    Log.e(TAG, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: " + e);
                    return;
                }
            case 12001:
                try {
                    // Registration happens only when the unregisterSeatPairing collection of the
                    // LTN_UPDATE callback list holds exactly one entry. A null list stops the &&
                    // before size is read.
                    if (IfeService.getLiveTextNewsUpdateEventCallbackList() != null
                            && IfeService.getLiveTextNewsUpdateEventCallbackList().unregisterSeatPairing.size() == 1) {
                        this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.LTN_UPDATE));
                        this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.PaddingLayoutComponentContent());
                        this.model.PaddingLayoutComponentModelserializer();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 12002:
                try {
                    if (IfeService.getLiveTextNewsUpdateEventCallbackList() != null
                            && IfeService.getLiveTextNewsUpdateEventCallbackList().unregisterSeatPairing.size() == 0) {
                        // remove is given a freshly built companion with the same arguments as the
                        // one added in 12001.
                        this.model.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.LTN_UPDATE));
                        // This mirrors subscribe: the same key goes into
                        // model.onFlightMapImageError instead of IParentalControlCallbackStub, and
                        // PaddingLayoutComponentModelCompanion is called after it.
                        this.model.onFlightMapImageError.add(FareOptionsComponentContentserializer.PaddingLayoutComponentContent());
                        this.model.PaddingLayoutComponentModelCompanion();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 13001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_STATION_LISTING_CHANGED_EVENT");
                try {
                    if (IfeService.getStationListingCallbackList() != null) {
                        AbstractMap stationListingCallbacks = IfeService.getStationListingCallbackList().IDataApiDefault;
                        // Station listing callbacks are read from the IDataApiDefault map. Exactly
                        // one entry triggers registration of STN_LISTING_CHANGED with the
                        // PaddingLayoutComponentContentCompanion key.
                        if (stationListingCallbacks != null && stationListingCallbacks.size() == 1) {
                            this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.STN_LISTING_CHANGED));
                            Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "Adding station listing event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentContentCompanion());
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.PaddingLayoutComponentContentCompanion());
                            this.model.PaddingLayoutComponentModelserializer();
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 13002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_STATION_LISTING_CHANGED_EVENT");
                try {
                    // PassengerMealTabComponentContentCompanion takes no id. Station listing
                    // unsubscription therefore does not use arg1 or check callback counts here.
                    this.model.PassengerMealTabComponentContentCompanion();
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 14001:
                try {
                    if (IfeService.getShoppingUpdateEventCallbackList() != null
                            && IfeService.getShoppingUpdateEventCallbackList().unregisterSeatPairing.size() == 1) {
                        this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.SHOPPING_AVAILABILITY));
                        // Ordinals of the shopping event types to register
                        for (Integer index : Arrays.asList(0, 1, 2, 3)) {
                            // values()[index] requires ShoppingEventType to have at least four
                            // constants. deserialize turns each one into a key, and all four are
                            // queued before the single call after the loop.
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.deserialize(ShoppingEventType.values()[index]));
                        }
                        this.model.PaddingLayoutComponentModelserializer();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 14002:
                try {
                    if (IfeService.getShoppingUpdateEventCallbackList() != null
                            && IfeService.getShoppingUpdateEventCallbackList().unregisterSeatPairing.size() == 0) {
                        this.model.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.SHOPPING_AVAILABILITY));
                        // This drops the same four ordinals, so this index list must match the one
                        // in 14001 for every registered key to be queued for removal.
                        for (Integer index : Arrays.asList(0, 1, 2, 3)) {
                            this.model.onFlightMapImageError.add(FareOptionsComponentContentserializer.deserialize(ShoppingEventType.values()[index]));
                        }
                        this.model.PaddingLayoutComponentModelCompanion();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 15001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_CG_INFO_CHANGED_EVENT");
                try {
                    if (IfeService.getConnectingGateEventCallbackList() != null) {
                        AbstractMap connectingGateCallbacks = IfeService.getConnectingGateEventCallbackList().IDataApiStub;
                        if (connectingGateCallbacks != null && connectingGateCallbacks.size() == 1) {
                            this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.CG_UPDATE));
                            // One CG_UPDATE registration queues two keys,
                            // PaddingLayoutComponentModel and KeyValueserializer, both before the
                            // single PaddingLayoutComponentModelserializer call.
                            Log.v(FareOptionsComponentModel.IFlightMapImageCallback, "Adding connecting gate event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentModel());
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.PaddingLayoutComponentModel());
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.KeyValueserializer());
                            this.model.PaddingLayoutComponentModelserializer();
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 15002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_CG_INFO_CHANGED_EVENT");
                try {
                    // PassengerMealTabComponentModelCompanion performs connecting gate
                    // unsubscription with no arguments.
                    this.model.PassengerMealTabComponentModelCompanion();
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 16001:
                try {
                    if (IfeService.getCrewOrderEventCallbackList() != null
                            && IfeService.getCrewOrderEventCallbackList().unregisterSeatPairing.size() == 1) {
                        this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.CREW_ORDER));
                        // Queues the first three CrewEvents constants, ordinals 0 to 2, logging
                        // each with a put line. 16002 logs the matching removals with get.
                        for (Integer index : Arrays.asList(0, 1, 2)) {
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.deserialize(CrewEvents.values()[index]));
                            Log.i(FareOptionsComponentModel.IFlightMapImageCallback, "put: " + CrewEvents.values()[index]);
                        }
                        this.model.PaddingLayoutComponentModelserializer();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 16002:
                try {
                    if (IfeService.getCrewOrderEventCallbackList() != null
                            && IfeService.getCrewOrderEventCallbackList().unregisterSeatPairing.size() == 0) {
                        this.model.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.CREW_ORDER));
                        // This must use the same three ordinals as 16001 so each crew key queued
                        // on subscribe is queued again for removal.
                        for (Integer index : Arrays.asList(0, 1, 2)) {
                            this.model.onFlightMapImageError.add(FareOptionsComponentContentserializer.deserialize(CrewEvents.values()[index]));
                            Log.i(FareOptionsComponentModel.IFlightMapImageCallback, "get: " + CrewEvents.values()[index]);
                        }
                        this.model.PaddingLayoutComponentModelCompanion();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 17001:
                try {
                    if (IfeService.getExConnectEventCallbackList() != null
                            && IfeService.getExConnectEventCallbackList().unregisterSeatPairing.size() == 1) {
                        this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.EX_CONNECT));
                        for (Integer index : Arrays.asList(0, 1, 2)) {
                            // ExConnectEvent keys come from the childSerializers overload, not
                            // from deserialize as for shopping and crew events. Ordinals 0 to 2
                            // are registered.
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.childSerializers(ExConnectEvent.values()[index]));
                            Log.i(FareOptionsComponentModel.IFlightMapImageCallback, "put: " + ExConnectEvent.values()[index]);
                        }
                        this.model.PaddingLayoutComponentModelserializer();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 17002:
                try {
                    if (IfeService.getExConnectEventCallbackList() != null
                            && IfeService.getExConnectEventCallbackList().unregisterSeatPairing.size() == 0) {
                        this.model.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.EX_CONNECT));
                        // This queues the same three ExConnectEvent keys for removal once the
                        // collection is empty, then makes the single unsubscribe call.
                        for (Integer index : Arrays.asList(0, 1, 2)) {
                            this.model.onFlightMapImageError.add(FareOptionsComponentContentserializer.childSerializers(ExConnectEvent.values()[index]));
                            Log.i(FareOptionsComponentModel.IFlightMapImageCallback, "get: " + ExConnectEvent.values()[index]);
                        }
                        this.model.PaddingLayoutComponentModelCompanion();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 18001:
                Log.v(TAG, "Received MSG_SURVEY_EVENT_SUBSCRIBE");
                try {
                    if (IfeService.getSurveyEventCallbackList() != null) {
                        AbstractMap surveyCallbacks = IfeService.getSurveyEventCallbackList().unregisterRoutesController;
                        // Survey callbacks are read from the unregisterRoutesController map.
                        // Exactly one entry registers SURVEYS with a single key, the one built
                        // from the first SurveyEvents constant.
                        if (surveyCallbacks != null && surveyCallbacks.size() == 1) {
                            String modelTag = FareOptionsComponentModel.IFlightMapImageCallback;
                            Log.v(modelTag, "Survey Event subscription");
                            this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.SURVEYS));
                            Log.v(modelTag, "Adding Surveyevent: 0");
                            Log.v(modelTag, "Adding Surveyevent: " + FareOptionsComponentContentserializer.childSerializers(SurveyEvents.values()[0]));
                            this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.childSerializers(SurveyEvents.values()[0]));
                            this.model.PaddingLayoutComponentModelserializer();
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 18002:
                Log.v(TAG, "Received MSG_SURVEY_EVENT_UNSUBSCRIBE");
                try {
                    if (IfeService.getSurveyEventCallbackList() != null) {
                        AbstractMap surveyCallbacks = IfeService.getSurveyEventCallbackList().unregisterRoutesController;
                        // Unlike the other unsubscribe branches, a null map counts as empty here.
                        // It proceeds whenever the survey list itself exists and its map is null
                        // or has size 0.
                        if (surveyCallbacks == null || surveyCallbacks.size() == 0) {
                            this.model.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.SURVEYS));
                            // getDescriptor maps ordinals 0, 1 and 2 to keys, and addAll queues
                            // them all for removal in one step.
                            this.model.onFlightMapImageError.addAll(FareOptionsComponentContentserializer.getDescriptor(Arrays.asList(0, 1, 2)));
                            this.model.PaddingLayoutComponentModelCompanion();
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 19001:
                Log.v(TAG, "Received MSG_SUBSCRIBE_EPG_INFO_CHANGED_EVENT");
                try {
                    // EPG callbacks are counted from model.sendMetadataRequest rather than an
                    // IfeService getter. A null there throws inside the try and is only logged.
                    if (this.model.sendMetadataRequest.unregisterSeatPairing.size() == 1) {
                        String modelTag = FareOptionsComponentModel.IFlightMapImageCallback;
                        Log.v(modelTag, "EPG Event subscription");
                        this.model.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(0, EventType.EPG));
                        // Only the first EPGEvent constant is registered, logged with a put line.
                        this.model.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.childSerializers(EPGEvent.values()[0]));
                        Log.i(modelTag, "put: " + EPGEvent.values()[0]);
                        this.model.PaddingLayoutComponentModelserializer();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            case 19002:
                Log.v(TAG, "Received MSG_UNSUBSCRIBE_EPG_INFO_CHANGED_EVENT");
                try {
                    // At size 0 this removes the EPG entry and queues the same first EPGEvent key,
                    // so it mirrors 19001 one-to-one.
                    if (this.model.sendMetadataRequest.unregisterSeatPairing.size() == 0) {
                        this.model.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.EPG));
                        this.model.onFlightMapImageError.add(FareOptionsComponentContentserializer.childSerializers(EPGEvent.values()[0]));
                        Log.i(FareOptionsComponentModel.IFlightMapImageCallback, "get: " + EPGEvent.values()[0]);
                        this.model.PaddingLayoutComponentModelCompanion();
                    }
                    return;
                } catch (Exception e) {
                    Log.exception(e);
                    return;
                }
            default:
                // Codes that no case matches are logged at debug level and otherwise ignored.
                Log.d(TAG, "Received Unknown msg");
                return;
        }
    }
}
