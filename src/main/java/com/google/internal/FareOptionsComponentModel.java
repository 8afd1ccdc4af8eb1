package com.google.internal;

import aero.panasonic.inflight.services.globalcart.request.Constants;
import aero.panasonic.inflight.services.ifeservice.EventType;
import aero.panasonic.inflight.services.ifeservice.FlightDataEventManager;
import aero.panasonic.inflight.services.ifeservice.FlightMapImageEventManager;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail;
import aero.panasonic.inflight.services.ifeservice.SeatPairingEventManager;
import aero.panasonic.inflight.services.ifeservice.SystemEventsManager;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONObject;

// Keeps reference counts of subscribed IFE system events and queues the matching
// subscribe / unsubscribe commands for the server connection.
public class FareOptionsComponentModel implements Runnable {
    private static FareOptionsComponentModel IFlightMapImageApiStub;
    public static final String IFlightMapImageCallback = "aero.panasonic.inflight.services.ifeservice.getFileName";
    private static String unregister;
    private ByteBuffer Channel;
    private boolean IFlightMapImageCallbackStub;
    private ByteBuffer Subscriber;
    private ByteBuffer formUrl;
    private boolean onLiveTextNewsRequestError;
    private boolean onParentalControlDataSuccess;
    private boolean onPayPerViewRequestError;
    private ByteBuffer startPublisher;
    private SocketChannel stopPublisher;
    private SystemEventsManager IParentalControlCallbackDefault = null;
    private FlightDataEventManager ILiveTextNewsCallbackStubProxy = null;
    private FlightMapImageEventManager mFlightMapImageEventManager = null;
    private SeatPairingEventManager IParentalControlCallback = null;
    private IfeService.Attributesserializer onMetadataError = null;
    private IfeService.AlignmentEnd IPassengerDataCallback = null;
    private IfeService.serialize onFlightMapImageDownloadComplete = null;
    private IfeService.getDescriptor IPayPerViewCallback = null;
    private IfeService.childSerializers onParentalControlDataError = null;
    private IfeService.typeParametersSerializers IPassengerDataCallbackDefault = null;
    private IfeService.AlignmentCenter ILiveTextNewsCallbackStub = null;
    IfeService.Aircraft<IEPGEventCallback> sendMetadataRequest = null;
    public volatile Boolean IFlightMapImageApiStubProxy = Boolean.TRUE;
    private boolean onPassengerDataSuccess = false;
    boolean IMetadataCallbackStub = false;
    private ConcurrentLinkedQueue<ByteBuffer> EventListener = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> IPassengerDataCallbackStub = new ConcurrentLinkedQueue<>();
    ConcurrentLinkedQueue<FareOptionsComponentContentCompanion> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();
    private boolean IPassengerDataCallbackStubProxy = true;
    private boolean IfeEventListener = true;
    private boolean Publisher = false;
    private SocketAddress ILiveTextNewsCallbackDefault = null;
    private ArrayList<EventDetail> IPermissionCheck = null;
    public HashMap<Integer, Integer> IMetadataCallbackDefault = null;
    private Timer getChannelName = null;
    TimerTask getChannel = null;
    private int isChannel = 9000;
    public HashMap<Integer, Integer> IMetadataCallbackStubProxy = null;
    public HashMap<String, Integer> onPayPerViewRequestSuccess = null;
    public HashMap<Integer, Integer> ILiveTextNewsCallback = null;
    public HashMap<String, Integer> IFlightMapImageCallbackStubProxy = null;
    public HashMap<String, Integer> onPassengerDataError = null;
    public HashMap<String, Integer> IMetadataCallback = null;
    private FareOptionsComponentContentserializer IFlightMapImageCallbackDefault = null;
    public int onFlightMapImageResolutionAvailable = -1;
    private IfeService.deserialize onMetadataSuccess;
    ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
    public ConcurrentLinkedQueue<String> onFlightMapImageError;
    private ReentrantLock IParentalControlCallbackStubProxy;
    public Selector SubscriberSubscriberListener;

