/*
 * Keeps listeners subscribed to events pushed by a server, counting listeners per event so a
 * command is queued when a count rises above zero or falls back to it. Commands are JSON strings
 * queued as UTF-8 buffers; a selector loop writes each behind a four-byte length header and reads
 * framed events. Events are decoded, sorted by category and broadcast to remote callback lists,
 * and the latest system states are cached for new listeners. Each connect re-sends recorded
 * subscriptions and announces a connection reset. The static factory must run first, since every
 * command hashes the device id it stores.
 */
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
import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.ifeservice.FlightDataDecompressionEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataPAEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataWeightOnWheelsEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightMapImageEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.SeatPairingEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.utils.HostNameManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import java.net.InetSocketAddress;
import java.nio.ByteOrder;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONTokener;
import aero.panasonic.inflight.services.ifeservice.FlightDataEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import java.util.AbstractMap;

// Keeps reference counts of subscribed IFE system events and queues the matching
// subscribe / unsubscribe commands for the server connection.
public class FareOptionsComponentModel implements Runnable {
    /**
     * The one shared instance. It is set by the static factory under the class lock, and nothing
     * in this class replaces it once it is set.
     */
    private static FareOptionsComponentModel IFlightMapImageApiStub;
    /**
     * Log tag passed to every log call here; each nested class copies it into its own constant of
     * the same name so their messages share one tag.
     */
    public static final String IFlightMapImageCallback = "aero.panasonic.inflight.services.ifeservice.getFileName";
    /**
     * Device id kept from the first factory call. The DID field of every subscribe and unsubscribe
     * command is the MD5 of the Android id followed by this value, so it has to be set before any
     * command is built.
     */
    private static String unregister;
    /**
     * Payload buffer for an incoming frame. The selector loop starts it at 2048 bytes and swaps in
     * a larger one when a frame header announces more than its capacity.
     */
    private ByteBuffer Channel;
    private boolean IFlightMapImageCallbackStub;
    /**
     * Four-byte buffer that receives the header of an incoming frame; its first two bytes carry
     * the payload length.
     */
    private ByteBuffer Subscriber;
    /**
     * Four-byte header written before each outgoing command: the payload length, then the constant
     * 1, both as big-endian shorts.
     */
    private ByteBuffer formUrl;
    private boolean onLiveTextNewsRequestError;
    private boolean onParentalControlDataSuccess;
    private boolean onPayPerViewRequestError;
    /**
     * Command currently being written; it stays in place until all of its bytes have gone out,
     * across as many writable passes as needed.
     */
    private ByteBuffer startPublisher;
    /**
     * Socket channel to the server, null while there is no connection; code that touches the
     * channel's selection key checks it for null first.
     */
    private SocketChannel stopPublisher;
    /**
     * Holds system-event listeners and the ids each one asked for; the counts kept in
     * IMetadataCallbackDefault decide what reaches the server, while this manager decides who
     * receives what.
     */
    private SystemEventsManager IParentalControlCallbackDefault = null;
    private FlightDataEventManager ILiveTextNewsCallbackStubProxy = null;
    private FlightMapImageEventManager mFlightMapImageEventManager = null;
    private SeatPairingEventManager IParentalControlCallback = null;
    /**
     * Remote callback lists fetched from IfeService; the dispatch code fetches most of them again
     * before each broadcast, so these copies can change as events arrive.
     */
    private IfeService.Attributesserializer onMetadataError = null;
    private IfeService.AlignmentEnd IPassengerDataCallback = null;
    private IfeService.serialize onFlightMapImageDownloadComplete = null;
    private IfeService.getDescriptor IPayPerViewCallback = null;
    private IfeService.childSerializers onParentalControlDataError = null;
    private IfeService.typeParametersSerializers IPassengerDataCallbackDefault = null;
    private IfeService.AlignmentCenter ILiveTextNewsCallbackStub = null;
    IfeService.Aircraft<IEPGEventCallback> sendMetadataRequest = null;
    /**
     * Run flag of the selector loop. It is volatile so a value written by another thread is seen
     * on the next pass; a failing select also clears it.
     */
    public volatile Boolean IFlightMapImageApiStubProxy = Boolean.TRUE;
    /**
     * Paired with IMetadataCallbackStub so each network availability change is sent once:
     * IMetadataCallbackStub turns true when an unavailable event goes out, and both flip when a
     * later write succeeds and an available event is sent.
     */
    private boolean onPassengerDataSuccess = false;
    /**
     * Also read when a listener first asks for LOCAL_NETWORK_AVAILABILITY: the state reported to
     * it is the inverse of this flag.
     */
    boolean IMetadataCallbackStub = false;
    /**
     * Outgoing commands as UTF-8 JSON buffers. Caller threads add to it and the selector loop
     * takes one at a time, which is why a concurrent queue is used.
     */
    private ConcurrentLinkedQueue<ByteBuffer> EventListener = new ConcurrentLinkedQueue<>();
    /**
     * Integer queue from which system event ids are removed when their server subscription ends.
     */
    private ConcurrentLinkedQueue<Integer> IPassengerDataCallbackStub = new ConcurrentLinkedQueue<>();
    /**
     * Records of the subscriptions the server should currently hold, as (event id, event type)
     * pairs; the connect handler regroups them to subscribe again. Removal passes a freshly built
     * record, so it relies on that record type's equality.
     */
    ConcurrentLinkedQueue<FareOptionsComponentContentCompanion> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();
    /**
     * True while the next bytes read belong to a frame header, false while they fill the payload
     * buffer.
     */
    private boolean IPassengerDataCallbackStubProxy = true;
    /**
     * True while the header of the command in flight is still being written; its payload is
     * written once the header is drained.
     */
    private boolean IfeEventListener = true;
    /**
     * True while a command is in flight. The loop takes no new command until it is cleared, so the
     * bytes of two frames never interleave on the socket.
     */
    private boolean Publisher = false;
    /**
     * Server address, built from the configured host name and port 50710 when a channel is opened,
     * and cleared when the channel is closed.
     */
    private SocketAddress ILiveTextNewsCallbackDefault = null;
    /**
     * Latest detail per system event id, used as a replay cache. Every writer first removes an
     * older entry with the same event id, so each id has at most one entry; new system listeners
     * receive the entries matching their ids.
     */
    private ArrayList<EventDetail> IPermissionCheck = null;
    /**
     * Listener count per subscribed system event id. An id is put with 1 and removed once its
     * count reaches zero, so a key is present only while its count is positive.
     */
    public HashMap<Integer, Integer> IMetadataCallbackDefault = null;
    /**
     * Timer that runs the task re-armed by each NO_OP event; it is cancelled and purged when the
     * selector loop ends.
     */
    private Timer getChannelName = null;
    /**
     * Task scheduled after the latest NO_OP event. Each NO_OP replaces it, and dropping any system
     * subscription cancels it.
     */
    TimerTask getChannel = null;
    /**
     * Delay in milliseconds handed to Timer.schedule for the NO_OP task, here 9000 ms.
     */
    private int isChannel = 9000;
    /**
     * Listener count per subscribed flight data event id.
     */
    public HashMap<Integer, Integer> IMetadataCallbackStubProxy = null;
    /**
     * Listener count for flight map images, kept under the one server key they share; the map is
     * cleared when the count drops to zero.
     */
    public HashMap<String, Integer> onPayPerViewRequestSuccess = null;
    /**
     * Listener count per subscribed seat pairing event id.
     */
    public HashMap<Integer, Integer> ILiveTextNewsCallback = null;
    /**
     * Listener count for the system service subscription, keyed by its server string.
     */
    public HashMap<String, Integer> IFlightMapImageCallbackStubProxy = null;
    /**
     * Listener count for the inventory adjustment subscription, keyed by its server string.
     */
    public HashMap<String, Integer> onPassengerDataError = null;
    /**
     * Listener count for the service discovery subscription, keyed by its server string.
     */
    public HashMap<String, Integer> IMetadataCallback = null;
    private FareOptionsComponentContentserializer IFlightMapImageCallbackDefault = null;
    /**
     * Raw PA state from the last PA event, kept before getDescriptor collapses it to 0 or 1; it
     * stays -1 until a PA event arrives.
     */
    public int onFlightMapImageResolutionAvailable = -1;
    private IfeService.deserialize onMetadataSuccess;
    /**
     * Subscribe entries waiting for the next subscribe command; the builder drains the whole queue
     * into one command.
     */
    ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
    /**
     * Unsubscribe entries waiting for the next unsubscribe command, drained the same way.
     */
    public ConcurrentLinkedQueue<String> onFlightMapImageError;
    /**
     * Held while a subscribe command is assembled and queued, and by the selector loop while it
     * checks and takes the next command, so the two steps do not interleave.
     */
    private ReentrantLock IParentalControlCallbackStubProxy;
    /**
     * Selector for connect, read and write readiness of the channel; threads that queue a command
     * call wakeup on it.
     */
    public Selector SubscriberSubscriberListener;