    private FareOptionsComponentModel() {
        this.IFlightMapImageCallbackDefault = new FareOptionsComponentContentserializer();
        this.IParentalControlCallbackDefault = new SystemEventsManager();
        this.ILiveTextNewsCallbackStubProxy = new FlightDataEventManager();
        this.mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        // Creates the shared flight map image manager only when none exists yet, then reads it
        // back.
        if (this.mFlightMapImageEventManager == null) {
            FlightMapImageEventManager.initInstance();
            this.mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        }
        this.IParentalControlCallback = new SeatPairingEventManager();
        this.onMetadataError = IfeService.getSystemServiceCallbackList();
        this.IPassengerDataCallback = IfeService.getInventoryAdjstCallbackList();
        this.onMetadataSuccess = IfeService.getIfeServiceEventCallbackList();
        this.onFlightMapImageDownloadComplete = IfeService.getServiceDiscoveryEventCallbackList();
        this.IPayPerViewCallback = IfeService.getSurveyEventCallbackList();
        this.sendMetadataRequest = IfeService.getEPGEventCallbackList();
        this.IMetadataCallbackDefault = new HashMap<>();
        this.IMetadataCallbackStubProxy = new HashMap<>();
        this.onPayPerViewRequestSuccess = new HashMap<>();
        this.ILiveTextNewsCallback = new HashMap<>();
        this.IFlightMapImageCallbackStubProxy = new HashMap<>();
        this.onPassengerDataError = new HashMap<>();
        this.IMetadataCallback = new HashMap<>();
        this.IPermissionCheck = new ArrayList<>();
        this.IParentalControlCallbackStub = new ConcurrentLinkedQueue<>();
        this.onFlightMapImageError = new ConcurrentLinkedQueue<>();
        this.IParentalControlCallbackStubProxy = new ReentrantLock();
        try {
            // If opening fails the selector stays null and the error is only logged.
            this.SubscriberSubscriberListener = Selector.open();
        } catch (IOException e) {
            Log.d(IFlightMapImageCallback, "selector:" + e);
        }
        Log.v(IFlightMapImageCallback, "selector: " + this.SubscriberSubscriberListener);
        this.getChannelName = new Timer();
    }

    /**
     * Creates the singleton once under the class lock. Later calls keep the first instance and
     * ignore their deviceId.
     */
    public static void FareOptionDetailsComponentModelCompanion(String deviceId) {
        synchronized (FareOptionsComponentModel.class) {
            if (IFlightMapImageApiStub == null) {
                IFlightMapImageApiStub = new FareOptionsComponentModel();
                unregister = deviceId;
            }
        }
    }