    /**
     * Private: instances are made by the static factory. Builds the event managers, fetches the
     * shared callback lists, creates empty count maps and queues, and opens the selector and
     * timer.
     */
    private FareOptionsComponentModel() {
        this.IFlightMapImageCallbackDefault = new FareOptionsComponentContentserializer();
        this.IParentalControlCallbackDefault = new SystemEventsManager();
        this.ILiveTextNewsCallbackStubProxy = new FlightDataEventManager();
        this.mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        // A null from getInstance is handled by initialising the manager and asking for it again.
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
        // Every count map starts empty, so the first listener for any event leads to a subscribe
        // command.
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
            // If the selector cannot be opened, the error is only logged and the field stays null.
            this.SubscriberSubscriberListener = Selector.open();
        } catch (IOException e) {
            Log.d(IFlightMapImageCallback, "selector:" + e);
        }
        Log.v(IFlightMapImageCallback, "selector: " + this.SubscriberSubscriberListener);
        this.getChannelName = new Timer();
    }

    /**
     * Creates the shared instance once; the class lock makes concurrent first calls build a single
     * object. A later call with a different device id changes nothing, so the first id is used in
     * every DID.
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
     * Subscribes a system-event listener. The listener is registered with the manager first; then
     * each id either raises an existing count, starts a new count and is queued for the server,
     * or, for LOCAL_NETWORK_AVAILABILITY, is answered at once from local state. Afterwards cached
     * details for the requested ids are handed to the callback. A null id list does nothing.
     */
    protected final void childSerializers(int listenerId, List<Integer> eventIds, ISystemEventCallback callback)
            throws Exception {
        synchronized (this) {
            if (eventIds != null) {
                ArrayList newEvents = new ArrayList();
                this.IParentalControlCallbackDefault.addSystemEventListener(listenerId, eventIds, callback);
                Iterator<Integer> iterator = eventIds.iterator();
                while (iterator.hasNext()) {
                    Integer eventId = iterator.next();
                    // Example: a second listener asks for an id whose count is 1; the count
                    // becomes 2 and no new server entry is queued.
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
                        // The listener is registered again with just this id, and the current
                        // state is then dispatched to every listener registered for it, not only
                        // to the new one.
                        this.IParentalControlCallbackDefault.addSystemEventListener(listenerId, networkEvents, callback);
                        NetworkConnectivityEventDetail detail = new NetworkConnectivityEventDetail();
                        // Reports the network as available unless the last change sent was
                        // unavailable.
                        detail.state = !this.IMetadataCallbackStub;
                        Log.v(IFlightMapImageCallback, "nc.state " + detail.state);
                        detail.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        this.getDescriptor(SystemV1Events.getSystemV1EventNum(
                                SystemV1Events.LOCAL_NETWORK_AVAILABILITY), detail);
                    }
                }

                // The serializer's entries for the new ids are queued, followed by one extra
                // InfoPanelComponentModelCompanion entry, and the subscribe command is built at
                // once.
                if (newEvents.size() > 0) {
                    Log.v(IFlightMapImageCallback, "Subscribing to server:" + newEvents);
                    this.IParentalControlCallbackStub.addAll(FareOptionsComponentContentserializer
                            .childSerializers(newEvents));
                    this.IParentalControlCallbackStub.add(FareOptionsComponentContentserializer
                            .InfoPanelComponentModelCompanion());
                    this.PaddingLayoutComponentModelserializer();
                }

                // Replays cached state: each cached detail whose event ordinal is among the
                // requested ids is collected, so a listener that joins during a PA receives the PA
                // state without waiting for a new event.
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
                    // All matches arrive in one onSystemEvent call; the callback must be non-null
                    // whenever a cached detail matches.
                    callback.onSystemEvent(stickyEvents);
                }
            }
        }
    }

    /**
     * Unsubscribes a system-event listener from the given ids; an unregistered listener only gets
     * a log line. eventIds is cast to ArrayList for the manager, so another List type throws
     * ClassCastException. Each counted id is decremented, and an id reaching zero loses its record
     * and count and is queued for unsubscribing. Example: an id held by two listeners goes from 2
     * to 1 with no command; the next removal takes it to 0 and sends it.
     */
    protected final void childSerializers(int listenerId, List<Integer> eventIds) throws Exception {
        synchronized (this) {
            ArrayList removedEvents = new ArrayList();
            if (this.IParentalControlCallbackDefault.isListenerRegistered(listenerId)) {
                this.IParentalControlCallbackDefault.removeSystemEventListener(listenerId, ((ArrayList) eventIds));
                Iterator<Integer> iterator = eventIds.iterator();
                while (iterator.hasNext()) {
                    Integer eventId = iterator.next();
                    // Ids without a count, such as network availability, are skipped.
                    if (this.IMetadataCallbackDefault.containsKey(eventId)) {
                        int refCount = this.IMetadataCallbackDefault.get(eventId).intValue();
                        String tag = IFlightMapImageCallback;
                        Log.v(tag, "Event  subscribed.Decrease the refCount");
                        this.IMetadataCallbackDefault.put(eventId, refCount - 1);
                        Log.d(tag, "Ref Count for: " + eventId + "is: "
                                + this.IMetadataCallbackDefault.get(eventId));
                        if (this.IMetadataCallbackDefault.get(eventId).intValue() == 0) {
                            removedEvents.add(eventId);
                            this.onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eventId.intValue(),
                                    EventType.SYSTEM));
                            this.IMetadataCallbackDefault.remove(eventId);
                        }
                    }
                }

                if (removedEvents.size() > 0) {
                    this.IPassengerDataCallbackStub.removeAll(removedEvents);
                    Log.v(IFlightMapImageCallback, "Unsubscribing to server");
                    // The unsubscribe command is built and queued right away rather than waiting
                    // for other changes.
                    this.onFlightMapImageError.addAll(FareOptionsComponentContentserializer
                            .childSerializers(removedEvents));
                    this.PaddingLayoutComponentModelCompanion();
                    // Dropping any system subscription cancels the pending NO_OP task; the next
                    // NO_OP event schedules a fresh one.
                    if (this.getChannel != null) {
                        this.getChannel.cancel();
                        this.getChannel = null;
                    }
                }

                // Returning here skips the not-registered log below.
                return;
            }

            Log.v(IFlightMapImageCallback, "Listener is not registered. ");
        }
    }

    /**
     * Builds one subscribe command from every queued subscribe entry and puts it on the outgoing
     * queue. The JSON carries command_name subscribe, the events array and DID, the MD5 of the
     * Android id joined with the stored device id, and is queued as UTF-8 bytes. Errors are logged
     * and rethrown to the caller.
     */
    final void PaddingLayoutComponentModelserializer() throws Exception {
        synchronized (this) {
            JSONObject command = new JSONObject();
            try {
                // The selector loop takes this same lock before taking a command, so it cannot
                // pick one up while this one is being assembled.
                this.IParentalControlCallbackStubProxy.lock();
                Log.v(IFlightMapImageCallback, "events queue: " + this.IParentalControlCallbackStub);
                JSONArray events = new JSONArray();
                // Draining empties the queue, so entries added by another thread afterwards go out
                // with the next command. An empty queue still yields a command with an empty
                // events array.
                while (!this.IParentalControlCallbackStub.isEmpty()) {
                    events.put(this.IParentalControlCallbackStub.poll());
                }
                Log.v(IFlightMapImageCallback, "action:subscribe");
                Log.v(IFlightMapImageCallback, "events:" + events);
                command.put("command_name", "subscribe");
                command.put("events", events);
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
                // The payload is encoded again here; the length logged just above equals this
                // buffer's limit.
                this.EventListener.add(ByteBuffer.wrap(command.toString().getBytes("utf-8")));
                this.IParentalControlCallbackStubProxy.unlock();
            } catch (Exception e) {
                Log.exception(e);
                throw e;
            }

            // With no channel yet the command waits in the queue. When the channel connects, the
            // connect handler either discards it for a full re-subscription or leaves it for the
            // loop to send.
            if (this.stopPublisher != null) {
                // register interest in OP_WRITE so the queued command gets sent
                SelectionKey key = this.stopPublisher.keyFor(this.SubscriberSubscriberListener);
                // Bit 4 is SelectionKey.OP_WRITE; it is OR-ed in so the existing read interest is
                // kept.
                key.interestOps(key.interestOps() | 4);
            }

            // Wakes the selector if it is blocked in its ten-second select, so the command starts
            // on the next pass instead of after the timeout.
            this.SubscriberSubscriberListener.wakeup();
        }
    }

    /**
     * Unsubscribe counterpart: drains the unsubscribe queue into a command named unsubscribe with
     * the same DID and queues it as UTF-8 bytes. Unlike the subscribe path, it does not take the
     * queue lock. Errors are logged and rethrown.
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

    /**
     * Network thread body: keeps one non-blocking connection open, sends queued commands one at a
     * time, and reads framed JSON events, dispatching each by category. It stops when the run flag
     * is cleared or select throws. Its fields mirror those of the outer class.
     */
    public static class SelectorLoop implements Runnable {
        public static final String IFlightMapImageCallback = FareOptionsComponentModel.IFlightMapImageCallback;

        private ByteBuffer Subscriber;
        private ByteBuffer Channel;
        private ByteBuffer formUrl;
        private ByteBuffer startPublisher;

        private SocketChannel stopPublisher;

        private FlightMapImageEventManager mFlightMapImageEventManager = null;
        private SeatPairingEventManager IParentalControlCallback = null;

        private IfeService.Attributesserializer onMetadataError = null;
        private IfeService.AlignmentEnd IPassengerDataCallback = null;
        private IfeService.serialize onFlightMapImageDownloadComplete = null;
        private IfeService.getDescriptor IPayPerViewCallback = null;
        private IfeService.childSerializers onParentalControlDataError = null;
        private IfeService.typeParametersSerializers IPassengerDataCallbackDefault = null;
        private IfeService.AlignmentCenter ILiveTextNewsCallbackStub = null;

        public volatile Boolean IFlightMapImageApiStubProxy = Boolean.TRUE;

        private boolean onPassengerDataSuccess = false;
        boolean IMetadataCallbackStub = false;

        private ConcurrentLinkedQueue<ByteBuffer> EventListener = new ConcurrentLinkedQueue<>();

        private boolean IPassengerDataCallbackStubProxy = true;
        private boolean IfeEventListener = true;
        private boolean Publisher = false;

        private SocketAddress ILiveTextNewsCallbackDefault = null;

        private ArrayList<EventDetail> IPermissionCheck = null;

        private Timer getChannelName = null;

        TimerTask getChannel = null;

        private int isChannel = 9000;

        public int onFlightMapImageResolutionAvailable = -1;

        private ReentrantLock IParentalControlCallbackStubProxy;

        public Selector SubscriberSubscriberListener;

        /**
         * Sets up buffers and the first connection, then loops on select until the run flag is
         * false. Each pass first looks at the channel state to open one, start the next command,
         * or reopen, and then handles the ready keys. On exit the timer, channel and selector are
         * closed.
         */
        @Override
        public void run() {
            Log.v(IFlightMapImageCallback, "System event thread started");
            String airServerHostName = HostNameManager.getAirServerHostName();
            // The host name comes from HostNameManager and the port is fixed at 50710.
            ILiveTextNewsCallbackDefault = new InetSocketAddress(airServerHostName, 50710);

            // Both headers are four bytes in big-endian order; the payload buffer starts at 2048
            // bytes and grows when a frame needs more.
            Subscriber = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
            formUrl = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
            Channel = ByteBuffer.allocate(2048);
            startPublisher = null;
            stopPublisher = null;

            // The first connection attempt happens before the loop, so the first select already
            // has a registered channel if opening succeeded.
            FlightSegmentComponentContent();

            while (IFlightMapImageApiStubProxy) {
                try {
                    // The 10000 ms timeout makes the loop pass at least every ten seconds even
                    // without traffic, so a lost channel is reopened without outside help.
                    SubscriberSubscriberListener.select(10000);
                } catch (IOException ioe) {
                    // A select failure ends the thread: the flag is cleared and the loop condition
                    // fails on the next check.
                    IFlightMapImageApiStubProxy = false;
                    continue;
                }

                // Three cases: no channel, a connected channel, or an unconnected channel with no
                // pending connect, which is replaced. A channel that is still connecting is left
                // alone until its connect completes or fails.
                if (stopPublisher == null) {
                    // No channel, create new one
                    Log.v(IFlightMapImageCallback, "Open channel");
                    FlightSegmentComponentContent();
                } else if (stopPublisher != null && stopPublisher.isConnected()) {
                    // Connected.  Start message sending.

                    // Retrieve a command from the command queue, and disallow any command to interrupt a command in progress
                    // to pass, otherwise risk corrupting the message.
                    IParentalControlCallbackStubProxy.lock();
                    Log.v(IFlightMapImageCallback, "Is CommandQueue empty? : " + EventListener.isEmpty() + ", is command in progress: " +
                            Publisher);

                    // A new command starts only when none is in flight. Its header holds the
                    // payload length and then 1 as two shorts; a 120-byte command gets header
                    // bytes 00 78 00 01. The cast keeps the low 16 bits, which the reader masks
                    // back into the range 0 to 65535.
                    if (!EventListener.isEmpty() && !Publisher) {
                        Log.v(IFlightMapImageCallback, "Populate CommandQueue: " + EventListener.peek().limit());
                        startPublisher = EventListener.poll();
                        formUrl.clear();
                        formUrl.putShort((short) startPublisher.limit()).putShort((short) 1);
                        // flip makes the four header bytes readable for the writes that follow.
                        formUrl.flip();
                        IfeEventListener = true;
                        Publisher = true;
                        SelectionKey key = stopPublisher.keyFor(SubscriberSubscriberListener);
                        // OP_WRITE interest lets the writable branch below send the header and
                        // then the payload over as many passes as the socket needs.
                        key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
                    }

                    // No longer need to lock at this point, allowing other threads to populate the command queue
                    IParentalControlCallbackStubProxy.unlock();
                } else if (stopPublisher != null && !stopPublisher.isConnectionPending()) {
                    // Create a new channel if the current one is disconnected
                    FlightSegmentComponentContent();
                }

                // The selector adds ready keys to this live set but never removes them; it is
                // cleared after the loop over it.
                Set<SelectionKey> selectedKeys = SubscriberSubscriberListener.selectedKeys();
                Iterator<SelectionKey> iter = selectedKeys.iterator();
                while (iter.hasNext()) {
                    SelectionKey key = iter.next();
                    try {
                        Log.v(IFlightMapImageCallback, "handleIO : isConnectable = " +
                                key.isConnectable() + ", isReadable " +
                                key.isReadable() + ", isWritable " +
                                key.isWritable());
                        // finishConnect completes the non-blocking connect started when the
                        // channel was opened. On success the connect handler resets state and
                        // re-subscribes, then OP_CONNECT is dropped so the key stops reporting
                        // connectable. Any failure is rethrown as IOException, lands in the catch
                        // at the end of the key loop and is handled as a lost connection.
                        if (key.isConnectable()) {
                            try {
                                // Started as a non-blocking connection.  Complete.
                                // Remove connect op and leave read or write op.
                                if (stopPublisher != null && stopPublisher.finishConnect()) {
                                    getDescriptor(key);
                                    key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                                    Log.d(IFlightMapImageCallback, "connected.");
                                } else {
                                    Log.d(IFlightMapImageCallback, "Not yet connected.");
                                }
                            } catch (IOException ioe) {
                                Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 1");
                                throw new IOException();
                            } catch (Exception e) {
                                Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 2");
                                throw new IOException();
                            }
                            // continue skips the read and write checks for this key on this pass.
                            continue;
                        } else if (key.isReadable()) {
                            Log.v(IFlightMapImageCallback, " Read Event received mIsReadingHeader=" + IPassengerDataCallbackStubProxy);
                            // Header mode: bytes go into the four-byte header buffer until it is
                            // full, possibly over several passes.
                            if (IPassengerDataCallbackStubProxy) {
                                try {
                                    // A read of -1 means the server closed the stream; the channel
                                    // is closed, listeners are told of the disconnection, and the
                                    // next pass reopens.
                                    if (stopPublisher != null && stopPublisher.read(Subscriber) == -1) {
                                        // End of stream: the server closed the connection
                                        Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 4");
                                        Log.v(IFlightMapImageCallback, "onDisconnect()");
                                        PassengerMealReviewComponentModelCompanion();
                                        childSerializers(false);
                                        continue;
                                    }
                                } catch (IOException ioe) {
                                    // A read failure sends one network-unavailable event;
                                    // IMetadataCallbackStub stays true until a later write
                                    // succeeds, so repeated failures do not repeat the event. The
                                    // new detail also replaces the cached one used for replay.
                                    if (!IMetadataCallbackStub) {
                                        onPassengerDataSuccess = false;
                                        IMetadataCallbackStub = true;
                                        NetworkConnectivityEventDetail networkConnectivityEventDetail = new NetworkConnectivityEventDetail();
                                        networkConnectivityEventDetail.state = false;
                                        networkConnectivityEventDetail.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                                        Log.d(IFlightMapImageCallback, "Send network unavailable event");

                                        for (Iterator<EventDetail> iterator = IPermissionCheck.iterator(); iterator.hasNext(); ) {
                                            if (iterator.next().myEventId == networkConnectivityEventDetail.myEventId) {
                                                Log.d(IFlightMapImageCallback, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + networkConnectivityEventDetail.state);
                                                iterator.remove();
                                            }
                                        }
                                        IPermissionCheck.add(networkConnectivityEventDetail);
                                        getDescriptor(SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), networkConnectivityEventDetail);

                                    }

                                    Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 3");
                                    Log.v(IFlightMapImageCallback, "onDisconnect()");
                                    PassengerMealReviewComponentModelCompanion();
                                    childSerializers(false);
                                }

                                // Check if header is done
                                if (!Subscriber.hasRemaining()) {
                                    // Header is completed
                                    int size;

                                    // Example: header bytes 01 2C 00 01 give size 300; the 0xffff
                                    // mask turns a header starting 80 00 into 32768 rather than a
                                    // negative short. The second short is not read.
                                    Subscriber.flip();
                                    size = Subscriber.getShort() & 0xffff;
                                    // clear and then limit 4 ready the header buffer for the next
                                    // frame.
                                    Subscriber.clear();
                                    Subscriber.limit(4);

                                    // Ensure that payload buffer is large enough
                                    if (Channel.capacity() < size) {
                                        Channel = ByteBuffer.allocate(size);
                                    }
                                    Channel.clear();
                                    // Limiting to the frame size stops reading at the frame
                                    // boundary and leaves the next frame's bytes in the socket for
                                    // the next header read.
                                    Channel.limit(size);

                                    IPassengerDataCallbackStubProxy = false;
                                }
                            } else {
                                Log.v(IFlightMapImageCallback, " Reached here 3");
                                try {
                                    Log.v(IFlightMapImageCallback, " Reached here 4");
                                    // Payload mode: reads continue into the payload buffer,
                                    // possibly over several passes, until its limit is reached;
                                    // end of stream or a read error is handled as a disconnect.
                                    if (stopPublisher != null && stopPublisher.read(Channel) == -1) {
                                        // End of stream: the server closed the connection
                                        Log.v(IFlightMapImageCallback, "Disconnect 7: " + IMetadataCallbackStub);
                                        Log.v(IFlightMapImageCallback, "onDisconnect()");
                                        PassengerMealReviewComponentModelCompanion();
                                        childSerializers(false);
                                        continue;
                                    }
                                } catch (IOException ioe) {
                                    Log.v(IFlightMapImageCallback, "Disconnect 6: " + IMetadataCallbackStub);
                                    Log.v(IFlightMapImageCallback, "onDisconnect()");
                                    PassengerMealReviewComponentModelCompanion();
                                    childSerializers(false);
                                }
                                Log.v(IFlightMapImageCallback, " Reached here 5");
                                // Check to see if a message has been received
                                if (!Channel.hasRemaining()) {
                                    // End of transmission
                                    Log.v(IFlightMapImageCallback, " Reached here 6");
                                    // Switching back to header mode before the payload is handled
                                    // means a failure while dispatching cannot leave the reader
                                    // stuck in payload mode.
                                    IPassengerDataCallbackStubProxy = true;

                                    Channel.flip();

                                    // A payload that is not valid UTF-8 decodes to null and the
                                    // frame is dropped.
                                    String json = Aircraft(Channel);
                                    if (json != null) {
                                        String eventName = null;
                                        int eventId = Integer.MIN_VALUE;
                                        JSONObject jsonObject = null;
                                        JSONObject dataObject = null;

                                        try {
                                            Log.v(IFlightMapImageCallback, "json : " + json);
                                            jsonObject = new JSONObject(json);
                                            eventName = jsonObject.getString("event_name");
                                            // event_name selects a category whose ordinal chooses
                                            // the case below; getString throws when the name is
                                            // absent, and the catch at the end of the switch logs
                                            // it.
                                            eventId = FareOptionsComponentContentserializer.FareOptionDetailsComponentContentCompanion(eventName).ordinal();
                                            switch (eventId) {
                                                case 1:
                                                    // Flight data events go to the listeners registered
                                                    // for the flight data id named by the event.
                                                    FareOptionDetailsComponentModelserializer(json);
                                                    break;

                                                case 2:
                                                    // Flight map image event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);
                                                        // Each flight map listener receives the data string.
                                                        // A listener whose remote call fails is removed
                                                        // through the flight map unsubscribe path, which
                                                        // also lowers that event's count.
                                                        Iterator<FlightMapImageEventListenerDetails> listenerDetails =
                                                                mFlightMapImageEventManager.getListenerDetails().iterator();
                                                        while (listenerDetails.hasNext()) {
                                                            FlightMapImageEventListenerDetails listenerDetail = listenerDetails.next();
                                                            try {
                                                                Log.i(IFlightMapImageCallback, "Sending FlightmapImage update to listener: " + listenerDetail.getRefId() +
                                                                        " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                                listenerDetail.getCallback().onFlightMapImageAvailableResolutionUpdate(eventData.optString("data", ""));
                                                            } catch (RemoteException rex) {
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending FlightmapImage update to listener. " + rex.getMessage());
                                                                try {
                                                                    BoldTextComponentModelserializer(listenerDetail.getRefId());
                                                                } catch (Exception ex) {
                                                                    Log.e(IFlightMapImageCallback, "Error occured while unsubscribing and removing FlightmapImage listener. " + ex.getMessage());
                                                                    ex.printStackTrace();
                                                                }
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException jex) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending FlightmapImage update to listener...1 " + jex.getMessage());
                                                        jex.printStackTrace();
                                                    }
                                                    break;

                                                case 3:
                                                    // Seat pairing event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);
                                                        // Listeners are looked up by the seat event id taken
                                                        // from event_name. When a call fails, that listener
                                                        // is removed from the manager only; the seat pairing
                                                        // counts are not changed here.
                                                        Iterator<SeatPairingEventListenerDetails> listenerDetails =
                                                                IParentalControlCallback.getListenerDetails(FareOptionsComponentContentserializer.FareOptionDetailsComponentModel(eventData.optString("event_name", "")).ordinal()).iterator();
                                                        while (listenerDetails.hasNext()) {
                                                            SeatPairingEventListenerDetails listenerDetail = listenerDetails.next();
                                                            try {
                                                                listenerDetail.getCallback().onSeatEvent(FareOptionsComponentContentserializer.FareOptionDetailsComponentModel(eventData.optString("event_name", "core.")).ordinal(), eventData.optString("data", ""));
                                                            } catch (RemoteException rex) {
                                                                IParentalControlCallback.removeSeatPairingEventListener(listenerDetail.getRefId(), (ArrayList) listenerDetail.getSubscribedEvents());
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending SeatPairing update to listener. " + rex.getMessage());
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException jex) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending SeatPairing update to listener...1 " + jex.getMessage());
                                                        jex.printStackTrace();
                                                    }
                                                    break;
                                                case 4:
                                                    // System service event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);

                                                        // The list is fetched fresh for each event.
                                                        // RemoteCallbackList requires finishBroadcast after
                                                        // every beginBroadcast, so the finally block ends
                                                        // the broadcast even when an error cuts it short.
                                                        onMetadataError = IfeService.getSystemServiceCallbackList();
                                                        int n = onMetadataError.beginBroadcast();

                                                        for (int i = 0; i < n; i++) {
                                                            try {
                                                                Log.i(IFlightMapImageCallback, "Sending System Service update to listener: " + onMetadataError.getBroadcastItem(i) + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                                ((ISystemServiceEventCallback) onMetadataError.getBroadcastItem(i)).onSystemServiceEventUpdate(eventData.optString("data", ""));
                                                            } catch (RemoteException | IllegalStateException rex) {
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending System service update to listener. " + rex.getMessage());
                                                                try {
                                                                    // Integer.MIN_VALUE tells ButtonComponentModel there
                                                                    // is no particular listener to remove; it only
                                                                    // lowers the system service count and unsubscribes
                                                                    // at zero.
                                                                    ButtonComponentModel(Integer.MIN_VALUE);
                                                                } catch (Exception ex) {
                                                                    Log.e(IFlightMapImageCallback, "Error occured while unsubscribing and removing System Service listener. " + ex.getMessage());
                                                                    ex.printStackTrace();
                                                                }
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException | NullPointerException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending Inventory adjustment update to listener...1 " + e.getMessage());
                                                    } catch (IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending Inventory adjustment update to listener...1 " + e.getMessage());
                                                    } finally {
                                                        try {
                                                            onMetadataError.finishBroadcast();
                                                        } catch (IllegalStateException ise) {
                                                            Log.exception(ise);
                                                        }
                                                    }
                                                    break;


                                                case 5:
                                                    // Internal logging event
                                                    PacInternalEventHelper.handleLoggingSet(json);
                                                    Log.v(IFlightMapImageCallback, "sendLoggingEventUpdate()");
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);
                                                        int n = IfeService.getPacInternalEventCallbackList().beginBroadcast();
                                                        Log.v(IFlightMapImageCallback, "n = " + n);

                                                        for (int i = 0; i < n; i++) {
                                                            try {
                                                                Log.e(IFlightMapImageCallback, "Sending Logging Service update to listener: " + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                                ((IPacInternalEventCallback) IfeService.getPacInternalEventCallbackList().getBroadcastItem(i)).onPacInternalEventUpdate(eventData.toString());
                                                            } catch (RemoteException | IllegalStateException rex) {
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending Logging service update to listener. " + rex.getMessage());
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException | NullPointerException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending FlightmapImage update to listener...1 " + e.getMessage());
                                                    } catch (IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending FlightmapImage update to listener...1 " + e.getMessage());
                                                    } finally {
                                                        try {
                                                            IfeService.getPacInternalEventCallbackList().finishBroadcast();
                                                        } catch (IllegalStateException ise) {
                                                            Log.exception(ise);
                                                        }
                                                    }
                                                    break;
                                                case 6:
                                                    // Inventory adjustment event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);

                                                        IPassengerDataCallback = IfeService.getInventoryAdjstCallbackList();
                                                        int n = IPassengerDataCallback.beginBroadcast();

                                                        for (int i = 0; i < n; i++) {
                                                            try {
                                                                Log.i(IFlightMapImageCallback, "Sending Inventory adjustment update to listener: " + IPassengerDataCallback.getBroadcastItem(i) + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                                ((IInventoryAdjstEventCallback) IPassengerDataCallback.getBroadcastItem(i)).onCatalogItemAdjstEventUpdate(eventData.optString("data", ""));

                                                            } catch (RemoteException | IllegalStateException rex) {
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending Inventory adjustment update to listener. " + rex.getMessage());
                                                                try {
                                                                    // As in the system service case, MIN_VALUE only
                                                                    // lowers the inventory adjustment count.
                                                                    ButtonComponentModelserializer(Integer.MIN_VALUE);
                                                                } catch (Exception ex) {
                                                                    Log.e(IFlightMapImageCallback, "Error occured while unsubscribing and removing Inventory adjustment listener. " + ex.getMessage());
                                                                    ex.printStackTrace();
                                                                }
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException | NullPointerException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending Inventory adjustment update to listener...1 " + e.getMessage());
                                                    } catch (IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending Inventory adjustment update to listener...1 " + e.getMessage());
                                                    } finally {
                                                        try {
                                                            IPassengerDataCallback.finishBroadcast();
                                                        } catch (IllegalStateException ise) {
                                                            Log.exception(ise);
                                                        }
                                                    }
                                                    break;
                                                case 7:
                                                    // Service discovery event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);

                                                        onFlightMapImageDownloadComplete = IfeService.getServiceDiscoveryEventCallbackList();
                                                        int n = onFlightMapImageDownloadComplete.beginBroadcast();

                                                        // Here the try surrounds the whole loop, so a
                                                        // RemoteException from one listener ends delivery to
                                                        // the rest and lowers the service discovery count
                                                        // once through MIN_VALUE.
                                                        for (int i = 0; i < n; i++) {
                                                            Log.i(IFlightMapImageCallback, "sendServiceDiscoveryEventUpdate(), listener is "
                                                                    + onFlightMapImageDownloadComplete.getBroadcastItem(i)
                                                                    + ", event name is " + eventData.optString("event_name", "")
                                                                    + ", data: " + eventData.optString("data", ""));
                                                            ((IServiceDiscoveryEventCallback) onFlightMapImageDownloadComplete.getBroadcastItem(i)).onServiceDiscoveryEventUpdate(eventData.optString("data", ""));
                                                        }
                                                    } catch (JSONException | NullPointerException | IllegalStateException e) {
                                                        e.printStackTrace();
                                                        Log.e(IFlightMapImageCallback, "sendServiceDiscoveryEventUpdate() JSONException: " + e.toString());
                                                    } catch (RemoteException rex) {
                                                        rex.printStackTrace();
                                                        Log.e(IFlightMapImageCallback, "sendServiceDiscoveryEventUpdate() RemoteException: " + rex.toString());
                                                        try {
                                                            BoldTextComponentModel(Integer.MIN_VALUE);
                                                        } catch (Exception ex) {
                                                            ex.printStackTrace();
                                                            Log.e(IFlightMapImageCallback, "sendServiceDiscoveryEventUpdate(): unsubscribeServiceDiscoveryEvent() error: " + ex.toString());
                                                        }
                                                        Log.exception(rex);
                                                    }
                                                    break;
                                                case 15:
                                                    // Survey event
                                                    Log.v(IFlightMapImageCallback, "Got survey event");
                                                    Log.d(IFlightMapImageCallback, "Survey Events received.");
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);

                                                        IPayPerViewCallback = IfeService.getSurveyEventCallbackList();
                                                        int n = IPayPerViewCallback.beginBroadcast();

                                                        // Survey listeners receive the full event JSON.
                                                        for (int i = 0; i < n; i++) {
                                                            Log.i(IFlightMapImageCallback, "send onSurveyShow(), listener is "
                                                                    + IPayPerViewCallback.getBroadcastItem(i)
                                                                    + ", event name is " + eventData.optString("event_name", "")
                                                                    + ", data: " + eventData.optString("data", ""));
                                                            ((ISurveyEventCallback) IPayPerViewCallback.getBroadcastItem(i)).onShowEvent(json);
                                                        }
                                                    } catch (RemoteException | NullPointerException | IllegalStateException | JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    break;
                                                case 12:
                                                    // Shopping event
                                                    ShoppingEventType shoppingEvent = ShoppingEventType.getShoppingEventByServerEvent(eventName);
                                                    // The shopping event type decoded from event_name is
                                                    // passed by ordinal with the full JSON; when no
                                                    // callback list exists the case does nothing.
                                                    RemoteCallbackList catalogUpdateCallback = IfeService.getShoppingUpdateEventCallbackList();
                                                    if (catalogUpdateCallback != null) {
                                                        try {
                                                            int n = catalogUpdateCallback.beginBroadcast();

                                                            for (int i = 0; i < n; i++) {
                                                                ((ICatalogStatusUpdateCallback) catalogUpdateCallback.getBroadcastItem(i))
                                                                        .onCatalogStatusUpdate(shoppingEvent.ordinal(), json);
                                                            }
                                                        } catch (RemoteException | NullPointerException | IllegalStateException ex) {
                                                            Log.e(IFlightMapImageCallback, "calling remote LiveTextNewsCallback error");
                                                        } finally {
                                                            try {
                                                                catalogUpdateCallback.finishBroadcast();
                                                            } catch (IllegalStateException ex) {
                                                                Log.exception(ex);
                                                            }
                                                        }
                                                    }
                                                    break;

                                                case 8:
                                                    // Component activation event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);

                                                        onParentalControlDataError = IfeService.getComponentActivationCallbackList();
                                                        int n = onParentalControlDataError.beginBroadcast();

                                                        for (int i = 0; i < n; i++) {
                                                            try {
                                                                Log.i(IFlightMapImageCallback, "Sending Component activation update to listener: " + onParentalControlDataError.getBroadcastItem(i) + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                                ((IComponentActivationCallback) onParentalControlDataError.getBroadcastItem(i)).onComponentActivationEvent(eventData.optString("data", ""));

                                                            } catch (RemoteException | IllegalStateException rex) {
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending component activation update to listener. " + rex.getMessage());
                                                                try {
                                                                    // After a failed call,
                                                                    // PassengerMealTabComponentContent removes the
                                                                    // component activation subscription only when no
                                                                    // activation listeners remain.
                                                                    PassengerMealTabComponentContent();
                                                                } catch (Exception ex) {
                                                                    Log.e(IFlightMapImageCallback, "Error occured while unsubscribing and removing component activation listener. " + ex.getMessage());
                                                                    ex.printStackTrace();
                                                                }
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException | NullPointerException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending component activation update to listener...1 " + e.getMessage());
                                                    } catch (IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending component activation update to listener...1 " + e.getMessage());
                                                    } finally {
                                                        try {
                                                            onParentalControlDataError.finishBroadcast();
                                                        } catch (IllegalStateException ise) {
                                                            Log.exception(ise);
                                                        }
                                                    }
                                                    break;

                                                case 9:
                                                    // Station listing changed event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);
                                                        IPassengerDataCallbackDefault = IfeService.getStationListingCallbackList();
                                                        int n = IPassengerDataCallbackDefault.beginBroadcast();
                                                        for (int i = 0; i < n; i++) {
                                                            try {
                                                                Log.i(IFlightMapImageCallback, "Sending Station Listing changed update to listener: " + IPassengerDataCallbackDefault.getBroadcastItem(i) + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                                ((IStationListingChangedCallback) IPassengerDataCallbackDefault.getBroadcastItem(i)).onStationListingChangedEvent(eventData.optString("data", ""));
                                                            } catch (RemoteException | IllegalStateException rex) {
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending station listing changed update to listener. " + rex.getMessage());
                                                                try {
                                                                    // Station listing follows the same rule: the server
                                                                    // subscription is dropped only once its listener map
                                                                    // is empty.
                                                                    PassengerMealTabComponentContentCompanion();
                                                                } catch (Exception ex) {
                                                                    Log.e(IFlightMapImageCallback, "Error occured while unsubscribing and removing station listing changed listener. " + ex.getMessage());
                                                                    ex.printStackTrace();
                                                                }
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException | NullPointerException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending station listing changed update to listener...1 " + e.getMessage());
                                                    } catch (IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending station listing changed update to listener...1 " + e.getMessage());
                                                    } finally {
                                                        try {
                                                            IPassengerDataCallbackDefault.finishBroadcast();
                                                        } catch (IllegalStateException ise) {
                                                            Log.exception(ise);
                                                        }
                                                    }

                                                    break;

                                                case 11:
                                                    // Connecting gate info changed event
                                                    try {
                                                        JSONObject eventData = new JSONObject(json);

                                                        ILiveTextNewsCallbackStub = IfeService.getConnectingGateEventCallbackList();
                                                        int n = ILiveTextNewsCallbackStub.beginBroadcast();

                                                        // Connecting gate listeners receive the full event
                                                        // JSON rather than its data field.
                                                        for (int i = 0; i < n; i++) {
                                                            try {
                                                                Log.i(IFlightMapImageCallback, "Sending connecting gate info changed update to listener: " + ILiveTextNewsCallbackStub.getBroadcastItem(i) + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                                ((IConnectingGateInfoChangedCallback) ILiveTextNewsCallbackStub.getBroadcastItem(i)).onConnectingGateInfoChangedEvent(eventData.toString());

                                                            } catch (RemoteException | IllegalStateException rex) {
                                                                Log.e(IFlightMapImageCallback, "Error occured while sending connecting gate changed update to listener. " + rex.getMessage());
                                                                try {
                                                                    // The connecting gate removal queues both of its
                                                                    // server entries once no listeners remain.
                                                                    PassengerMealTabComponentModelCompanion();
                                                                } catch (Exception ex) {
                                                                    Log.e(IFlightMapImageCallback, "Error occured while unsubscribing and removing connecting gate changed listener. " + ex.getMessage());
                                                                    ex.printStackTrace();
                                                                }
                                                                Log.exception(rex);
                                                            }
                                                        }
                                                    } catch (JSONException | NullPointerException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending connecting gate changed update to listener...1 " + e.getMessage());
                                                    } catch (IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "Error occured while sending connecting gate changed update to listener...1 " + e.getMessage());
                                                    } finally {
                                                        try {
                                                            ILiveTextNewsCallbackStub.finishBroadcast();
                                                        } catch (IllegalStateException ise) {
                                                            Log.exception(ise);
                                                        }
                                                    }
                                                    break;
                                                case 10:
                                                    // Live text news update event
                                                    String liveTextNewsInfo = jsonObject.getString("data");
                                                    // getString above throws when data is absent, which
                                                    // skips the broadcast and is logged by the catch at
                                                    // the end of the switch.
                                                    RemoteCallbackList liveTextNewsCallback = IfeService.getLiveTextNewsUpdateEventCallbackList();
                                                    if (liveTextNewsCallback == null) {
                                                        break;
                                                    }
                                                    try {
                                                        int n = liveTextNewsCallback.beginBroadcast();
                                                        for (int i = 0; i < n; i++) {
                                                            ((ILiveTextNewsUpdateCallback) liveTextNewsCallback.getBroadcastItem(i)).onLiveTextNewsUpdated(liveTextNewsInfo);
                                                        }
                                                    } catch (RemoteException | NullPointerException | IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "calling remote LiveTextNewsCallback error");
                                                    } finally {
                                                        try {
                                                            liveTextNewsCallback.finishBroadcast();
                                                        } catch (IllegalStateException ex) {
                                                            Log.exception(ex);
                                                        }
                                                    }
                                                    break;
                                                case 14:
                                                    // Crew order event
                                                    CrewEvents crewEvent = CrewEvents.getCrewOrderEventByServerEvent(eventName);
                                                    // optString yields an empty string when data is
                                                    // absent; every listener is then skipped by the
                                                    // check inside the loop.
                                                    String crewOrderData = jsonObject.optString("data");
                                                    RemoteCallbackList crewOrderCallback = IfeService.getCrewOrderEventCallbackList();
                                                    if (crewOrderCallback == null) {
                                                        break;
                                                    }

                                                    try {
                                                        int n = crewOrderCallback.beginBroadcast();
                                                        for (int i = 0; i < n; i++) {
                                                            if (crewOrderData == null || crewOrderData.isEmpty()) {
                                                                continue;
                                                            }
                                                            IOrderStatusChangedCallback callback = (IOrderStatusChangedCallback) crewOrderCallback.getBroadcastItem(i);
                                                            try {
                                                                // data holds param1 as a JSON string with its own
                                                                // params field. Example: when param1 is the string
                                                                // {"params":"abc"}, the callback receives abc with
                                                                // the crew event's id. A listener whose parse or
                                                                // call fails is logged and the next one is tried.
                                                                JSONObject jsonData = new JSONObject(crewOrderData);
                                                                if (jsonData.has("param1")) {
                                                                    JSONObject param1Obj = new JSONObject(jsonData.getString("param1"));
                                                                    if (param1Obj.has("params")) {
                                                                        String params = param1Obj.getString("params");
                                                                        if (params != null) {
                                                                            callback.onCrewOrderEvent(CrewEvents.getCrewEventsId(crewEvent), params);
                                                                        }
                                                                    }
                                                                }
                                                            } catch (JSONException | RemoteException e) {
                                                                Log.exception(e);
                                                                Log.e(IFlightMapImageCallback, "calling remote IOrderStatusChangedCallback error");
                                                            }
                                                        }
                                                    } catch (NullPointerException | IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "calling remote IOrderStatusChangedCallback error");
                                                    } finally {
                                                        try {
                                                            crewOrderCallback.finishBroadcast();
                                                        } catch (IllegalStateException ex) {
                                                            Log.exception(ex);
                                                        }
                                                    }
                                                    break;
                                                case 13:
                                                    // ExConnect event
                                                    ExConnectEvent exConnectEvent = ExConnectEvent.getExConnectionEventByServerEvent(eventName);
                                                    String exConnectData = jsonObject.optString("data");
                                                    RemoteCallbackList exConnectEventCallback = IfeService.getExConnectEventCallbackList();
                                                    if (exConnectEventCallback == null) {
                                                        break;
                                                    }

                                                    try {
                                                        // ExConnect listeners get the event id derived from
                                                        // event_name and the raw data string; a failure from
                                                        // one listener ends the loop for the rest.
                                                        int n = exConnectEventCallback.beginBroadcast();
                                                        for (int i = 0; i < n; i++) {
                                                            IExConnectEventCallback callback = (IExConnectEventCallback) exConnectEventCallback.getBroadcastItem(i);
                                                            callback.onExConnectEventUpdate(ExConnectEvent.getExConnectEventId(exConnectEvent), exConnectData);
                                                        }
                                                    } catch (RemoteException | NullPointerException | IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "calling remote IExConnectEventCallback error");
                                                    } finally {
                                                        try {
                                                            exConnectEventCallback.finishBroadcast();
                                                        } catch (IllegalStateException ex) {
                                                            Log.exception(ex);
                                                        }
                                                    }
                                                    break;

                                                case 16:
                                                    // EPG event
                                                    EPGEvent epgEvent = EPGEvent.getEPGEventByServerEvent(eventName);
                                                    // EPG dispatch follows the ExConnect pattern, using
                                                    // EPG event ids.
                                                    String epgData = jsonObject.optString("data");
                                                    RemoteCallbackList epgEventCallback = IfeService.getEPGEventCallbackList();
                                                    if (epgEventCallback == null) {
                                                        break;
                                                    }

                                                    try {
                                                        int n = epgEventCallback.beginBroadcast();
                                                        for (int i = 0; i < n; i++) {
                                                            IEPGEventCallback callback = (IEPGEventCallback) epgEventCallback.getBroadcastItem(i);
                                                            callback.onEPGEventUpdate(EPGEvent.getEPGEventId(epgEvent), epgData);
                                                        }
                                                    } catch (RemoteException | NullPointerException | IllegalStateException e) {
                                                        Log.e(IFlightMapImageCallback, "calling remote IEPGEventCallback error");
                                                    } finally {
                                                        try {
                                                            epgEventCallback.finishBroadcast();
                                                        } catch (IllegalStateException ex) {
                                                            Log.exception(ex);
                                                        }
                                                    }
                                                    break;

                                                case 0:
                                                    // System events (PA, zonal PA, decompression, weight on wheels, no-op)
                                                    try {
                                                        Log.d(IFlightMapImageCallback, "System Events received.");
                                                        // System events: the name maps to a SystemV1Events
                                                        // number compared below, and an absent data object
                                                        // becomes an empty one, so param1 lookups fall back
                                                        // to their defaults.
                                                        JSONObject eventObject = (JSONObject) new JSONTokener(json).nextValue();
                                                        int systemEventId = FareOptionsComponentContentserializer.FareOptionsComponentContent(eventObject.optString("event_name", "")).ordinal();
                                                        Log.d(IFlightMapImageCallback, "System Events received." + FareOptionsComponentContentserializer.FareOptionsComponentContent(eventObject.optString("event_name", "")));
                                                        if (eventObject.has("data")) {
                                                            dataObject = eventObject.getJSONObject("data");
                                                        } else {
                                                            dataObject = new JSONObject();
                                                        }

                                                        EventDetail detail;
                                                        if (systemEventId == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {
                                                            Log.d(IFlightMapImageCallback, "PA event received");
                                                            detail = new FlightDataPAEventDetail();

                                                            ((FlightDataPAEventDetail) detail).state = dataObject.optInt("param1", 8);
                                                            // param1 defaults to 8 when absent; the raw value is
                                                            // kept in this field before getDescriptor collapses
                                                            // it to 0 or 1.
                                                            onFlightMapImageResolutionAvailable = ((FlightDataPAEventDetail) detail).state;
                                                            Log.d(IFlightMapImageCallback, "PA state received: " + ((FlightDataPAEventDetail) detail).state);

                                                            // Removing the older PA entry keeps one cached
                                                            // detail per event id for replay.
                                                            for (Iterator<EventDetail> iterator = IPermissionCheck.iterator(); iterator.hasNext(); ) {
                                                                EventDetail detail1 = iterator.next();
                                                                if (detail1.myEventId == detail.myEventId) {
                                                                    Log.d(IFlightMapImageCallback, "PA exists already replace with new: " + ((FlightDataPAEventDetail) detail).state);
                                                                    iterator.remove();
                                                                }
                                                            }

                                                            IPermissionCheck.add(detail);
                                                        } else if (systemEventId == SystemV1Events.getSystemV1EventNum(SystemV1Events.ZONAL_PA)) {
                                                            Log.d(IFlightMapImageCallback, "Zonal PA event received");
                                                            // Zonal PA keeps the raw param1 string as its state.
                                                            detail = new FlightDataPAEventDetail();
                                                            ((FlightDataPAEventDetail) detail).setZonalPAState(dataObject.optString("param1", ""));

                                                            for (Iterator<EventDetail> iterator = IPermissionCheck.iterator(); iterator.hasNext(); ) {
                                                                EventDetail detail1 = iterator.next();
                                                                if (detail1.myEventId == detail.myEventId) {
                                                                    Log.d(IFlightMapImageCallback, "PA exists already replace with new: " + ((FlightDataPAEventDetail) detail).state);
                                                                    iterator.remove();
                                                                }
                                                            }

                                                            IPermissionCheck.add(detail);
                                                        } else if (systemEventId == SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
                                                            Log.d(IFlightMapImageCallback, "DECOMPRESSION event received");
                                                            // Decompression is true only when param1 is exactly
                                                            // 1; 0, 2 or an absent value give false.
                                                            detail = new FlightDataDecompressionEventDetail();
                                                            ((FlightDataDecompressionEventDetail) detail).state = dataObject.optInt("param1", 0) == 1;
                                                            for (Iterator<EventDetail> iterator = IPermissionCheck.iterator(); iterator.hasNext(); ) {
                                                                EventDetail detail1 = iterator.next();
                                                                if (detail1.myEventId == detail.myEventId) {
                                                                    Log.d(IFlightMapImageCallback, "decompression exists already replace with new: " + ((FlightDataDecompressionEventDetail) detail).state);
                                                                    iterator.remove();
                                                                }
                                                            }

                                                            IPermissionCheck.add(detail);
                                                        } else if (systemEventId == SystemV1Events.getSystemV1EventNum(SystemV1Events.WEIGHT_ON_WHEELS)) {
                                                            Log.d(IFlightMapImageCallback, "WEIGHT_ON_WHEELS event received");
                                                            // The weight on wheels detail comes from a factory
                                                            // fed param1, which is 0 when absent.
                                                            detail = FlightDataWeightOnWheelsEventDetail.getFlightDataWeightOnWheelsEventDetail(dataObject.optInt("param1"));
                                                            for (Iterator<EventDetail> iterator = IPermissionCheck.iterator(); iterator.hasNext(); ) {
                                                                EventDetail detail1 = iterator.next();
                                                                if (detail1.myEventId == detail.myEventId) {
                                                                    Log.d(IFlightMapImageCallback, "wow exists already replace with new: " + ((FlightDataWeightOnWheelsEventDetail) detail).state);
                                                                    iterator.remove();
                                                                }
                                                            }
                                                            IPermissionCheck.add(detail);
                                                        } else if (systemEventId == SystemV1Events.getSystemV1EventNum(SystemV1Events.NO_OP)) {
                                                            // NO_OP re-arms a timer: the old task is cancelled
                                                            // and a new one is scheduled isChannel milliseconds
                                                            // ahead. A cancelled TimerTask cannot be scheduled
                                                            // again, so a fresh one is built each time.
                                                            Log.d(IFlightMapImageCallback, "NO_OP event received");

                                                            if (getChannel != null) {
                                                                getChannel.cancel();
                                                                getChannel = null;
                                                            }

                                                            if (getChannel == null) {
                                                                getChannel = new TimerTask() {

                                                                    @Override
                                                                    public void run() {
                                                                    }
                                                                };
                                                            }
                                                            if (getChannelName != null) {
                                                                getChannelName.schedule(getChannel, isChannel);
                                                            }

                                                            // break leaves the switch, so NO_OP is neither
                                                            // cached nor dispatched.
                                                            break;
                                                        } else {
                                                            // Unknown system events get a null detail, which
                                                            // getDescriptor ignores because the id matches none
                                                            // of its branches.
                                                            detail = null;
                                                        }

                                                        // Delivers the new detail to listeners of this id.
                                                        // The same object sits in the cache, so changes made
                                                        // during delivery also apply to what later listeners
                                                        // are replayed.
                                                        getDescriptor(systemEventId, detail);
                                                    } catch (Exception e) {
                                                        Log.exception(e);
                                                    }
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            Log.exception(e);
                                        }
                                    }
                                }
                            }
                        } else if (key.isWritable()) {
                            // Command was sent.  Check to see if there are any
                            // more (in-progress or in queue).
                            Log.v(IFlightMapImageCallback, "Write event received");
                            // A socket channel is nearly always writable, so keeping OP_WRITE with
                            // nothing to send would make select return at once and spin.
                            if (!Publisher) {
                                // Nothing was sent.  Unregister for OP_WRITE events.
                                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
                                continue;
                            }

                            // Transmitting a command
                            if (IfeEventListener) {
                                try {
                                    if (stopPublisher != null) {
                                        stopPublisher.write(formUrl);
                                    }
                                } catch (IOException ioe) {
                                    Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 5");
                                    Log.v(IFlightMapImageCallback, "onDisconnect()");
                                    PassengerMealReviewComponentModelCompanion();
                                    childSerializers(false);
                                }
                                if (!formUrl.hasRemaining()) {
                                    IfeEventListener = false;
                                }
                                continue;
                            }

                            Log.v(IFlightMapImageCallback, "Output Buffer limit: " + startPublisher.limit());
                            Log.v(IFlightMapImageCallback, "Bytes remaining: " + startPublisher.remaining());

                            // The payload may also need several passes; bytes_written stays 0 when
                            // there is no channel.
                            int bytes_written = 0;
                            try {
                                if (stopPublisher != null) {
                                    bytes_written = stopPublisher.write(startPublisher);
                                }
                            } catch (IOException ioe) {
                                Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 6");
                                Log.v(IFlightMapImageCallback, "onDisconnect()");
                                PassengerMealReviewComponentModelCompanion();
                                childSerializers(false);
                            }
                            Log.v(IFlightMapImageCallback, "Bytes written: " + bytes_written + ", has remaining? " + startPublisher.hasRemaining());
                            if (stopPublisher != null) {
                                Log.v(IFlightMapImageCallback, "channel desc: " + stopPublisher.socket().getInetAddress());
                                Log.v(IFlightMapImageCallback, "channel desc: " + stopPublisher.socket().getPort());
                                Log.v(IFlightMapImageCallback, "channel desc: " + stopPublisher.socket().getLocalAddress());
                                Log.v(IFlightMapImageCallback, "channel desc: " + stopPublisher.socket().getLocalPort());
                            }

                            // The command is done: state resets for the next command and OP_WRITE
                            // is dropped until the loop starts another.
                            if (!startPublisher.hasRemaining()) {
                                // No more data to write; remove OP_WRITE
                                IfeEventListener = true;
                                Publisher = false;
                                startPublisher.clear();
                                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);

                                Log.v(IFlightMapImageCallback, "bytes_written: " + bytes_written + "mSendNetworkAvailable: " + onPassengerDataSuccess + " mSendNetworkUnAvailable: " + IMetadataCallbackStub);
                                // The first successful write after a network-unavailable event
                                // flips the flags and sends network available. Sequence: a read
                                // fails (unavailable sent, IMetadataCallbackStub true), the
                                // channel reconnects, a write succeeds (available sent, flag
                                // false).
                                if (bytes_written > 0 && !onPassengerDataSuccess && IMetadataCallbackStub) {
                                    onPassengerDataSuccess = true;
                                    IMetadataCallbackStub = false;
                                    Log.d(IFlightMapImageCallback, "Network available event received");
                                    NetworkConnectivityEventDetail networkConnectivityEventDetail = new NetworkConnectivityEventDetail();
                                    networkConnectivityEventDetail.state = true;
                                    networkConnectivityEventDetail.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;

                                    for (Iterator<EventDetail> iterator = IPermissionCheck.iterator(); iterator.hasNext(); ) {
                                        if (iterator.next().myEventId == networkConnectivityEventDetail.myEventId) {
                                            Log.d(IFlightMapImageCallback, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + networkConnectivityEventDetail.state);
                                            iterator.remove();
                                        }
                                    }
                                    IPermissionCheck.add(networkConnectivityEventDetail);
                                    getDescriptor(SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), networkConnectivityEventDetail);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while handling the key is treated as a lost connection
                        if (!IMetadataCallbackStub) {
                            // Any exception while handling a key, including the rethrown connect
                            // failure, sends a network-unavailable event unless one was already
                            // sent, closes the channel and tells listeners of the disconnection;
                            // the next pass finds no channel and opens a new one.
                            onPassengerDataSuccess = false;
                            IMetadataCallbackStub = true;
                            NetworkConnectivityEventDetail networkConnectivityEventDetail = new NetworkConnectivityEventDetail();
                            networkConnectivityEventDetail.state = false;
                            networkConnectivityEventDetail.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                            Log.d(IFlightMapImageCallback, "Send network unavailable event");

                            for (Iterator<EventDetail> iterator = IPermissionCheck.iterator(); iterator.hasNext(); ) {
                                if (iterator.next().myEventId == networkConnectivityEventDetail.myEventId) {
                                    Log.d(IFlightMapImageCallback, "PA exists already replace with new: " + networkConnectivityEventDetail.state);
                                    iterator.remove();
                                }
                            }
                            IPermissionCheck.add(networkConnectivityEventDetail);
                            getDescriptor(SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), networkConnectivityEventDetail);

                        }
                        Log.v(IFlightMapImageCallback, "onDisconnect()");
                        PassengerMealReviewComponentModelCompanion();
                        childSerializers(false);
                    }
                }
                // Handled keys must be removed, or the next select would report them again.
                selectedKeys.clear();
            }
            Log.d(IFlightMapImageCallback, "SystemV1Events client stopped.");
            // Shutdown: the timer stops and drops its queued tasks, then the channel and the
            // selector are closed.
            if (getChannelName != null) {
                getChannelName.cancel();
                getChannelName.purge();
            }
            PassengerMealReviewComponentModelCompanion();

            try {
                SubscriberSubscriberListener.close();
            } catch (IOException ioe) {
                // Don't care.  We're shutting down.
            }

        }

    }

    /**
     * Opens the connection and, once it is connected, resets read and write state, re-subscribes
     * what is recorded and tells every listener group the connection was reset.
     */
    public static class ChannelKeeper implements Runnable {
    	// log tag
    	public static final String IFlightMapImageCallback = FareOptionsComponentModel.IFlightMapImageCallback;
    	private boolean IFlightMapImageCallbackStub;
    	private ByteBuffer Subscriber;
    	private boolean onLiveTextNewsRequestError;
    	private boolean onParentalControlDataSuccess;
    	private boolean onPayPerViewRequestError;
    	private SocketChannel stopPublisher;
    	private aero.panasonic.inflight.services.ifeservice.FlightDataEventManager ILiveTextNewsCallbackStubProxy = null;
    	private aero.panasonic.inflight.services.ifeservice.SeatPairingEventManager IParentalControlCallback = null;
    	private IfeService.AlignmentEnd IPassengerDataCallback = null;
    	private IfeService.childSerializers onParentalControlDataError = null;
    	private IfeService.typeParametersSerializers IPassengerDataCallbackDefault = null;
    	private IfeService.AlignmentCenter ILiveTextNewsCallbackStub = null;
    	IfeService.Aircraft<aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback> sendMetadataRequest = null;
    	private boolean onPassengerDataSuccess = false;
    	boolean IMetadataCallbackStub = false;
    	private ConcurrentLinkedQueue<ByteBuffer> EventListener = new ConcurrentLinkedQueue<>();
    	/**
    	 * Records regrouped by type on each connect; each record's way field carries the event id
    	 * used in the rebuilt subscribe entries.
    	 */
    	ConcurrentLinkedQueue<EISCommand> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();
    	private boolean IPassengerDataCallbackStubProxy = true;
    	private boolean Publisher = false;
    	private SocketAddress ILiveTextNewsCallbackDefault = null;
    	private ArrayList<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> IPermissionCheck = null;
    	ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
    	public Selector SubscriberSubscriberListener;

    	 /**
    	  * Opens a non-blocking channel to the server and starts the connect. The channel is
    	  * registered for connect and read before connect is called, so a connect that completes
    	  * later shows up as a connectable key. If connect completes at once, the connect handler
    	  * runs here. Any failure sends one network-unavailable event and closes the channel, and
    	  * the loop tries again on a later pass.
    	  */
    	 private void FlightSegmentComponentContent() {

    		 try {

    			 aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "Open  socket channel");

    					 String serveraddr = aero.panasonic.inflight.services.utils.HostNameManager.getAirServerHostName();
    					 int serverport =  50710;
    					 ILiveTextNewsCallbackDefault = new InetSocketAddress(serveraddr, serverport);

    			 	// Create a non-blocking socket channel
    		        stopPublisher = SubscriberSubscriberListener.provider().openSocketChannel();
    		        stopPublisher.configureBlocking(false);

    		        // Keep-alive lets the TCP stack notice a dead peer on an idle connection.
    		        stopPublisher.socket().setKeepAlive(true);

    		        // SO_LINGER off keeps the default close behaviour, so close returns without
    		        // waiting for unsent data.
    		        stopPublisher.socket().setSoLinger(false,0);
    		        stopPublisher.register(SubscriberSubscriberListener,  SelectionKey.OP_CONNECT | SelectionKey.OP_READ);

    		        // Kick off connection establishment
    		        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "Channel connecting");
    		        if(stopPublisher.connect(ILiveTextNewsCallbackDefault)){
    		        	getDescriptor(stopPublisher.keyFor(SubscriberSubscriberListener));
    		        }
    		        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "Channel opened");

    			} catch (Exception ex) {
                    aero.panasonic.inflight.services.utils.Log.d(IFlightMapImageCallback, "Channel open exception: " + this.IMetadataCallbackStub);
    				//Let interested clients know that the network is down.
    				if(!this.IMetadataCallbackStub) {
    					onPassengerDataSuccess = false;
    					IMetadataCallbackStub = true;
    					//Call all registered for "Network Unavailable" event
    					aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail detail = new aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail();
    					detail.state = false;
    					detail.myEventId=aero.panasonic.inflight.services.systemevents.SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
    					aero.panasonic.inflight.services.utils.Log.d(IFlightMapImageCallback, "Send network unavailable event");
    					// Here the event is dispatched before the cache entry is replaced, the
    					// reverse of the order used in the selector loop.
    					getDescriptor(aero.panasonic.inflight.services.systemevents.SystemV1Events.getSystemV1EventNum(detail.myEventId),detail);

    					//Discard network unavailable event if it exists, replace with new one with correct state
    					Iterator<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> eventDetailsIt = IPermissionCheck.iterator();
    					while(eventDetailsIt.hasNext()) {
    						aero.panasonic.inflight.services.ifeservice.aidl.EventDetail currEvent = eventDetailsIt.next();
    						if(currEvent.myEventId == detail.myEventId){
    							aero.panasonic.inflight.services.utils.Log.d(IFlightMapImageCallback, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + detail.state);
    							eventDetailsIt.remove();
    						}
    					}
    					IPermissionCheck.add(detail);
    				}
    				PassengerMealReviewComponentModelCompanion();

    			}
    	}
    	/**
    	 * Closes the channel if there is one; with no channel it does nothing. Close errors are
    	 * ignored, and the channel and address are cleared so the loop opens a new connection.
    	 */
    	final void PassengerMealReviewComponentModelCompanion() {

            aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "closeChannel ");

    		if (stopPublisher == null) {
    			return;
    		}
    		try {
    			stopPublisher.close();
    		} catch (Exception ignore) {
    			// Assume close will succeed
    		}
    		stopPublisher = null;
    		ILiveTextNewsCallbackDefault = null;

    	}
    	 /**
    	  * Connect handler. Resets the reader to header mode and the writer to idle and sets read
    	  * as the sole interest; if subscriptions are recorded, it discards queued commands and
    	  * rebuilds subscribe entries from the records. Two fixed entries are then added and
    	  * flushed, every listener group is told of the reset, and IfeService listeners get a
    	  * reconnection event.
    	  */
    	 private void getDescriptor(SelectionKey key) throws Exception
    	    {
    	           IPassengerDataCallbackStubProxy = true;

    		   Publisher = false;

    		   // Setting OP_READ alone drops connect and write interest; the flush further down
    		   // adds OP_WRITE back, which is why it has to come after this line.
    		   key.interestOps(SelectionKey.OP_READ);

    		   // limit the next read to 4 bytes
    		   Subscriber.clear().limit(4);
    		   aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect");

    	        //Now process any pending requests at the server side.
    	        if(onLiveTextNewsRequestSuccess.isEmpty()==false)  {
    		        // Commands queued before the connect are dropped; the re-subscription built
    		        // below covers what the records hold.
    		        EventListener.clear();
    				ArrayList<Integer> system_requests = new ArrayList<Integer>();
    	        	ArrayList<Integer> flight_data_request = new ArrayList<Integer>();
    	        	ArrayList<Integer> seat_pairing_request = new ArrayList<Integer>();
    	        	ArrayList<Integer> surveys_request = new ArrayList<Integer>();
    	        	Iterator<EISCommand> iter = onLiveTextNewsRequestSuccess.iterator();
    	        	boolean isMandotoryUdpateCGPending = false;

    				boolean isSystemServiceReq = false;
    				boolean isInventoryAdjstServicePending = false;
    				boolean isServiceDiscoveryPending = false;
    				boolean isCmntActivatedPending = false;

    				// Records with per-event ids are gathered into one list per type; the other
    				// types are single subscriptions and only set a flag. Example: records (PA,
    				// SYSTEM), (DECOMPRESSION, SYSTEM) and (0, SYSTEM_SERVICE) give a system list
    				// of two ids and set isSystemServiceReq.
    				while (iter.hasNext()) {
    					EISCommand currEvent = iter.next();

    					if(currEvent.reqtype == EventType.SYSTEM){
    						system_requests.add(currEvent.way );
    					}else if(currEvent.reqtype == EventType.FLIGHT_DATA){
    						flight_data_request.add(currEvent.way );
    					}else if(currEvent.reqtype == EventType.BROADCAST_MAPS){
    						isMandotoryUdpateCGPending = true;
    					}else if(currEvent.reqtype == EventType.SEAT_PAIRING){
    						seat_pairing_request.add(currEvent.way );
    					}else if(currEvent.reqtype == EventType.SYSTEM_SERVICE){
    						isSystemServiceReq = true;
    					}else if(currEvent.reqtype == EventType.INVT_ADJST){
    						isInventoryAdjstServicePending = true;
    					}else if(currEvent.reqtype == EventType.SERVICE_DISCOVERY){
    						isServiceDiscoveryPending = true;
    					}else if(currEvent.reqtype == EventType.CMNT_ACTIVATION) {
    						isCmntActivatedPending = true;
    					}else if(currEvent.reqtype == EventType.STN_LISTING_CHANGED) {
    						// This flag and those set for CG_UPDATE, CREW_ORDER and EPG are fields
    						// rather than locals, so a value set on one connect is still set on
    						// the next.
    						onPayPerViewRequestError = true;
    					}else if(currEvent.reqtype == EventType.CG_UPDATE) {
    						IFlightMapImageCallbackStub = true;
    					}else if(currEvent.reqtype == EventType.CREW_ORDER) {
    						onLiveTextNewsRequestError = true;
    					}else if(currEvent.reqtype == EventType.SURVEYS) {
    						surveys_request.add(currEvent.way);
    					}else if (currEvent.reqtype == EventType.EPG) {
    						onParentalControlDataSuccess = true;
    					}
    				}


    				// List types become subscribe entries through their own serializer method, one
    				// call per non-empty list.
    				if(!system_requests.isEmpty()){
    					IParentalControlCallbackStub.addAll(EISCommandserializer.childSerializers(system_requests));
    				}
    				if(!flight_data_request.isEmpty())	{
    					IParentalControlCallbackStub.addAll(EISCommandserializer.deserialize(flight_data_request));
    				}
    				if(!seat_pairing_request.isEmpty()){
    					IParentalControlCallbackStub.addAll(EISCommandserializer.Aircraftserializer(seat_pairing_request));
    				}
    				if (!surveys_request.isEmpty()) {
    					IParentalControlCallbackStub.addAll(EISCommandserializer.getDescriptor(surveys_request));
    				}

    				if(isMandotoryUdpateCGPending){	
    					//MANDATORY_UPDATE and BROADCAST
    					IParentalControlCallbackStub.add(EISCommandserializer.PaddingLayoutComponentContentserializer());
    					}

    				// Flag types add their single entry and then call that group's reset notifier.
    				if(isSystemServiceReq){
    					IParentalControlCallbackStub.add(EISCommandserializer.KeyValueCompanion());
    					PassengerMealSelectionFooterContentCompanion();
    				}
    				if(isInventoryAdjstServicePending) {
    					IParentalControlCallbackStub.add(EISCommandserializer.InfoPanelComponentModelserializer());
    					PassengerMealReviewComponentModelserializer();
    				}

    				if(isServiceDiscoveryPending){
    					IParentalControlCallbackStub.add(EISCommandserializer.InfoPanelComponentModel());
    				}
    				if(isCmntActivatedPending) {
    					IParentalControlCallbackStub.add(EISCommandserializer.PassengerMealReviewComponentModel());
    					PassengerMealSelectionComponentModel();
    				}

    				if(onPayPerViewRequestError) {
    					IParentalControlCallbackStub.add(EISCommandserializer.PaddingLayoutComponentContentCompanion());
    					PassengerMealSelectionComponentModelserializer();
    				}

    				if(IFlightMapImageCallbackStub) {
    					//MANDATORY_UPDATE and CONNECTING GATE CHANGED
    					IParentalControlCallbackStub.add(EISCommandserializer.PaddingLayoutComponentModel());
    					IParentalControlCallbackStub.add(EISCommandserializer.KeyValueserializer());
    					PassengerMealTabComponentContentserializer();
    				}

    				if (onParentalControlDataSuccess) {
    					IParentalControlCallbackStub.add(EISCommandserializer.childSerializers(EPGEvent.EX_TV_DATA_CHANGE));
    					PassengerMealSelectionFooterContentserializer();
    				}

    				if (onLiveTextNewsRequestError) {
    					List<CrewEvents> system_req = new ArrayList<CrewEvents>();
    					// Crew order re-subscribes the crew events with ids 0, 1 and 2.
    					system_req.add(CrewEvents.getCrewEventsById(0));
    					system_req.add(CrewEvents.getCrewEventsById(1));
    					system_req.add(CrewEvents.getCrewEventsById(2));
    					IParentalControlCallbackStub.addAll(EISCommandserializer.Aircraft(system_req));
    				}
    			}
    	        // These two entries are queued on every connect, even with no records, so the
    	        // first command after any connect includes the NO_OP subscription.
    	        IParentalControlCallbackStub.add(EISCommandserializer.InfoPanelComponentModelCompanion());
    	        IParentalControlCallbackStub.add(EISCommandserializer.Aircraft(aero.panasonic.inflight.services.systemevents.SystemV1Events.NO_OP));
    			PaddingLayoutComponentModelserializer();

    		// notify flight data services on the reconnection
    			for (final FlightDataEventListenerDetails details : ILiveTextNewsCallbackStubProxy.getListenerDetails()) {
                    aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call FlightData onConnectionReset()");
    				details.getCallback().onConnectionReset();
    			}
    			// notify seat pairing services
    			for (final SeatPairingEventListenerDetails details : IParentalControlCallback.getListenerDetails()) {
                    aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call SeatPairing onConnectionReset()");
    				details.getCallback().onConnectionReset();
    			}

    			init();
    			PassengerMealSelectionFooterContent();
    			// The IfeService-level notice comes last, after every group has been reset.
    			childSerializers(true);

    	}
    	/**
    	 * Tells EPG listeners the connection was reset. An error from one listener ends the rest
    	 * of this broadcast, and finishBroadcast runs in either case.
    	 */
    	private void PassengerMealSelectionFooterContentserializer() 
    	{
    		if (sendMetadataRequest != null) {
    			try {
    				final int size = sendMetadataRequest.beginBroadcast();
    				final int N = size;
    				for (int i = 0; i < N; i++) {
                        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call EPG's onConnectionReset()");
    					aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback callback = sendMetadataRequest
    							.getBroadcastItem(i);
    					callback.onConnectionReset();
    				}
    			} catch (RemoteException | NullPointerException | IllegalStateException e) {
    				aero.panasonic.inflight.services.utils.Log.exception(e);
    			} finally {
    				try {
    					sendMetadataRequest.finishBroadcast();
    				} catch (IllegalStateException e) {
    					aero.panasonic.inflight.services.utils.Log.exception(e);
    				}
    			}
    		}
    	}

    	/**
    	 * Same reset notice for connecting gate listeners, with the same error handling.
    	 */
    	private void PassengerMealTabComponentContentserializer() 
    	{
    		if (ILiveTextNewsCallbackStub != null) {
    			try {
    				final int size = ILiveTextNewsCallbackStub.beginBroadcast();
    				final int N = size;
    				for (int i = 0; i < N; i++) {
                        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call Connecting Gate's onConnectionReset()");
    					final IConnectingGateInfoChangedCallback callback = (IConnectingGateInfoChangedCallback) ILiveTextNewsCallbackStub
    							.getBroadcastItem(i);
    					callback.onConnectionReset();
    				}
    			} catch (RemoteException | NullPointerException | IllegalStateException e) {
    				aero.panasonic.inflight.services.utils.Log.exception(e);
    			} finally {
    				try {
    					ILiveTextNewsCallbackStub.finishBroadcast();
    				} catch (IllegalStateException e) {
    					aero.panasonic.inflight.services.utils.Log.exception(e);
    				}
    			}
    		}
    	}

    	/**
    	 * Same reset notice for station listing listeners.
    	 */
    	private void PassengerMealSelectionComponentModelserializer() 
    	{
    		if (IPassengerDataCallbackDefault != null) {
    			try {
    				final int size = IPassengerDataCallbackDefault.beginBroadcast();
    				final int N = size;
    				for (int i = 0; i < N; i++) {
                        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call Station listing's onConnectionReset()");
    					final IStationListingChangedCallback callback = (IStationListingChangedCallback) IPassengerDataCallbackDefault
    							.getBroadcastItem(i);
    					callback.onConnectionReset();
    				}
    			} catch (RemoteException | NullPointerException | IllegalStateException e) {
    				aero.panasonic.inflight.services.utils.Log.exception(e);
    			} finally {
    				try {
    					IPassengerDataCallbackDefault.finishBroadcast();
    				} catch (IllegalStateException e) {
    					aero.panasonic.inflight.services.utils.Log.exception(e);
    				}
    			}
    		}
    	}

    	/**
    	 * Same reset notice for component activation listeners.
    	 */
    	private void PassengerMealSelectionComponentModel() 
    	{
    		if (onParentalControlDataError != null) {
    			try {
    				final int size = onParentalControlDataError.beginBroadcast();
    				final int N = size;
    				for (int i = 0; i < N; i++) {
                        aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "on Connect...Call Component Manager's onConnectionReset()");
    					final IComponentActivationCallback callback = (IComponentActivationCallback) onParentalControlDataError
    							.getBroadcastItem(i);
    					callback.onConnectionReset();
    				}
    			} catch (RemoteException | NullPointerException | IllegalStateException e) {
    				aero.panasonic.inflight.services.utils.Log.exception(e);
    			} finally {
    				try {
    					onParentalControlDataError.finishBroadcast();
    				} catch (IllegalStateException e) {
    					aero.panasonic.inflight.services.utils.Log.exception(e);
    				}
    			}
    		}
    	}

    	/**
    	 * Same reset notice for inventory adjustment listeners; the log line records whether the
    	 * list is absent.
    	 */
    	private void PassengerMealReviewComponentModelserializer() 
    	{
            aero.panasonic.inflight.services.utils.Log.v(IFlightMapImageCallback, "mInventoryAdjstEventManager == null: "+ (IPassengerDataCallback == null));
    		if (IPassengerDataCallback != null) {
    			try {
    				final int size = IPassengerDataCallback.beginBroadcast();
    				final int N = size;
    				for (int i = 0; i < N; i++) {
                        aero.panasonic.inflight.services.utils.Log
                                .v(IFlightMapImageCallback, "on Connect...Call Inventory Adjustment onConnectionReset()");
    					final IInventoryAdjstEventCallback callback = (IInventoryAdjstEventCallback) IPassengerDataCallback
    							.getBroadcastItem(i);
    					callback.onConnectionReset();
    				}
    			} catch (RemoteException | NullPointerException | IllegalStateException e) {
    				aero.panasonic.inflight.services.utils.Log.exception(e);
    			} finally {
    				try {
    					IPassengerDataCallback.finishBroadcast();
    				} catch (IllegalStateException e) {
    					aero.panasonic.inflight.services.utils.Log.exception(e);
    				}
    			}
    		}
    	}

    }

    /**
     * Holds the system and flight data dispatch, flight data and flight map image reference
     * counting, and the IfeService connection notices.
     */
    public static class EventRefCounts implements Runnable {

      public static final String IFlightMapImageCallback = FareOptionsComponentModel.IFlightMapImageCallback;

      private SystemEventsManager IParentalControlCallbackDefault = null;

      private FlightDataEventManager ILiveTextNewsCallbackStubProxy = null;

      private FlightMapImageEventManager mFlightMapImageEventManager = null;

      private IfeService.Attributesserializer onMetadataError = null;

      ConcurrentLinkedQueue<FareOptionsComponentContentCompanion> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();

      //Hash Map used to keep track of no of flight data listtener registrations for each flightdata event
      public HashMap<Integer, Integer> IMetadataCallbackStubProxy = null;

      //Hash Map used to keep track of no of flightmap image listtener registrations
      public HashMap<String, Integer> onPayPerViewRequestSuccess = null;

      private IfeService.deserialize onMetadataSuccess;

      ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
      public ConcurrentLinkedQueue<String> onFlightMapImageError;

      /**
       * Tells system service listeners the connection was reset; an error ends the broadcast for
       * the rest.
       */
      private void PassengerMealSelectionFooterContentCompanion() {
        //Notify the system service callbacks that the connection was reset
        if (onMetadataError != null) {
          try {
            final int toBeInvoked = onMetadataError.beginBroadcast();
            for (int i = 0; i < toBeInvoked; i++) {
              Log.v(IFlightMapImageCallback, "on Connect...Call System Service onConnectionReset()");
              ((ISystemServiceEventCallback) onMetadataError.getBroadcastItem(i)).onConnectionReset();
            }
          } catch (RemoteException | NullPointerException | IllegalStateException e) {
            Log.exception(e);
          } finally {
            try {
              onMetadataError.finishBroadcast();
            } catch (IllegalStateException e) {
              Log.exception(e);
            }
          }
        }
      }

      /**
       * Broadcasts a connection state change to IfeService listeners: true sends RECONNECTION's
       * ordinal and false DISCONNECTION's, each with the tag string IfeServiceEvent. The list is
       * fetched on first use and reused afterwards.
       */
      final void childSerializers(boolean isReconnect) {
        Log.v(IFlightMapImageCallback, "sendConnectionStateChangeForIfeService()");
        if (onMetadataSuccess == null) {
          onMetadataSuccess = IfeService.getIfeServiceEventCallbackList();
        }
        if (onMetadataSuccess != null) {
          try {
            final int toBeInvoked = onMetadataSuccess.beginBroadcast();
            Log.v(IFlightMapImageCallback, "notify " + toBeInvoked + " remote callbacks");
            for (int i = 0; i < toBeInvoked; i++) {
              Log.v(IFlightMapImageCallback, "on Connect...Call Ife Service onConnectionReset()");
              ((IIfeServiceEventCallback) onMetadataSuccess.getBroadcastItem(i)).onConnectionStateChange(
                      isReconnect ? IfeService.IfeServiceEvent.RECONNECTION.ordinal()
                              : IfeService.IfeServiceEvent.DISCONNECTION.ordinal(),
                      "IfeServiceEvent");
            }
          } catch (RemoteException | NullPointerException | IllegalStateException e) {
            Log.exception(e);
          } finally {
            try {
              onMetadataSuccess.finishBroadcast();
            } catch (IllegalStateException e) {
              Log.exception(e);
            }
          }
        }
      }

      private static String Aircraft(ByteBuffer bbuf) {
        // newDecoder reports malformed input instead of replacing it, so a bad byte sequence makes
        // the method return null. Decoding consumes the buffer from position to limit.
        CharsetDecoder decoder = Charset.forName("utf-8").newDecoder();

        try {
          CharBuffer cbuf = decoder.decode(bbuf);
          return cbuf.toString();
        } catch (CharacterCodingException e) {
          Log.exception(e);
        }

        return null;
      }

      /**
       * Delivers one system detail to every listener registered for its event id. Each matching
       * branch wraps the detail in a one-element list; a RemoteException from one listener is
       * logged and the others still receive it. Ids with no branch are ignored.
       */
      private void getDescriptor(int event, EventDetail details) {

        Log.d(IFlightMapImageCallback, event + " ");

        if (event == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {

          Log.d(IFlightMapImageCallback, "Received PA state");
          ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
              IParentalControlCallbackDefault.getListenerDetails(event);
          ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();

          final FlightDataPAEventDetail tempObj = (FlightDataPAEventDetail) details;
          Log.d(IFlightMapImageCallback, "Received PA state:" + tempObj.getState());
          //Collapse the PA state bits into off (0) or on (1)
          if (((tempObj.getState() & 1)
              | (tempObj.getState() & 2)
              | (tempObj.getState() & 4) | (tempObj.getState() 
              & 8)) == 0) {
            tempObj.state = 0;
          } else {
            tempObj.state = 1;
          }

          Log.d(IFlightMapImageCallback, "Audio PA state:" + tempObj.getState());
          eventDetails.add(tempObj);
          for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
            try {
              Log.d(IFlightMapImageCallback, "Send PA event to listener");

              listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
            } catch (RemoteException e) {
              Log.exception(e);
            }
          }

        } else if (event == SystemV1Events.getSystemV1EventNum(SystemV1Events.ZONAL_PA)) {

          Log.d(IFlightMapImageCallback, "Received Zonal PA");
          ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
              IParentalControlCallbackDefault.getListenerDetails(event);
          ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();

          final FlightDataPAEventDetail tempObj = (FlightDataPAEventDetail) details;
          // The zonal detail is built as a PA detail, so its event id is set to ZONAL_PA here
          // before delivery.
          tempObj.myEventId = SystemV1Events.ZONAL_PA;
          Log.d(IFlightMapImageCallback, "Zonal PA state" + tempObj.getZonalPAState());

          eventDetails.add(tempObj);
          for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
            try {
              Log.d(IFlightMapImageCallback, "Send Zonal PA event to listener");

              listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
            } catch (RemoteException e) {
              Log.exception(e);
            }
          }
        } else if (event == SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
          ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
              IParentalControlCallbackDefault.getListenerDetails(event);
          ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();
          eventDetails.add(details);
          for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
            try {
              listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
            } catch (RemoteException e) {
              Log.exception(e);
            }
          }

        } else if (event == SystemV1Events.getSystemV1EventNum(
            SystemV1Events.LOCAL_NETWORK_AVAILABILITY)) {

          Log.d(IFlightMapImageCallback, "Received Network connectivity state");
          ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
              IParentalControlCallbackDefault.getListenerDetails(event);
          ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();
          eventDetails.add(details);
          Log.d(IFlightMapImageCallback, "Received Network connectivity state: " + listenerDetails.size());
          for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
            try {
              Log.v(IFlightMapImageCallback, "Calling callback");
              listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
            } catch (RemoteException e) {
              Log.exception(e);
            }
          }

        } else if (event == SystemV1Events.getSystemV1EventNum(
            SystemV1Events.WEIGHT_ON_WHEELS)) {
          Log.d(IFlightMapImageCallback, "Received Wow state");
          ArrayList<FareOptionsHeaderComponentContent> listenerDetails =
              IParentalControlCallbackDefault.getListenerDetails(event);
          ArrayList<EventDetail> eventDetails = new ArrayList<EventDetail>();
          eventDetails.add(details);
          Log.d(IFlightMapImageCallback,
              "Received wow state: " + ((FlightDataWeightOnWheelsEventDetail) details).getState());
          for (FareOptionsHeaderComponentContent listenerDetail : listenerDetails) {
            try {
              Log.v(IFlightMapImageCallback, "Calling callback");
              listenerDetail.IPermissionCheckStubProxy.onSystemEvent(eventDetails);
            } catch (RemoteException e) {
              Log.exception(e);
            }
          }
        }
      }

      /**
       * Sends a flight data event to listeners of the id named by event_name, with the data
       * string. A listener whose call fails loses all its flight data subscriptions through
       * ButtonComponentContentserializer; malformed JSON is logged.
       */
      public final void FareOptionDetailsComponentModelserializer(String data) {


        try {
          JSONObject response = new JSONObject(data);
          for (FlightDataEventListenerDetails listenerDetail : ILiveTextNewsCallbackStubProxy.getListenerDetails(
                  FareOptionsComponentContentserializer.FareOptionDetailsComponentContent(
                      response.optString("event_name", "")).ordinal())) {
            try {

              Log.i(IFlightMapImageCallback, "Sending FlightData update to listener: " + listenerDetail.getRefId()
                  + " for event_name: "
                  + FareOptionsComponentContentserializer.FareOptionDetailsComponentContent(response
                  .optString("event_name", ""))
                  + ", data: " + response.optString("data", ""));
              listenerDetail.getCallback().onFlightDataEventUpdate(
                  FareOptionsComponentContentserializer.FareOptionDetailsComponentContent(response
                      .optString("event_name", "")).ordinal(),
                  response.optString("data", ""));
            } catch (RemoteException e) {
              Log.e(IFlightMapImageCallback, "Error occured while sending FlightData update to listener. " + e.getMessage());
              try {
                ButtonComponentContentserializer(listenerDetail.getRefId());
              } catch (Exception ex) {
                Log.e(IFlightMapImageCallback,
                    "Error occured while unsubscribing and removing FlightData listener. "
                        + ex.getMessage());
                ex.printStackTrace();
              }
              Log.exception(e);
            }
          }
        } catch (JSONException e) {
          Log.e(IFlightMapImageCallback, "Error occured while sending FlightData update to listener...1 " + e.getMessage());
          e.printStackTrace();
        }
      }

      /**
       * Flight data subscribe: registers the listener, counts each id and queues subscribe entries
       * for ids not yet counted. Example: ids [5, 7] with 5 already counted give counts 2 and 1,
       * and only 7 is sent. Null events does nothing; flush errors are logged, not thrown.
       */
      public final void Aircraftserializer(int refId, ArrayList<Integer> events, IFlightDataEventCallback mCallback) {

        ArrayList<Integer> subscribe;
        if (events != null) {
          subscribe = new ArrayList<Integer>();

          //creating the listener
          ILiveTextNewsCallbackStubProxy.addFlightDataEventListener(refId, events, mCallback);

          //Subscribing to the eventsId which are not subscribed previously
          for (int eventId : events) {

            if (IMetadataCallbackStubProxy.containsKey((int) eventId)) {
              //Event is  already subscribed ,so we are updating the refCount
              Log.v(IFlightMapImageCallback, "Event already subscribed");
              int count = IMetadataCallbackStubProxy.get(eventId);
              IMetadataCallbackStubProxy.put(eventId, count + 1);
            } else {
              //Event is not subscribed yet,add the event id for subscription
              Log.v(IFlightMapImageCallback, "Event not subscribed");
              IMetadataCallbackStubProxy.put((int) eventId, 1);
              subscribe.add((int) eventId);
              onLiveTextNewsRequestSuccess.add(
                      new FareOptionsComponentContentCompanion(eventId, EventType.FLIGHT_DATA));
            }
          }

          if (subscribe.size() > 0) {

            //Send the Subscribe request to the server with the valid eventIDs
            Log.v(IFlightMapImageCallback, "Subscribing flight data events to server:" + subscribe);
            try {
              IParentalControlCallbackStub.addAll(FareOptionsComponentContentserializer.deserialize(subscribe));
              PaddingLayoutComponentModelserializer();
            } catch (Exception e) {
              Log.exception(e);
            }

          }
        }
      }

      /**
       * Flight data unsubscribe for a given list. An unregistered listener is ignored; otherwise
       * each counted id is decremented, and ids reaching zero lose their record and count and are
       * sent in one unsubscribe command.
       */
      public final void childSerializers(int refId, ArrayList<Integer> eventIds) throws Exception {

        ArrayList<Integer> unsubscribe = new ArrayList<Integer>();

        //Check if the listener registered before from the refId
        if (!ILiveTextNewsCallbackStubProxy.isListenerRegistered(refId)) {
          Log.v(IFlightMapImageCallback, "Flightdata Listener is not registered. ");
          return;
        }

        //Remove the listener
        ILiveTextNewsCallbackStubProxy.removeFlightDataEventListener(refId, eventIds);

        //Remove the subscription for the eventId if refCount is Zero
        for (Integer eventId : eventIds) {
          if (IMetadataCallbackStubProxy.containsKey((int) eventId)) {
            int count = IMetadataCallbackStubProxy.get(eventId);
            Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
            IMetadataCallbackStubProxy.put(eventId, count - 1);
            Log.d(IFlightMapImageCallback, "Ref Count for: " + eventId + " is: " + IMetadataCallbackStubProxy
                    .get(eventId));

            if (IMetadataCallbackStubProxy.get(eventId)
                    == 0) {
              //No listener left for this event, queue it for unsubscription
              unsubscribe.add(eventId);
              onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eventId, EventType.FLIGHT_DATA));
              IMetadataCallbackStubProxy.remove(eventId);
            }
          }
        }

        if (unsubscribe.size() > 0) {
          Log.v(IFlightMapImageCallback, "Unsubscribing FlightData to server");
          onFlightMapImageError.addAll(FareOptionsComponentContentserializer.childSerializers(unsubscribe));
          PaddingLayoutComponentModelCompanion();
        }
      }

      /**
       * Removes every flight data subscription of one listener, as done after its remote call
       * failed.
       */
      public final void ButtonComponentContentserializer(int refId) throws Exception {
        ArrayList<Integer> unsubscribe = new ArrayList<Integer>();

        //Check if the listener registered before from the refId
        if (!ILiveTextNewsCallbackStubProxy.isListenerRegistered(refId)) {
          Log.v(IFlightMapImageCallback, "Flightdata Listener is not registered. ");
          return;
        }

        //get the eventIDs which are subscribed for that registered listener
        //Remove the subscription for the eventId if refCount is Zero
        ArrayList<Integer> eventIds = ILiveTextNewsCallbackStubProxy.getSubscribedEventForListener(refId);

        //Remove the listener
        ILiveTextNewsCallbackStubProxy.removeFlightDataEventListener(refId, eventIds);

        // The ids were read from the manager before the listener was removed; each is then
        // decremented as in the list-based unsubscribe.
        for (Integer eventId : eventIds) {
          if (IMetadataCallbackStubProxy.containsKey((int) eventId)) {
            int count = IMetadataCallbackStubProxy.get(eventId);
            Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
            IMetadataCallbackStubProxy.put(eventId, count - 1);
            Log.d(IFlightMapImageCallback, "Ref Count for: " + eventId + "is: " + IMetadataCallbackStubProxy
                    .get(eventId));

            if (IMetadataCallbackStubProxy.get(eventId)
                    == 0) {
              //No listener left for this event, queue it for unsubscription
              unsubscribe.add(eventId);
              onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eventId, EventType.FLIGHT_DATA) );
              IMetadataCallbackStubProxy.remove(eventId);
            }
          }
        }


        if (unsubscribe.size() > 0) {
          Log.v(IFlightMapImageCallback, "Unsubscribing FlightData to server when process dies");
          onFlightMapImageError.addAll(FareOptionsComponentContentserializer.childSerializers(unsubscribe));
          PaddingLayoutComponentModelCompanion();
        }

      }

      /**
       * Add flight map image listener for that process and respective refId
       *
       * @param refId     reference id of the listener
       * @param mCallback callback receiving the flight map image events
       */

      public final void deserialize(int refId, IFlightMapImageEventCallback mCallback) {

        // Flight map images share one server key. The first listener sets the count to 1, records
        // (0, BROADCAST_MAPS) and sends the key; later listeners only raise the count and return.
        // Flush errors are logged.
        String mapEvent = FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer();
        mFlightMapImageEventManager.addFlightMapImageEventListener(refId, mCallback);

        //Subscribing to the event only if it was not subscribed previously
        if (onPayPerViewRequestSuccess.containsKey(mapEvent)) {
            //Event is  already subscribed ,so we are updating the refCount
            Log.v(IFlightMapImageCallback, "Event already subscribed");
            int count = onPayPerViewRequestSuccess.get(mapEvent);
            onPayPerViewRequestSuccess.put(mapEvent, count + 1);

          return;
          } else {
            //Event is not subscribed yet,add the event id for subscription
            Log.v(IFlightMapImageCallback, "Event not subscribed");
            onPayPerViewRequestSuccess.put(mapEvent, 1);
            onLiveTextNewsRequestSuccess.add(
                    new FareOptionsComponentContentCompanion(0, EventType.BROADCAST_MAPS));
          }

          //Send the Subscribe request to the server
          Log.v(IFlightMapImageCallback, "Subscribing flight map image events to server:" + mapEvent);
          try {
            Log.v(IFlightMapImageCallback, "Adding Broadcast Map event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer());
            IParentalControlCallbackStub.add(FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer());
            PaddingLayoutComponentModelserializer();
          } catch (Exception e) {
            Log.exception(e);
          }
      }
    }

    /**
     * Runnable that executes the queued requests that are pending to be
     * executed
     */
    public static class RequestQueue implements Runnable {

        /**
         * Handles seat pairing counts, the single-key counts for flight map image, system service,
         * inventory adjustment and service discovery, removal of activation, station listing and
         * connecting gate subscriptions, and two reset notifiers.
         */
        public static final String IFlightMapImageCallback = FareOptionsComponentModel.IFlightMapImageCallback;

        private aero.panasonic.inflight.services.ifeservice.FlightMapImageEventManager mFlightMapImageEventManager = null;
        private aero.panasonic.inflight.services.ifeservice.SeatPairingEventManager IParentalControlCallback = null;
        private IfeService.Attributesserializer  onMetadataError = null;
        private IfeService.AlignmentEnd IPassengerDataCallback = null;
        private IfeService.serialize onFlightMapImageDownloadComplete = null;

        /** Shared instance */
        private static RequestQueue IFlightMapImageApiStub;

        // To Maintain the Detail of Each Event subscribed to Server along with Listener Id && EventType
        ConcurrentLinkedQueue<FareOptionsComponentContentCompanion> onLiveTextNewsRequestSuccess = new ConcurrentLinkedQueue<>();

        public HashMap<String, Integer> onPayPerViewRequestSuccess = null;
        public HashMap<Integer, Integer> ILiveTextNewsCallback = null;
        public HashMap<String, Integer> IFlightMapImageCallbackStubProxy = null;
        public HashMap<String, Integer> onPassengerDataError = null;
        public HashMap<String, Integer> IMetadataCallback = null;
        ConcurrentLinkedQueue<String> IParentalControlCallbackStub;
        public ConcurrentLinkedQueue<String> onFlightMapImageError;

        /**
         * Returns the shared instance of the class.
         */
        public static RequestQueue PassengerMealSelectionComponentModelCompanion() {
            // Returns the shared instance, which is null until it is assigned and again after
            // deleteInstance.
            return IFlightMapImageApiStub;
        }

        /**
         * This method deletes object for the class
         */
        public static void deleteInstance() {

            // Drops the static reference only; the object's maps and queues are left as they are.
            IFlightMapImageApiStub = null;
        }

        /**
         * API to unsubscribe all SeatPairing Events registered for a listener
         */
        public final void ButtonComponentContentCompanion(int listenerId) throws Exception {

            // Removes all seat pairing subscriptions of one listener. The ids come from the
            // manager; a null list returns before anything is removed; ids whose count reaches
            // zero lose their record and are sent in one unsubscribe command.
            ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();

            if (IParentalControlCallback.isListenerRegistered(listenerId)) {

                ArrayList<Integer> eventIds = (ArrayList<Integer>) IParentalControlCallback.getSubscribedEventForListener(listenerId);

                if(null == eventIds) {

                    return;
                }


                IParentalControlCallback.removeSeatPairingEventListener(listenerId, eventIds);

                for (int eachEventId : eventIds) {

                    if (ILiveTextNewsCallback.containsKey(eachEventId)) {
                        int refCount = ILiveTextNewsCallback.get(eachEventId);
                        Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
                        ILiveTextNewsCallback.put(eachEventId, refCount - 1);
                        Log.d(IFlightMapImageCallback, "Ref Count for: " + eachEventId + "is: " + ILiveTextNewsCallback.get(eachEventId));

                        if (ILiveTextNewsCallback.get(eachEventId) == 0) {
                            eventsToUnsubscribe.add(eachEventId);
                            ILiveTextNewsCallback.remove(eachEventId);
                        }
                    }
                }
                if (eventsToUnsubscribe.size() > 0) {

                    for (int eachEvent : eventsToUnsubscribe) {
                        onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eachEvent, EventType.SEAT_PAIRING));
                    }
                    Log.v(IFlightMapImageCallback, "Unsubscribing FlightData to server when process dies");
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

            // Flight map unsubscribe: the listener is removed and the single count lowered; at
            // zero the map is cleared, the record removed and the key queued. Example: count 2
            // goes to 1 with no command; the next call sends it.
            String serverKey = FareOptionsComponentContentserializer.PaddingLayoutComponentContentserializer();
            if (mFlightMapImageEventManager.isListenerRegistered(listenerId)) {

                mFlightMapImageEventManager.removeFlightMapImageEventListener(listenerId);
                if (onPayPerViewRequestSuccess.containsKey(serverKey)) {
                    int refCount = onPayPerViewRequestSuccess.get(serverKey);
                    Log.v(IFlightMapImageCallback, "Event  Unsubscribed. Decrease the refCount");
                    onPayPerViewRequestSuccess.put(serverKey, refCount - 1);
                    Log.d(IFlightMapImageCallback, "Ref Count for: " + serverKey + " is: " + onPayPerViewRequestSuccess.get(serverKey));

                    if (onPayPerViewRequestSuccess.get(serverKey) == 0) {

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

            // Seat pairing subscribe, following the flight data pattern: a null list returns at
            // once, ids new to the count map get a record and subscribe entries, and flush errors
            // are logged.
            if (eventIds == null) {
                return;
            }

            ArrayList<Integer> eventsToSubscribe = new ArrayList<>();
            IParentalControlCallback.addSeatPairingEventListener(listenerId, eventIds, SeatCallback);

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

            // Seat pairing unsubscribe for a given list. Ids at zero are collected first and
            // removed from the count map in one step after the loop.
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
                if (eventsToUnsubscribe.size() > 0) {

                    for (int eachEvent : eventsToUnsubscribe) {
                        onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(eachEvent, EventType.SEAT_PAIRING));
                    }
                    ILiveTextNewsCallback.keySet().removeAll(eventsToUnsubscribe);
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

            // System service unsubscribe. Integer.MIN_VALUE means no particular listener, so the
            // per-listener removal is skipped and only the shared count is lowered; otherwise a
            // listener present in the callback list's map is removed first. At zero the count map
            // is cleared and the key is sent in an unsubscribe command.
            String serverKey = FareOptionsComponentContentserializer.KeyValueCompanion();


            if(listenerId != Integer.MIN_VALUE) {

                if (onMetadataError != null && onMetadataError.onEPGRequestError.get(listenerId) != null) {
                    Log.v(IFlightMapImageCallback, "System Service Listener is registered. ");
                    onMetadataError.childSerializers(listenerId, null);
                }
            }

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

            // Inventory adjustment counterpart, with the same MIN_VALUE rule and its own count
            // map.
            String serverKey = FareOptionsComponentContentserializer.InfoPanelComponentModelserializer();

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

            // Service discovery counterpart, with the same MIN_VALUE rule and its own count map.
            String serverKey = FareOptionsComponentContentserializer.InfoPanelComponentModel();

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
            // Component activation keeps no count: its server entry is removed when the callback
            // list's listener map is null or empty and kept otherwise. Errors are logged, not
            // thrown.
            try {
                if (IfeService.getComponentActivationCallbackList() != null) {
                    AbstractMap activationListeners = IfeService.getComponentActivationCallbackList().unregisterPayPerView;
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
            // Station listing follows the same rule, using its own listener map.
            try {
                if (IfeService.getStationListingCallbackList() != null) {
                    AbstractMap stationListeners = IfeService.getStationListingCallbackList().IDataApiDefault;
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

            // Connecting gate follows the same rule, but two entries are queued for unsubscribing,
            // matching the two added on connect.
            try {
                if (IfeService.getConnectingGateEventCallbackList() != null) {
                    AbstractMap gateListeners = IfeService.getConnectingGateEventCallbackList().IDataApiStub;
                    if (null == gateListeners || gateListeners.size() == 0) {
                        onLiveTextNewsRequestSuccess.remove(new FareOptionsComponentContentCompanion(0, EventType.CG_UPDATE));
                        Log.v(IFlightMapImageCallback, "Removing connecting gate event: " + FareOptionsComponentContentserializer.PaddingLayoutComponentModel());
                        onFlightMapImageError.add(FareOptionsComponentContentserializer.PaddingLayoutComponentModel());
                        onFlightMapImageError.add(FareOptionsComponentContentserializer.KeyValueserializer());
                        PaddingLayoutComponentModelCompanion();
                    }
                }
            } catch (Exception e) {
                Log.exception(e);
            }
        }


        /**
         * Tells shopping listeners the connection was reset. When the list is absent it does
         * nothing, and an error ends the broadcast for the rest.
         */
        private static void init() {

            int numOfCallbacks = 0;

            final RemoteCallbackList<ICatalogStatusUpdateCallback>
                    catalogStatusUpdateCallback = IfeService.getShoppingUpdateEventCallbackList();

            if(null == catalogStatusUpdateCallback) {
                return;
            }


            try {
                numOfCallbacks = catalogStatusUpdateCallback.beginBroadcast();
                for (int i = 0; i < numOfCallbacks; i++) {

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

            /**
             * ExConnect counterpart of the shopping reset notifier, with the same null and error
             * handling.
             */
            private static void PassengerMealSelectionFooterContent() {

            int numOfCallbacks = 0;

            final RemoteCallbackList<IExConnectEventCallback> exConnectCallback = IfeService.getExConnectEventCallbackList();

            if(null == exConnectCallback) {

                return;

            }


            try {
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
}