    /**
     * Registers listenerId for eventIds, counts each id and queues a server subscribe for ids seen
     * for the first time. Matching sticky events then go straight to the callback.
     */
    protected final void childSerializers(int listenerId, List<Integer> eventIds, ISystemEventCallback callback)
            throws Exception {
        synchronized (this) {
            // A null id list does nothing at all, not even the listener registration, and sends no
            // sticky events.
            if (eventIds != null) {
                ArrayList newEvents = new ArrayList();
                this.IParentalControlCallbackDefault.addSystemEventListener(listenerId, eventIds, callback);
                Iterator<Integer> iterator = eventIds.iterator();
                while (iterator.hasNext()) {
                    Integer eventId = iterator.next();
                    // Each event id carries a reference count of listeners. Only the first
                    // listener of an id queues a server subscribe. Later ones just raise the
                    // count.
                    if (this.IMetadataCallbackDefault.containsKey(eventId)) {
                        Log.v(IFlightMapImageCallback, "Event already subscribed");
                        int refCount = this.IMetadataCallbackDefault.get(eventId).intValue();
                        this.IMetadataCallbackDefault.put(eventId, refCount + 1);
                    } else if (eventId.intValue()
                            != SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal()) {
                        Log.v(IFlightMapImageCallback, "Event not subscribed: " + eventId);
                        this.IMetadataCallbackDefault.put(eventId, 1);
                        newEvents.add(eventId);
                        this.onLiveTextNewsRequestSuccess.add(new FareOptionsComponentContentCompanion(eventId.intValue(),
                                EventType.SYSTEM));
                    } else {
                        // Network availability is answered locally instead of being subscribed at the server
                        ArrayList<Integer> networkEvents = new ArrayList<>();
                        networkEvents.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal());
                        this.IParentalControlCallbackDefault.addSystemEventListener(listenerId, networkEvents, callback);
                        NetworkConnectivityEventDetail detail = new NetworkConnectivityEventDetail();
                        // The reported state is the negation of IMetadataCallbackStub, read at
                        // subscribe time, so each new listener gets the current value at once
                        // instead of waiting for a change.
                        detail.state = !this.IMetadataCallbackStub;
                        Log.v(IFlightMapImageCallback, "nc.state " + detail.state);
                        detail.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        this.getDescriptor(SystemV1Events.getSystemV1EventNum(
                                SystemV1Events.LOCAL_NETWORK_AVAILABILITY), detail);
                    }
                }

                // A server command is built only when at least one id was new. Pure reference
                // count increases send nothing.
                if (newEvents.size() > 0) {
                    Log.v(IFlightMapImageCallback, "Subscribing to server:" + newEvents);
                    this.IParentalControlCallbackStub.addAll(FareOptionsComponentContentserializer
                            .childSerializers(newEvents));
                    // The entry from InfoPanelComponentModelCompanion() is queued after the event
                    // entries, so it lands last in the same subscribe command.
                    this.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer
                            .InfoPanelComponentModelCompanion());
                    this.PaddingLayoutComponentModelserializer();
                }

                // Sticky details already held in IPermissionCheck are replayed to the new callback
                // only, matched by enum ordinal against the requested ids. Ids counted before
                // still get them.
                ArrayList<EventDetail> stickyEvents = new ArrayList<>();
                Iterator<EventDetail> stickyIterator = this.IPermissionCheck.iterator();
                while (stickyIterator.hasNext()) {
                    EventDetail detail = stickyIterator.next();
                    if (eventIds.contains(Integer.valueOf(detail.myEventId.ordinal()))) {
                        stickyEvents.add(detail);
                    }
                }

                if (stickyEvents.size() > 0) {
                    Log.d(IFlightMapImageCallback, "Sending sticky events");
                    callback.onSystemEvent(stickyEvents);
                }
            }
        }
    }

    /**
     * Removes listenerId from eventIds, lowers their counts and queues a server unsubscribe for
     * ids no longer used by any listener.
     */
    protected final void childSerializers(int listenerId, List<Integer> eventIds) throws Exception {
        synchronized (this) {
            ArrayList removedEvents = new ArrayList();
            if (this.IParentalControlCallbackDefault.isListenerRegistered(listenerId)) {
                // The cast requires eventIds to be an ArrayList. Any other List type throws
                // ClassCastException before any count changes.
                this.IParentalControlCallbackDefault.removeSystemEventListener(listenerId, ((ArrayList) eventIds));
                Iterator<Integer> iterator = eventIds.iterator();
                while (iterator.hasNext()) {
                    Integer eventId = iterator.next();
                    if (this.IMetadataCallbackDefault.containsKey(eventId)) {
                        int refCount = this.IMetadataCallbackDefault.get(eventId).intValue();
                        String tag = IFlightMapImageCallback;
                        Log.v(tag, "Event  subscribed.Decrease the refCount");
                        this.IMetadataCallbackDefault.put(eventId, refCount - 1);
                        Log.d(tag, "Ref Count for: " + eventId + "is: "
                                + this.IMetadataCallbackDefault.get(eventId));
                        // When the count reaches zero the id leaves the map, so a later subscribe
                        // treats it as new and sends a fresh subscribe. For example, two listeners
                        // on id 5 give a count of 2, and only the second unsubscribe sends
                        // unsubscribe for 5.
                        if (this.IMetadataCallbackDefault.get(eventId).intValue() == 0) {
                            removedEvents.add(eventId);
                            // The pending entry equal to this id and SYSTEM type is dropped, along
                            // with the id in IPassengerDataCallbackStub below.
                            this.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eventId.intValue(),
                                    EventType.SYSTEM));
                            this.IMetadataCallbackDefault.remove(eventId);
                        }
                    }
                }

                if (removedEvents.size() > 0) {
                    this.IPassengerDataCallbackStub.removeAll(removedEvents);
                    Log.v(IFlightMapImageCallback, "Unsubscribing to server");
                    this.onFlightMapImageError.addAll(FareOptionsComponentContentserializer
                            .childSerializers(removedEvents));
                    this.PaddingLayoutComponentModelCompanion();
                    // Any id dropping to zero also cancels the pending timer task and clears it to
                    // null.
                    if (this.getChannel != null) {
                        this.getChannel.cancel();
                        this.getChannel = null;
                    }
                }

                return;
            }

            // An unknown listener id only logs. Counts and server subscriptions stay unchanged.
            Log.v(IFlightMapImageCallback, "Listener is not registered. ");
        }
    }

    /**
     * Builds one subscribe command from all queued entries and queues its UTF-8 bytes for the
     * channel. It then asks the selector to write.
     */
    final void PaddingLayoutComponentModelserializer() throws Exception {
        synchronized (this) {
            JSONObject command = new JSONObject();
            try {
                this.IParentalControlCallbackStubProxy.lock();
                Log.v(IFlightMapImageCallback, "events queue: " + this.IParentalControlCallbackStub);
                JSONArray events = new JSONArray();
                // Draining the queue puts every pending entry into this one command exactly once.
                // Entries added after the drain wait for the next call.
                while (!this.IParentalControlCallbackStub.isEmpty()) {
                    events.put(this.IParentalControlCallbackStub.poll());
                }
                Log.v(IFlightMapImageCallback, "action:subscribe");
                Log.v(IFlightMapImageCallback, "events:" + events);
                command.put("command_name", "subscribe");
                command.put("events", events);
                // The device id hash is MD5 of the Android id followed by the device id kept from
                // the first initialization call. Subscribe and unsubscribe commands carry the same
                // value.
                String did = Utils.computeMD5(Constants.getAndroidId()
                        + FareOptionsComponentModel.unregister);
                Log.v(IFlightMapImageCallback, "AndroidId:"
                        + Constants.getAndroidId());
                Log.v(IFlightMapImageCallback, "DID:" + did);
                command.put("DID", did);
                Log.v(IFlightMapImageCallback, "Event json: " + command.toString());
                String json = command.toString();
                Log.v(IFlightMapImageCallback, "Event json bytes: "
                        + ByteBuffer.wrap(json.getBytes("utf-8")).limit());
                // The buffer is wrapped at position zero with limit equal to the byte length,
                // ready for a channel write.
                this.EventListener.add(ByteBuffer.wrap(command.toString().getBytes("utf-8")));
                this.IParentalControlCallbackStubProxy.unlock();
            } catch (Exception e) {
                Log.exception(e);
                throw e;
            }

            if (this.stopPublisher != null) {
                // register interest in OP_WRITE so the queued command gets sent
                SelectionKey key = this.stopPublisher.keyFor(this.SubscriberSubscriberListener);
                key.interestOps(key.interestOps() | 4);
            }

            // Wakes a thread blocked in select() so it sees the new interest ops and the queued
            // buffer. This runs even when no channel exists yet.
            this.SubscriberSubscriberListener.wakeup();
        }
    }

    /**
     * Builds one unsubscribe command from all entries queued in onFlightMapImageError and queues
     * its UTF-8 bytes. It then asks the selector to write.
     */
    public final void PaddingLayoutComponentModelCompanion() throws Exception {
        synchronized (this) {
            JSONObject command = new JSONObject();
            try {
                Log.v(IFlightMapImageCallback, "events queue: " + this.IParentalControlCallbackStub);
                JSONArray events = new JSONArray();
                while (!this.onFlightMapImageError.isEmpty()) {
                    events.put(this.onFlightMapImageError.poll());
                }
                Log.v(IFlightMapImageCallback, "action:unsubscribe");
                Log.v(IFlightMapImageCallback, "events:" + events);
                command.put("command_name", "unsubscribe");
                command.put("events", events);
                String did = Utils.computeMD5(Constants.getAndroidId()
                        + FareOptionsComponentModel.unregister);
                Log.v(IFlightMapImageCallback, "DID:" + did);
                command.put("DID", did);
                this.EventListener.add(ByteBuffer.wrap(command.toString().getBytes("utf-8")));
            } catch (Exception e) {
                Log.exception(e);
                throw e;
            }

            if (this.stopPublisher != null) {
                // register interest in OP_WRITE so the queued command gets sent
                SelectionKey key = this.stopPublisher.keyFor(this.SubscriberSubscriberListener);
                key.interestOps(key.interestOps() | 4);
            }

            this.SubscriberSubscriberListener.wakeup();
        }
    }

}
