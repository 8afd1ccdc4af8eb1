/*
 * Keeps one non-blocking TCP connection to the server's event port and passes server events on to
 * in-process listener managers and remote callback lists. Subscribe and unsubscribe methods run on
 * callers' threads: they ref-count each event, record it in subscriptions and queue a JSON
 * command. run, on its own thread, drives a selector that writes each command behind a 4-byte
 * header, reads framed JSON messages back and routes each one by event type to a notify method.
 * Every connect re-sends the stored subscriptions. A NO_OP timeout, an I/O failure or a closed
 * socket drops the channel, and the loop reopens it.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.globalcart.request.Constants;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Singleton created by initInstance. run blocks in a selector loop until stop or a selector error
 * clears running, so it needs a thread of its own; callers may subscribe and unsubscribe from
 * other threads while it runs.
 */
class SystemEventProxy implements Runnable {
    /**
     * Set once by initInstance. It is hashed together with the Android ID into the DID field of
     * every subscribe and unsubscribe command.
     */
    private static String deviceKey;

    private static final String TAG = "aero.panasonic.inflight.services.ifeservice.getFileName";

    /**
     * Edge flags for LOCAL_NETWORK_AVAILABILITY. A failure reports unavailable only while
     * sendNetworkUnavailable is false, and a finished write reports available only while it is
     * true, so each change is dispatched once. Both flags start false, so the first successful
     * write after start-up dispatches nothing.
     */
    private boolean sendNetworkAvailable = false;
    private boolean sendNetworkUnavailable = false;
    /**
     * Encoded JSON commands waiting to be written. run moves the head into writeBuffer only when
     * no command is in progress, so commands go out one at a time and in queue order.
     */
    private ConcurrentLinkedQueue<ByteBuffer> commandQueue;
    /**
     * Ids are removed from this queue in unsubscribeSystemEvents, but nothing adds to it here.
     */
    private ConcurrentLinkedQueue<Integer> subscribedIds;
    /**
     * Every event the server should currently be sending, one entry per server-side subscription.
     * onConnected rebuilds the subscribe command from it after each reconnect. Removal passes new
     * EventSubscription objects, so it depends on EventSubscription equality by id and type.
     */
    private ConcurrentLinkedQueue<EventSubscription> subscriptions;
    /**
     * Read state on the selector thread: true while the 4-byte frame header is being collected,
     * false while payloadBuffer is being filled to the length that header gave.
     */
    private boolean readingHeader = true;
    /**
     * Write state for the command in writeBuffer: the header goes out first, then the payload.
     */
    private boolean writingHeader = true;
    /**
     * True from the moment run loads a command until its last payload byte is written. While it is
     * true, no further command is taken from commandQueue.
     */
    private boolean commandInProgress = false;
    private SocketChannel channel;
    private SocketAddress serverAddress;
    private Selector selector;
    private SystemEventsManager systemEventManager = null;
    private FlightDataEventManager flightDataEventManager = null;
    private FlightMapImageEventManager mFlightMapImageEventManager = null;

    private SeatPairingEventManager seatPairingEventManager = null;
    private IfeService.IfeServiceEventCallbackList ifeServiceCallbacks;
    private static SystemEventProxy instance;
    /**
     * Latest detail per system event id, for PA, zonal PA, decompression, weight on wheels and
     * network availability. Each update replaces the older entry, and subscribeSystemEvents
     * replays matching entries to a new listener. The selector thread and callers both use it, so
     * every access synchronizes on the list itself.
     */
    private ArrayList<EventDetail> stickyEvents = null;
    private IfeService.SurveyCallbackList surveyCallbacks = null;
    private IfeService.SystemServiceCallbackList systemServiceCallbacks = null;
    private IfeService.InventoryAdjstCallbackList inventoryAdjstCallbacks = null;
    private IfeService.ServiceDiscoveryCallbackList serviceDiscoveryCallbacks = null;
    /**
     * Unlike the lists fetched in the constructor, these two and connectingGateCallbacks stay null
     * until their notify method first fetches them from IfeService. Until then, their
     * connection-reset broadcasts are skipped.
     */
    private IfeService.ComponentActivationCallbackList componentActivationCallbacks = null;
    private IfeService.StationListingCallbackList stationListingCallbacks = null;
    private IfeService.ConnectingGateCallbackList connectingGateCallbacks = null;
    private IfeService.RegisteredCallbackList<IEPGEventCallback> epgCallbacks = null;
    /**
     * Command currently being written. Only run and handleKey touch it, both on the selector
     * thread.
     */
    private ByteBuffer writeBuffer;
    /**
     * Receive buffer reused from frame to frame. It starts at 2048 bytes in run and is replaced
     * only when a header announces more.
     */
    private ByteBuffer payloadBuffer;
    /**
     * Incoming frame header. Only its first 16-bit field, the payload length, is read.
     */
    private ByteBuffer readHeader;
    /**
     * Outgoing frame header: a 16-bit payload length followed by the 16-bit value 1.
     */
    private ByteBuffer writeHeader;
    /**
     * Server event names waiting for the next subscribe command. sendSubscribe drains every name
     * queued so far into one command, so names queued by several callers before it runs go out
     * together.
     */
    private ConcurrentLinkedQueue<String> eventQueue;
    /**
     * Event names waiting for the next unsubscribe command, drained the same way by
     * sendUnsubscribe.
     */
    private ConcurrentLinkedQueue<String>
            unsubscribeQueue;
    /**
     * Held by sendSubscribe while it drains eventQueue and appends the command, and by run while
     * it loads the next command and sets up its header. This keeps the two threads from
     * interleaving those steps.
     */
    private ReentrantLock queueLock;
    /**
     * Loop flag for run. stop sets it false and wakes the selector; an IOException from select
     * also sets it false.
     */
    private volatile Boolean running = Boolean.TRUE;
    /**
     * For each system event id, the number of subscriptions that want it. The server gets a
     * subscribe when a count goes from 0 to 1 and an unsubscribe when it falls back to 0.
     */
    private HashMap<Integer, Integer> systemRefCounts = null;
    private EventNameHelper helper = null;
    /**
     * One timer thread for the NO_OP watchdog. noOpTask is the pending timeout, replaced on every
     * NO_OP.
     */
    private Timer timer = null;
    private TimerTask noOpTask = null;
    /**
     * Written on the timer thread and read and cleared on the selector thread, hence volatile.
     */
    private volatile boolean noOpTimedOut = false;
    /**
     * Longest gap allowed between NO_OP events. With 9000, a connection whose last NO_OP arrived
     * at t=0 is dropped at t=9 s unless another NO_OP arrives first.
     */
    private int noOpDelayMs = 9000;

    /**
     * Same ref-count scheme for the other event families. The String-keyed maps only ever hold one
     * event name each, so their single count is the number of subscribers for that family.
     */
    private HashMap<Integer, Integer> flightDataRefCounts = null;
    private HashMap<String, Integer> broadcastMapRefCounts = null;
    private HashMap<Integer, Integer> seatPairingRefCounts = null;
    private HashMap<String, Integer> systemServiceRefCounts = null;
    private HashMap<String, Integer> inventoryRefCounts = null;
    private HashMap<String, Integer> serviceDiscoveryRefCounts = null;

    /**
     * Raw param1 of the last PA event, stored before dispatchSystemEvent reduces it to 0 or 1. It
     * is -1 until the first PA event arrives.
     */
    private int paState = -1;
    /**
     * Reset and set by onConnected while it groups subscriptions, and read only there.
     */
    private boolean pendingConnectingGate;
    private boolean pendingEpg;
    private boolean pendingCrewOrder;

    private boolean pendingStationListing;

    /**
     * Creates the managers and ref-count maps, takes the shared callback lists from IfeService and
     * opens the selector. If Selector.open fails, the error is only logged and selector stays
     * null.
     */
    private SystemEventProxy() {
        helper = new EventNameHelper();
        systemEventManager = new SystemEventsManager();
        flightDataEventManager = new FlightDataEventManager();
        // The flight map image manager is a shared singleton. It is created here if nothing has
        // created it yet, and then fetched again.
        mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        if (mFlightMapImageEventManager == null) {
            FlightMapImageEventManager.initInstance();
            mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        }
        seatPairingEventManager = new SeatPairingEventManager();
        systemServiceCallbacks = IfeService.getSystemServiceCallbackList();
        inventoryAdjstCallbacks = IfeService.getInventoryAdjstCallbackList();
        ifeServiceCallbacks = IfeService
                .getIfeServiceEventCallbackList();
        serviceDiscoveryCallbacks = IfeService.getServiceDiscoveryEventCallbackList();

        surveyCallbacks = IfeService.getSurveyEventCallbackList();
        epgCallbacks = IfeService.getEPGEventCallbackList();
        systemRefCounts = new HashMap<Integer, Integer>();

        flightDataRefCounts = new HashMap<Integer, Integer>();
        broadcastMapRefCounts = new HashMap<String, Integer>();
        seatPairingRefCounts = new HashMap<Integer, Integer>();
        systemServiceRefCounts = new HashMap<String, Integer>();
        inventoryRefCounts = new HashMap<String, Integer>();
        serviceDiscoveryRefCounts = new HashMap<String, Integer>();
        stickyEvents = new ArrayList<EventDetail>();
        commandQueue = new ConcurrentLinkedQueue<ByteBuffer>();
        subscribedIds = new ConcurrentLinkedQueue<Integer>();
        subscriptions = new ConcurrentLinkedQueue<EventSubscription>();

        eventQueue = new ConcurrentLinkedQueue<String>();
        unsubscribeQueue = new ConcurrentLinkedQueue<String>();
        queueLock = new ReentrantLock();
        try {
            selector = Selector.open();
        } catch (IOException e) {
            Log.d(TAG, "selector:" + e);
        }
        Log.v(TAG, "selector: " + selector);

        // run cancels this timer when its loop ends. Scheduling a NO_OP task after that throws
        // IllegalStateException, which handleSystemEvent catches and logs.
        timer = new Timer();
    }

    /**
     * Creates the singleton on the first call only. Later calls, even with a different key, leave
     * both instance and deviceKey unchanged.
     */
    protected static synchronized void initInstance(String deviceKey) {
        if (null == instance) {
            instance = new SystemEventProxy();
            SystemEventProxy.deviceKey = deviceKey;
        }
    }

    /**
     * Registers listener under refId for eventIds, then counts each id. An id seen for the first
     * time gets count 1, an entry in subscriptions and a place in one server subscribe; a repeated
     * id only raises its count. Example: two callers both asking for DECOMPRESSION produce one
     * server subscribe and a count of 2. A null eventIds does nothing at all.
     */
    protected final synchronized void subscribeSystemEvents(int refId, List<Integer> eventIds,
                                                            ISystemEventCallback listener) throws Exception {
        if (eventIds != null) {
            ArrayList<Integer> toSubscribe = new ArrayList<Integer>();
            systemEventManager.addSystemEventListener(refId, eventIds, listener);
            for (Integer eventId : eventIds) {
                if (systemRefCounts.containsKey(eventId)) {
                    Log.v(TAG, "Event already subscribed");
                    final int refCount = systemRefCounts.get(eventId);
                    systemRefCounts.put(eventId, refCount + 1);
                } else {
                    // LOCAL_NETWORK_AVAILABILITY is produced locally. It is never counted or sent
                    // to the server; the listener is registered for it once more and the current
                    // state is dispatched at once.
                    if (eventId != SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal()) {
                        Log.v(TAG, "Event not subscribed: " + eventId);
                        systemRefCounts.put(eventId, 1);
                        toSubscribe.add(eventId);
                        subscriptions.add(new EventSubscription(eventId, EventType.SYSTEM));
                    } else {
                        ArrayList<Integer> local = new ArrayList<>();
                        local.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal());
                        systemEventManager.addSystemEventListener(refId, local, listener);
                        NetworkConnectivityEventDetail nc = new NetworkConnectivityEventDetail();
                        // True until a failure has been reported, and true again after the next
                        // successful write.
                        nc.state = !sendNetworkUnavailable;
                        Log.v(TAG, "nc.state " + nc.state);
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        // dispatchSystemEvent reaches every listener registered for this event,
                        // not only the new one.
                        dispatchSystemEvent(SystemV1Events
                                .getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                    }
                }
            }

            if (toSubscribe.size() > 0) {
                Log.v(TAG, "Subscribing to server:" + toSubscribe);
                eventQueue.addAll(EventNameHelper.getSystemEventNames(toSubscribe));
                // The PacInternal event name is added to every system subscribe that reaches the
                // server.
                eventQueue.add(EventNameHelper.getPacInternalEventName());
                sendSubscribe();
            }

            // Replay: the new listener at once receives, in a single onSystemEvent call, every
            // sticky detail whose event id it asked for. The check compares ordinals, so eventIds
            // must hold SystemV1Events ordinals.
            ArrayList<EventDetail> unique_events = new ArrayList<EventDetail>();
            synchronized (stickyEvents) {
                for (EventDetail detail : stickyEvents) {
                    if (eventIds.contains(detail.myEventId.ordinal())) {
                        unique_events.add(detail);
                    }
                }
            }

            if (unique_events.size() > 0) {
                Log.d(TAG, "Sending sticky events");
                listener.onSystemEvent(unique_events);
            }
        }
    }

    /**
     * Acts only when refId is registered. Each listed id that has a count is lowered by one; ids
     * that reach 0 leave subscriptions and the map and go out in one unsubscribe command. Ids with
     * no count, such as LOCAL_NETWORK_AVAILABILITY, are only removed from the listener. The cast
     * requires eventIds to be an ArrayList.
     */
    protected final synchronized void unsubscribeSystemEvents(int refId, List<Integer> eventIds)
            throws Exception {

        ArrayList<Integer> toUnsubscribe = new ArrayList<Integer>();
        if (!systemEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Listener is not registered. ");
            return;
        }
        systemEventManager.removeSystemEventListener(refId, (ArrayList<Integer>) eventIds);

        for (Integer eventId : eventIds) {
            if (systemRefCounts.containsKey(eventId)) {

                int refCount = systemRefCounts.get(eventId);
                Log.v(TAG, "Event  subscribed." + "Decrease the refCount");

                systemRefCounts.put(eventId, refCount - 1);
                Log.d(TAG, "Ref Count for: " + eventId + "is: " + systemRefCounts.get(eventId));

                if (systemRefCounts.get(eventId) == 0) {
                    toUnsubscribe.add(eventId);
                    subscriptions.remove(new EventSubscription(eventId, EventType.SYSTEM));
                    systemRefCounts.remove(eventId);
                }

            }
        }
        if (toUnsubscribe.size() > 0) {
            subscribedIds.removeAll(toUnsubscribe);
            Log.v(TAG, "Unsubscribing to server");

            unsubscribeQueue.addAll(EventNameHelper.getSystemEventNames(toUnsubscribe));
            sendUnsubscribe();

            // Any full unsubscribe also cancels the pending NO_OP timeout. The next NO_OP from the
            // server schedules a new one.
            if (noOpTask != null) {
                noOpTask.cancel();
                noOpTask = null;
            }
        }
    }

    /**
     * Builds {command_name: subscribe, events: [...], DID} from every name in eventQueue and
     * appends the UTF-8 bytes to commandQueue; an empty queue still yields a command with an empty
     * events array. It then raises write interest and wakes the selector, so run loads the command
     * without waiting out its select timeout. With no channel, the command waits in the queue.
     */
    private synchronized void sendSubscribe() throws Exception {
        JSONObject json = new JSONObject();

        try {

            queueLock.lock();
            Log.v(TAG, "events queue: " + eventQueue);
            JSONArray events = new JSONArray();

            while (!eventQueue.isEmpty()) {
                events.put(eventQueue.poll());
            }
            Log.v(TAG, "action:subscribe");
            Log.v(TAG, "events:" + events);
            json.put("command_name", "subscribe");
            json.put("events", events);

            // DID is the MD5 of the Android ID followed by deviceKey, so it is the same for every
            // command from this device and key.
            String deviceId =
                    Utils.computeMD5(Constants.getAndroidId()
                            + deviceKey);

            Log.v(TAG, "AndroidId:" + Constants.getAndroidId());

            Log.v(TAG, "DID:" + deviceId);

            json.put("DID", deviceId);
            Log.v(TAG, "Event json: " + json.toString());
            Log.v(TAG, "Event json bytes: " + ByteBuffer.wrap(json.toString().getBytes("utf-8")).limit());
            commandQueue.add(ByteBuffer.wrap(json.toString().getBytes("utf-8")));
            queueLock.unlock();
        } catch (Exception e) {
            Log.exception(e);
            throw e;
        }

        // keyFor returns the key that openChannel obtained by registering the channel with this
        // selector.
        if (channel != null) {
            SelectionKey key = channel.keyFor(selector);
            key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
        }
        selector.wakeup();
    }

    /**
     * Same framing as sendSubscribe, with command_name unsubscribe, draining unsubscribeQueue. It
     * does not take queueLock.
     */
    private synchronized void sendUnsubscribe() throws Exception {
        JSONObject json = new JSONObject();

        try {
            Log.v(TAG, "events queue: " + eventQueue);

            JSONArray events = new JSONArray();

            while (!unsubscribeQueue.isEmpty()) {
                events.put(unsubscribeQueue.poll());
            }
            Log.v(TAG, "action:unsubscribe");
            Log.v(TAG, "events:" + events);

            json.put("command_name", "unsubscribe");
            json.put("events", events);

            String deviceId =
                    Utils.computeMD5(Constants.getAndroidId()
                            + deviceKey);
            Log.v(TAG, "DID:" + deviceId);
            json.put("DID", deviceId);

            commandQueue.add(ByteBuffer.wrap(json.toString().getBytes("utf-8")));

        } catch (Exception e) {
            Log.exception(e);
            throw e;
        }

        if (channel != null) {
            SelectionKey key = channel.keyFor(selector);
            key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
        }
        selector.wakeup();
    }

    /**
     * Selector loop. Each pass waits up to 10 s, then takes one of three steps: it opens a channel
     * if there is none; it loads the next command when connected and idle; or it reopens a channel
     * that is neither connected nor connecting. It then handles the ready keys. A failed or closed
     * channel becomes null, so the next pass opens a new one; reconnect attempts are therefore
     * spaced by the select timeout unless something wakes the selector earlier.
     */
    @Override
    public void run() {
        Log.v(TAG, "System event thread started");
        String hostName = HostNameManager.getAirServerHostName();
        // The host and port are resolved again in openChannel on every attempt.
        serverAddress = new InetSocketAddress(hostName, 50710);

        // Both headers are big-endian. The payload buffer starts at 2048 bytes and grows per frame
        // when needed.
        readHeader = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        writeHeader = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        payloadBuffer = ByteBuffer.allocate(2048);
        writeBuffer = null;
        channel = null;
        openChannel();

        while (running) {

            try {
                // select returns early on a wakeup from sendSubscribe, sendUnsubscribe, stop or
                // the NO_OP task. An IOException here ends the loop.
                selector.select(10000);
            } catch (IOException e) {
                running = Boolean.FALSE;
                continue;
            }

            if (channel == null) {
                Log.v(TAG, "Open channel");
                openChannel();
            } else if (channel != null && channel.isConnected()) {
                queueLock.lock();
                Log.v(
                        TAG,
                        "Is CommandQueue empty? : " + commandQueue.isEmpty()
                                + ", is command in progress: " + commandInProgress);

                // A new command is loaded only after the previous one is fully written, so frames
                // never interleave on the socket. Example: a 120-byte payload gives the header
                // bytes 00 78 00 01.
                if (!commandQueue.isEmpty() && !commandInProgress) {
                    Log.v(TAG, "Populate CommandQueue: " + commandQueue.peek().limit());
                    writeBuffer = commandQueue.poll();
                    writeHeader.clear();
                    // Header: payload length followed by the protocol id
                    writeHeader.putShort((short) writeBuffer.limit())
                            .putShort((short) 1);
                    writeHeader.flip();
                    writingHeader = true;
                    commandInProgress = true;

                    SelectionKey key = channel.keyFor(selector);
                    key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
                }
                queueLock.unlock();
            } else {
                // The channel exists but is not connected. If no connect is pending either, a new
                // channel is opened.
                if (channel != null && !channel.isConnectionPending()) {
                    openChannel();
                }
            }
            Set<SelectionKey> readyKeys = selector.selectedKeys();
            // Any exception from handleKey is treated as loss of the connection. If it was not
            // already reported, the unavailable state is made sticky and dispatched; in every case
            // the channel is then closed.
            for (SelectionKey key : readyKeys) {
                try {
                    Log.v(TAG, "handleIO : isConnectable = " + key.isConnectable()
                            + ", isReadable " + key.isReadable() + ", isWritable "
                            + key.isWritable());

                    handleKey(key);
                } catch (Exception e) {
                    if (!sendNetworkUnavailable) {

                        sendNetworkAvailable = false;
                        sendNetworkUnavailable = true;

                        NetworkConnectivityEventDetail nc =
                                new NetworkConnectivityEventDetail();
                        nc.state = false;
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;

                        Log.d(TAG, "Send network unavailable event");

                        synchronized (stickyEvents) {
                            for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                                    .hasNext(); ) {
                                EventDetail currentEvent = iterator.next();
                                if (currentEvent.myEventId == nc.myEventId) {
                                    Log.d(TAG,
                                            "PA exists already replace with new: "
                                                    + nc.state);
                                    iterator.remove();
                                }
                            }

                            stickyEvents.add(nc);
                        }

                        dispatchSystemEvent(SystemV1Events
                                .getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                    }

                    onDisconnect();
                }
            }

            // The selector never clears its selected-key set itself. Without this, the same keys
            // would be handled again on the next pass.
            readyKeys.clear();

            // The NO_OP timer only sets this flag. The disconnect happens here, on the selector
            // thread, and the next pass reopens the channel.
            if (noOpTimedOut) {
                noOpTimedOut = false;
                onDisconnect();
            }
        }

        Log.d(TAG, "SystemV1Events client stopped.");

        // Once the loop ends, the watchdog timer, the channel and the selector are released.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        closeChannel();
        try {
            selector.close();
        } catch (IOException e) {
        }

    }

    /**
     * Queues an unsubscribe for the PacInternal and NO_OP events, ends the run loop and wakes it,
     * then empties and nulls the ref-count maps. The subscribe and unsubscribe methods that use
     * those maps must not be called on this instance after stop, since the maps are then null.
     */
    protected final void stop() {
        Log.v(TAG, "Stop the system event proxy thread");
        try {
            Log.v(TAG, "Unsubscibing Pac Internal event: ");
            unsubscribeQueue.add(EventNameHelper.getPacInternalEventName());
            unsubscribeQueue
                    .add(EventNameHelper.getSystemEventName(SystemV1Events.NO_OP));
            sendUnsubscribe();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        running = Boolean.FALSE;
        if (selector != null) {
            selector.wakeup();
        }
        systemRefCounts.clear();
        systemRefCounts = null;
        flightDataRefCounts.clear();
        flightDataRefCounts = null;
        broadcastMapRefCounts.clear();
        broadcastMapRefCounts = null;
        seatPairingRefCounts.clear();
        seatPairingRefCounts = null;
        systemServiceRefCounts.clear();
        systemServiceRefCounts = null;
        inventoryRefCounts.clear();
        inventoryRefCounts = null;

        serviceDiscoveryRefCounts.clear();
        serviceDiscoveryRefCounts = null;
    }

    /**
     * Handles one ready key, checking connect, then read, then write; a key that is both readable
     * and writable is only read on this pass. Connect failures are rethrown as a plain
     * IOException, so run's handler reports the network as unavailable and disconnects.
     */
    private void handleKey(SelectionKey key) throws IOException {
        if (key.isConnectable()) {
            try {
                // finishConnect returns false while the handshake is still under way. The key then
                // keeps OP_CONNECT and is tried again on a later pass.
                if (channel != null && channel.finishConnect()) {
                    onConnected(key);
                    key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                    Log.d(TAG, "connected.");
                } else {

                    Log.d(TAG, "Not yet connected.");
                }
            } catch (IOException e) {
                Log.v(TAG, "TEST-ISSUE : IN HERE 1");
                throw new IOException();
            } catch (Exception e) {
                Log.v(TAG, "TEST-ISSUE : IN HERE 2");
                throw new IOException();
            }
        } else if (key.isReadable()) {
            Log.v(TAG, " Read Event received mIsReadingHeader="
                    + readingHeader);
            // The header may arrive in pieces. Each readable event adds to readHeader until all 4
            // bytes are in.
            if (readingHeader) {
                // Read the 4-byte header that carries the message length
                try {
                    // A return of -1 means the server closed the socket.
                    if (channel != null && channel.read(readHeader) == -1) {
                        Log.v(TAG, "TEST-ISSUE : IN HERE 4");
                        onDisconnect();
                        return;
                    }
                } catch (IOException e) {

                    if (!sendNetworkUnavailable) {

                        sendNetworkAvailable = false;
                        sendNetworkUnavailable = true;

                        NetworkConnectivityEventDetail nc =
                                new NetworkConnectivityEventDetail();
                        nc.state = false;
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;

                        Log.d(TAG, "Send network unavailable event");

                        synchronized (stickyEvents) {
                            for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                                    .hasNext(); ) {
                                EventDetail currentEvent = iterator.next();
                                if (currentEvent.myEventId == nc.myEventId) {
                                    Log.d(
                                            TAG,
                                            "LOCAL_NETWORK_AVAILABILITY exists already replace with new: "
                                                    + nc.state);
                                    iterator.remove();
                                }
                            }

                            stickyEvents.add(nc);
                        }

                        dispatchSystemEvent(SystemV1Events
                                .getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                    }

                    Log.v(TAG, "TEST-ISSUE : IN HERE 3");
                    onDisconnect();
                }
                // See if we have all the headers

                if (readHeader.hasRemaining()) {
                    return;
                }
                // Return above until the header is complete. After flip, the header is read from
                // the start.
                readHeader.flip();
                // Unsigned 16-bit length: bytes 01 2C give 300, and bytes 80 00 give 32768 rather
                // than a negative number because of the mask.
                int len = readHeader.getShort() & 0xffff;

                // readHeader is reset for the next frame before the payload is read.
                readHeader.clear().limit(4);
                // payloadBuffer only grows. A 5000-byte frame replaces the 2048-byte buffer, and
                // later smaller frames reuse the 5000-byte buffer with a lower limit.
                if (payloadBuffer.capacity() < len)
                    payloadBuffer = ByteBuffer.allocate(len);
                payloadBuffer.clear().limit(len);

                readingHeader = false;
                return;
            } else {
                Log.v(TAG, " Reached here 3");
                try {
                    Log.v(TAG, " Reached here 4");
                    // The payload may also arrive across several readable events; each read
                    // continues from the buffer's position.
                    if (channel != null && channel.read(payloadBuffer) == -1) {
                        Log.v(TAG, "Disconnect 7: "
                                + sendNetworkUnavailable);
                        onDisconnect();
                        return;
                    }
                } catch (IOException e) {
                    Log.v(TAG, "Disconnect 6: "
                            + sendNetworkUnavailable);
                    onDisconnect();
                }
                // See if we have complete data
                Log.v(TAG, " Reached here 5");

                // The payload is incomplete; wait for more readable events.
                if (payloadBuffer.hasRemaining()) {
                    return;
                }
                Log.v(TAG, " Reached here 6");

                // Switching back to header mode before decoding keeps the stream aligned on the
                // next frame even if this payload cannot be used.
                readingHeader = true;
                payloadBuffer.flip();

                String json = decodeUtf8(payloadBuffer);

                // Bytes that are not valid UTF-8 drop the frame.
                if (json == null) {
                    return;
                }
                try {
                    Log.v(TAG, "json : " + json);

                    JSONObject jsonObject = new JSONObject(json);
                    String eventName = jsonObject.getString("event_name");
                    // EventNameHelper maps event_name to a type. Types without a case fall to
                    // default and are ignored; parse errors are logged by the catch below.
                    switch (EventNameHelper.getEventType(eventName)) {
                        case SURVEYS:
                            Log.v(TAG, "Got survey event");
                            notifySurveyEvent(json);
                            break;
                        case SYSTEM:

                            handleSystemEvent(json);

                            break;
                        case FLIGHT_DATA:

                            notifyFlightDataEvent(json);

                            break;

                        case SEAT_PAIRING:

                            notifySeatPairingEvent(json);

                            break;
                        case BROADCAST_MAPS:

                            notifyFlightMapImageEvent(json);

                            break;
                        case SYSTEM_SERVICE:

                            notifySystemServiceEvent(json);

                            break;
                        case PAC_INTERNAL:

                            // Logging settings are applied before the event is broadcast to
                            // PacInternal callbacks.
                            PacInternalEventHelper.handleLoggingSet(json);
                            notifyPacInternalEvent(json);
                            break;
                        case INVT_ADJST:

                            notifyInventoryAdjstEvent(json);

                            break;
                        case SERVICE_DISCOVERY:

                            notifyServiceDiscoveryEvent(json);

                            break;
                        case CMNT_ACTIVATION:

                            notifyComponentActivationEvent(json);

                            break;
                        case LTN_UPDATE:
                            // getString throws when data is missing. The catch below logs it, and
                            // the frame is dropped.
                            notifyLiveTextNewsEvent(jsonObject.getString("data"));
                            break;
                        case STN_LISTING_CHANGED:

                            notifyStationListingEvent(json);

                            break;
                        case SHOPPING_AVAILABILITY:
                            notifyShoppingEvent(ShoppingEventType.getShoppingEventByServerEvent(eventName), json);
                            break;
                        case CG_UPDATE:
                            notifyConnectingGateEvent(json);

                            break;
                        case CREW_ORDER:

                            // Crew order, ExConnect and EPG pass the data field as a string, or an
                            // empty string when it is absent.
                            notifyCrewOrderEvent(
                                    CrewEvents.getCrewOrderEventByServerEvent(eventName),
                                    jsonObject.optString("data"));
                            break;
                        case EX_CONNECT:
                            notifyExConnectEvent(
                                    ExConnectEvent.getExConnectionEventByServerEvent(eventName),
                                    jsonObject.optString("data"));
                            break;
                        case EPG:
                            notifyEpgEvent(EPGEvent.getEPGEventByServerEvent(eventName),
                                    jsonObject.optString("data"));
                            break;
                        default:
                            break;

                    }
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        } else if (key.isWritable()) {
            Log.v(TAG, "Write event received");
            // No command is loaded, so write interest is dropped; otherwise the always-writable
            // socket would make select return at once on every pass.
            if (!commandInProgress) {
                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
                return;
            }

            // Header first. A partial write returns with OP_WRITE still set, and the next writable
            // event continues from the buffer position.
            if (writingHeader) {
                try {
                    if (channel != null) {
                        channel.write(writeHeader);
                    }
                } catch (IOException e) {
                    Log.v(TAG, "TEST-ISSUE : IN HERE 5");
                    onDisconnect();
                }
                if (writeHeader.hasRemaining()) {
                    return;
                }
                writingHeader = false;
            } else {
                Log.v(TAG, "Output Buffer limit: " + writeBuffer.limit());
                Log.v(TAG, "Bytes remaining: " + writeBuffer.remaining());
                int bytesWritten = 0;

                try {
                    if (channel != null) {
                        bytesWritten = channel.write(writeBuffer);
                    }
                } catch (IOException e) {
                    Log.v(TAG, "TEST-ISSUE : IN HERE 6");
                    onDisconnect();
                }
                Log.v(TAG, "Bytes written: " + bytesWritten + ", has remaining? "
                        + writeBuffer.hasRemaining());
                if (channel != null) {
                    Log.v(TAG,
                            "channel desc: " + channel.socket().getInetAddress());
                    Log.v(TAG,
                            "channel desc: " + channel.socket().getPort());
                    Log.v(TAG,
                            "channel desc: " + channel.socket().getLocalAddress());
                    Log.v(TAG,
                            "channel desc: " + channel.socket().getLocalPort());
                }
                if (writeBuffer.hasRemaining()) {
                    return;
                }
                // The command is finished, so the next pass of run may load the following one.
                writingHeader = true;

                commandInProgress = false;
                // Remove write interests
                writeBuffer.clear();
                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
                Log.v(TAG, "bytes_written: " + bytesWritten
                        + "mSendNetworkAvailable: " + sendNetworkAvailable + " mSendNetworkUnAvailable: "
                        + sendNetworkUnavailable);
                // A completed write after a reported failure means the link works again. A detail
                // with state true replaces any sticky entry with the same event id and is
                // dispatched as LOCAL_NETWORK_AVAILABILITY.
                if (bytesWritten > 0 &&
                        !sendNetworkAvailable && sendNetworkUnavailable) {
                    sendNetworkAvailable = true;
                    sendNetworkUnavailable = false;

                    Log.d(TAG, "Network available event received");

                    NetworkConnectivityEventDetail nc =
                            new NetworkConnectivityEventDetail();
                    nc.state = true;
                    synchronized (stickyEvents) {
                        for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                                .hasNext(); ) {
                            EventDetail currentEvent = iterator.next();
                            if (currentEvent.myEventId == nc.myEventId) {
                                Log.d(TAG,
                                        "LOCAL_NETWORK_AVAILABILITY exists already replace with new: "
                                                + nc.state);
                                iterator.remove();
                            }
                        }

                        stickyEvents.add(nc);
                    }

                    dispatchSystemEvent(SystemV1Events
                            .getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);

                }
            }
        }
    }

    /**
     * Opens a non-blocking channel to the host from HostNameManager on port 50710, registers it
     * for connect and read, and starts the connect. If connect completes at once, onConnected runs
     * here; otherwise handleKey finishes it when the key becomes connectable. Any failure reports
     * unavailable once and closes the channel, so the next pass of run retries.
     */
    private void openChannel() {
        try {
            Log.v(TAG, "Open  socket channel");
            String hostName = HostNameManager.getAirServerHostName();
            serverAddress = new InetSocketAddress(hostName, 50710);

            channel = selector.provider().openSocketChannel();
            channel.configureBlocking(false);
            // Keep-alive is on, and SO_LINGER is off, so close returns at once.
            channel.socket().setKeepAlive(true);
            channel.socket().setSoLinger(false, 0);

            channel.register(selector, SelectionKey.OP_CONNECT | SelectionKey.OP_READ);

            Log.v(TAG, "Channel connecting");
            if (channel.connect(serverAddress)) {
                onConnected(channel.keyFor(selector));
            }
            Log.v(TAG, "Channel opened");

        } catch (Exception e) {

            Log.d(TAG, "Channel open exception: " + sendNetworkUnavailable);

            if (!sendNetworkUnavailable) {

                sendNetworkAvailable = false;
                sendNetworkUnavailable = true;

                NetworkConnectivityEventDetail nc =
                        new NetworkConnectivityEventDetail();
                nc.state = false;
                nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                Log.d(TAG, "Send network unavailable event");

                dispatchSystemEvent(SystemV1Events
                        .getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);

                synchronized (stickyEvents) {
                    for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                            .hasNext(); ) {
                        EventDetail currentEvent = iterator.next();
                        if (currentEvent.myEventId == nc.myEventId) {
                            Log.d(TAG,
                                    "LOCAL_NETWORK_AVAILABILITY exists already replace with new: "
                                            + nc.state);
                            iterator.remove();
                        }
                    }

                    stickyEvents.add(nc);
                }

            }
            // channel becomes null, which makes run call openChannel again on its next pass.
            closeChannel();

        }
    }

    /**
     * Closing the channel also cancels its selection key. A null channel is what run uses to
     * decide that a reconnect is due.
     */
    private void closeChannel() {
        Log.v(TAG, "closeChannel ");
        if (channel == null)
            return;
        try {
            channel.close();
        } catch (Exception e) {
            // Ignore
        }
        channel = null;
        serverAddress = null;
    }

    /**
     * Resets both frame state machines, leaves only read interest and re-subscribes. When
     * subscriptions is not empty, one subscribe is built from all of them grouped by type, and the
     * families whose events are re-sent also get onConnectionReset. The PacInternal and NO_OP
     * names are added in every case, so the first NO_OP from the server starts the watchdog.
     */
    private void onConnected(SelectionKey key) throws Exception {
        readingHeader = true;
        commandInProgress = false;
        key.interestOps(SelectionKey.OP_READ);
        readHeader.clear().limit(4);
        Log.v(TAG, "on Connect");
        // Re-subscribe to everything that was subscribed before the reconnect.

        if (!subscriptions.isEmpty()) {
            // Queued commands are dropped. The subscribe built below comes from subscriptions,
            // which already reflects every subscribe and unsubscribe made so far.
            commandQueue.clear();
            ArrayList<Integer> pendingIds = new ArrayList<Integer>();
            ArrayList<Integer> pendingIdsFd = new ArrayList<Integer>();
            ArrayList<Integer> pendingIdsSp = new ArrayList<Integer>();
            ArrayList<Integer> pendingSurvey = new ArrayList<Integer>();

            boolean pendingBroadcastMap = false;
            boolean pendingSystemService = false;
            boolean pendingInventoryAdjst = false;
            boolean pendingServiceDiscovery = false;
            boolean pendingComponentActivation = false;
            pendingStationListing = pendingConnectingGate = pendingCrewOrder = pendingEpg = false;

            // Groups the stored subscriptions by type. Per-id types keep their ids; the others
            // need only a flag, or queue their names at once.
            for (EventSubscription subscription : subscriptions) {
                if (subscription.getEventType() == EventType.SYSTEM) {
                    pendingIds.add(subscription.getEventId());
                } else if (subscription.getEventType() == EventType.FLIGHT_DATA) {
                    pendingIdsFd.add(subscription.getEventId());
                } else if (subscription.getEventType() == EventType.BROADCAST_MAPS) {
                    pendingBroadcastMap = true;
                } else if (subscription.getEventType() == EventType.SEAT_PAIRING) {
                    pendingIdsSp.add(subscription.getEventId());
                } else if (subscription.getEventType() == EventType.SYSTEM_SERVICE) {
                    pendingSystemService = true;
                } else if (subscription.getEventType() == EventType.INVT_ADJST) {
                    pendingInventoryAdjst = true;
                } else if (subscription.getEventType() == EventType.SERVICE_DISCOVERY) {
                    pendingServiceDiscovery = true;
                } else if (subscription.getEventType() == EventType.CMNT_ACTIVATION) {
                    pendingComponentActivation = true;
                } else if (subscription.getEventType() == EventType.STN_LISTING_CHANGED) {
                    pendingStationListing = true;
                } else if (subscription.getEventType() == EventType.CG_UPDATE) {
                    pendingConnectingGate = true;
                } else if (subscription.getEventType() == EventType.CREW_ORDER) {
                    pendingCrewOrder = true;
                } else if (subscription.getEventType() == EventType.SURVEYS) {
                    pendingSurvey.add(subscription.getEventId());
                } else if (subscription.getEventType() == EventType.EPG) {
                    pendingEpg = true;
                } else if (subscription.getEventType() == EventType.LTN_UPDATE) {
                    eventQueue.add(EventNameHelper.getLiveTextNewsEventName());
                } else if (subscription.getEventType() == EventType.SHOPPING_AVAILABILITY) {
                    // The first four ShoppingEventType values and the first three ExConnectEvent
                    // values, the same sets that subscribeShopping and subscribeExConnect use.
                    for (int id : Arrays.asList(0, 1, 2, 3)) {
                        eventQueue.add(EventNameHelper.getShoppingEventName(ShoppingEventType.values()[id]));
                    }
                } else if (subscription.getEventType() == EventType.EX_CONNECT) {
                    for (int id : Arrays.asList(0, 1, 2)) {
                        eventQueue.add(EventNameHelper.getExConnectEventName(ExConnectEvent.values()[id]));
                    }
                }
            }
            if (!pendingIds.isEmpty()) {
                eventQueue.addAll(EventNameHelper.getSystemEventNames(pendingIds));
            }

            if (!pendingIdsFd.isEmpty()) {
                eventQueue.addAll(EventNameHelper.getFlightDataEventNames(pendingIdsFd));
            }
            if (!pendingIdsSp.isEmpty()) {
                eventQueue.addAll(EventNameHelper.getSeatPairingEventNames(pendingIdsSp));
            }

            if (!pendingSurvey.isEmpty()) {
                eventQueue.addAll(EventNameHelper.getSurveyEventNames(pendingSurvey));
            }

            if (pendingBroadcastMap) {
                eventQueue.add(EventNameHelper.getBroadcastMapEventName());
            }
            // Only these families get their reset callback from this block. Flight data, seat
            // pairing, shopping and ExConnect listeners are reset below whatever is subscribed;
            // LTN, survey, crew order, service discovery and flight map image get none here.
            if (pendingSystemService) {
                eventQueue.add(EventNameHelper.getSystemServiceEventName());
                notifySystemServiceConnectionReset();
            }
            if (pendingInventoryAdjst) {
                eventQueue.add(EventNameHelper.getInventoryAdjstEventName());
                notifyInventoryAdjstConnectionReset();
            }
            if (pendingServiceDiscovery) {
                eventQueue.add(EventNameHelper.getServiceDiscoveryEventName());
            }
            if (pendingComponentActivation) {
                eventQueue.add(EventNameHelper.getComponentActivationEventName());
                notifyComponentActivationConnectionReset();
            }
            if (pendingStationListing) {
                eventQueue.add(EventNameHelper.getStationListingEventName());
                notifyStationListingConnectionReset();
            }

            if (pendingConnectingGate) {
                eventQueue.add(EventNameHelper.getConnectingGateEventName());
                eventQueue.add(EventNameHelper.getConnectingGateUpdateEventName());
                notifyConnectingGateConnectionReset();
            }
            if (pendingEpg) {
                eventQueue.add(EventNameHelper.getEpgEventName(EPGEvent.EX_TV_DATA_CHANGE));
                notifyEpgConnectionReset();
            }

            // Crew order ids 0, 1 and 2, as in subscribeCrewOrder.
            if (pendingCrewOrder) {
                List<CrewEvents> ids = new ArrayList<>();
                ids.add(0, CrewEvents.getCrewEventsById(0));
                ids.add(1, CrewEvents.getCrewEventsById(1));
                ids.add(2, CrewEvents.getCrewEventsById(2));
                eventQueue.addAll(EventNameHelper.getCrewEventNames(ids));
            }
        }

        eventQueue.add(EventNameHelper.getPacInternalEventName());
        eventQueue.add(EventNameHelper.getSystemEventName(SystemV1Events.NO_OP));

        // sendSubscribe raises OP_WRITE on this channel's key and wakes the selector, so the
        // command goes out on the next pass.
        sendSubscribe();

        for (FlightDataEventListenerDetails fdDetails : flightDataEventManager.getListenerDetails()) {
            Log.v(TAG, "on Connect...Call FlightData onConnectionReset()");

            fdDetails.getCallback().onConnectionReset();
        }

        for (SeatPairingEventListenerDetails spDetails : seatPairingEventManager.getListenerDetails()) {
            Log.v(TAG, "on Connect...Call SeatPairing onConnectionReset()");

            spDetails.getCallback().onConnectionReset();
        }

        notifyShoppingConnectionReset();
        notifyExConnectConnectionReset();

        // Tells every IfeService callback RECONNECTION, including on the very first connect.
        notifyIfeServiceConnectionState(true);

    }

    /**
     * Broadcasts onConnectionReset to the EPG callbacks. The try covers the whole loop, so one
     * failing callback ends the broadcast for the rest. finishBroadcast always runs, because
     * RemoteCallbackList refuses a new beginBroadcast while a broadcast is still open.
     */
    private void notifyEpgConnectionReset() {
        if (epgCallbacks != null) {
            try {
                int count = epgCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    Log.v(TAG, "on Connect...Call EPG's onConnectionReset()");

                    ((IEPGEventCallback) epgCallbacks.getBroadcastItem(i)).onConnectionReset();
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException e) {
                Log.exception(e);
            } finally {
                try {
                    epgCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Same reset broadcast for connecting gate callbacks. It does nothing while
     * connectingGateCallbacks is still null.
     */
    private void notifyConnectingGateConnectionReset() {
        if (connectingGateCallbacks != null) {
            try {
                int count = connectingGateCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    Log.v(TAG, "on Connect...Call Connecting Gate's onConnectionReset()");

                    ((IConnectingGateInfoChangedCallback) connectingGateCallbacks.getBroadcastItem(i)).onConnectionReset();
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException e) {
                Log.exception(e);
            } finally {
                try {
                    connectingGateCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }

            }
        }
    }

    /**
     * Same reset broadcast for station listing callbacks, skipped while that field is still null.
     */
    private void notifyStationListingConnectionReset() {
        if (stationListingCallbacks != null) {
            try {
                int count = stationListingCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    Log.v(TAG, "on Connect...Call Station listing's onConnectionReset()");

                    ((IStationListingChangedCallback) stationListingCallbacks.getBroadcastItem(i)).onConnectionReset();
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException e) {
                Log.exception(e);
            } finally {
                try {
                    stationListingCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Same reset broadcast for component activation callbacks, skipped while that field is still
     * null.
     */
    private void notifyComponentActivationConnectionReset() {
        if (componentActivationCallbacks != null) {
            try {
                int count = componentActivationCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    Log.v(TAG, "on Connect...Call Component Manager's onConnectionReset()");

                    ((IComponentActivationCallback) componentActivationCallbacks.getBroadcastItem(i)).onConnectionReset();
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException e) {
                Log.exception(e);
            } finally {
                try {
                    componentActivationCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Same reset broadcast for inventory adjustment callbacks. One failure stops the rest.
     */
    private void notifyInventoryAdjstConnectionReset() {
        Log.v(TAG, "mInventoryAdjstEventManager == null: " + (inventoryAdjstCallbacks == null));
        if (inventoryAdjstCallbacks != null) {
            try {
                int count = inventoryAdjstCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    Log.v(TAG, "on Connect...Call Inventory Adjustment onConnectionReset()");
                    ((IInventoryAdjstEventCallback) inventoryAdjstCallbacks.getBroadcastItem(i)).onConnectionReset();
                }
            } catch (RemoteException |
                    NullPointerException |
                    IllegalStateException e) {
                Log.exception(e);
            } finally {
                try {
                    inventoryAdjstCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Same reset broadcast for system service callbacks. One failure stops the rest.
     */
    private void notifySystemServiceConnectionReset() {
        if (systemServiceCallbacks != null) {
            try {
                int count = systemServiceCallbacks.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    Log.v(TAG, "on Connect...Call System Service onConnectionReset()");
                    ((ISystemServiceEventCallback) systemServiceCallbacks.getBroadcastItem(i)).onConnectionReset();
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException e) {
                Log.exception(e);
            } finally {
                try {
                    systemServiceCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Tells the IFE service callbacks whether the connection was re-established or lost.
     */
    private void notifyIfeServiceConnectionState(boolean connectionState) {
        Log.v(TAG, "sendConnectionStateChangeForIfeService()");

        // The list is fetched again if the constructor got null, so a list that IfeService creates
        // later is still reached.
        if (ifeServiceCallbacks == null) {
            ifeServiceCallbacks = IfeService.getIfeServiceEventCallbackList();
        }
        if (ifeServiceCallbacks != null) {
            try {
                int count = ifeServiceCallbacks.beginBroadcast();
                Log.v(TAG, "notify " + count + " remote callbacks");

                // true sends the RECONNECTION ordinal and false sends DISCONNECTION, each with the
                // fixed source string IfeServiceEvent.
                for (int i = 0; i < count; i++) {
                    Log.v(TAG, "on Connect...Call Ife Service onConnectionReset()");

                    ((IIfeServiceEventCallback) ifeServiceCallbacks.getBroadcastItem(i)).onConnectionStateChange(
                            (connectionState ? IfeService.IfeServiceEvent.RECONNECTION
                                    : IfeService.IfeServiceEvent.DISCONNECTION).ordinal(),
                            "IfeServiceEvent");
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException e) {
                Log.exception(e);
            } finally {
                try {
                    ifeServiceCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Closes the channel, which makes run reopen it on its next pass, and tells IfeService
     * callbacks DISCONNECTION. subscriptions is left intact so onConnected can re-send it; frame
     * state is reset there too.
     */
    private void onDisconnect() {
        Log.v(TAG, "onDisconnect()");

        closeChannel();

        notifyIfeServiceConnectionState(false);
    }

    private static String decodeUtf8(ByteBuffer buffer) {
        Charset utf8Charset = Charset.forName("utf-8");
        // A fresh decoder reports malformed or unmappable input as CharacterCodingException
        // instead of substituting characters, and that case returns null.
        CharsetDecoder decoder = utf8Charset.newDecoder();
        try {
            return decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            Log.exception(e);
        }
        return null;
    }

    /**
     * Sends the EPG event id and its raw data string to each EPG callback. The list is fetched
     * from IfeService on every call; a null list means nothing to do.
     */
    private static void notifyEpgEvent(EPGEvent event, String data) {
        RemoteCallbackList epgEventCallbacks = IfeService.getEPGEventCallbackList();

        if (epgEventCallbacks == null) {
            return;
        }
        try {
            int n = epgEventCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                ((IEPGEventCallback) epgEventCallbacks.getBroadcastItem(i)).onEPGEventUpdate(EPGEvent.getEPGEventId(event), data);
            }
        } catch (RemoteException | NullPointerException | IllegalStateException ex) {
            Log.e(TAG, "calling remote IEPGEventCallback error");
        } finally {
            try {
                epgEventCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }
    }

    /**
     * Delivers a crew order event to each order status callback. Every callback parses data again
     * and receives the nested params string together with the event id.
     */
    private static void notifyCrewOrderEvent(CrewEvents event, String data) {

        RemoteCallbackList crewOrderCallbacks = IfeService.getCrewOrderEventCallbackList();

        if (crewOrderCallbacks == null) {
            return;
        }
        try {
            int n = crewOrderCallbacks.beginBroadcast();

            for (int i = 0; i < n; i++) {

                // Null or empty data skips every callback, but the broadcast is still finished.
                if (data != null && !data.isEmpty()) {
                    IOrderStatusChangedCallback remoteCallback =
                            ((IOrderStatusChangedCallback) crewOrderCallbacks.getBroadcastItem(i));

                    try {

                        JSONObject jsonObject = new JSONObject(data);
                        if (jsonObject.has("param1")) {

                            // param1 holds a JSON document as a string. Example: if param1 is the
                            // text {"params":"ready"}, the callback receives ready; without
                            // params, nothing is sent.
                            JSONObject params = new JSONObject(jsonObject.getString("param1"));
                            if (params.has("params")) {

                                String result = params.getString("params");

                                if (result != null) {
                                    remoteCallback.onCrewOrderEvent(
                                            CrewEvents.getCrewEventsId(event), result);
                                }
                            }
                        }

                    } catch (JSONException | RemoteException ex) {
                        // Errors are caught per callback, so a failing parse or callback does not
                        // stop the others.
                        Log.exception(ex);
                        Log.e(TAG, "calling remote IOrderStatusChangedCallback error");

                    }
                }
            }
        } catch (NullPointerException | IllegalStateException ex) {
            Log.e(TAG, "calling remote IOrderStatusChangedCallback error");
        } finally {
            try {
                crewOrderCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }
    }

    /**
     * Fetches the connecting gate list, keeps it in connectingGateCallbacks and sends each
     * callback the whole message re-serialised, not only data. Errors are caught per callback, so
     * the loop goes on with the rest.
     */
    private void notifyConnectingGateEvent(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            connectingGateCallbacks = IfeService
                    .getConnectingGateEventCallbackList();
            int n = connectingGateCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG,
                            "Sending connecting gate info changed update to listener: "
                                    + connectingGateCallbacks.getBroadcastItem(i)
                                    + " for event_name: "
                                    + jsonObject.optString("event_name", "")
                                    + ", data: " + jsonObject.optString("data", ""));
                    ((IConnectingGateInfoChangedCallback) connectingGateCallbacks
                            .getBroadcastItem(i)).onConnectingGateInfoChangedEvent(jsonObject
                            .toString());

                } catch (RemoteException | IllegalStateException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending connecting gate changed update to listener. "
                                    + e.getMessage());
                    // unsubscribeConnectingGate only unsubscribes from the server once the list
                    // reports no registered callbacks.
                    try {
                        unsubscribeConnectingGate();
                    } catch (Exception e1) {
                        Log.e(
                                TAG,
                                "Error occured while unsubscribing and removing connecting gate changed listener. "
                                        + e1.getMessage());
                        e1.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException
                | NullPointerException
                | IllegalStateException e) {
            Log.e(
                    TAG,
                    "Error occured while sending connecting gate changed update to listener...1 "
                            + e.getMessage());
        } finally {
            try {
                connectingGateCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }

    }

    /**
     * Fetches the station listing list, keeps it in stationListingCallbacks and sends each
     * callback the data field, or an empty string. A failing callback leads to
     * unsubscribeStationListing, which acts only once no callbacks are registered.
     */
    private void notifyStationListingEvent(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            stationListingCallbacks = IfeService
                    .getStationListingCallbackList();
            int n = stationListingCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG,
                            "Sending Station Listing changed update to listener: "
                                    + stationListingCallbacks.getBroadcastItem(i)
                                    + " for event_name: "
                                    + jsonObject.optString("event_name", "")
                                    + ", data: " + jsonObject.optString("data", ""));
                    ((IStationListingChangedCallback) stationListingCallbacks
                            .getBroadcastItem(i)).onStationListingChangedEvent(jsonObject
                            .optString("data", ""));

                } catch (RemoteException | IllegalStateException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending station listing changed update to listener. "
                                    + e.getMessage());
                    try {
                        unsubscribeStationListing();
                    } catch (Exception e1) {
                        Log.e(
                                TAG,
                                "Error occured while unsubscribing and removing station listing changed listener. "
                                        + e1.getMessage());
                        e1.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException
                | NullPointerException
                | IllegalStateException e) {
            Log.e(
                    TAG,
                    "Error occured while sending station listing changed update to listener...1 "
                            + e.getMessage());
        } finally {
            try {
                stationListingCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }

    }

    /**
     * Sends the data string extracted in handleKey to each LTN callback. One failure stops the
     * broadcast for the rest.
     */
    private static void notifyLiveTextNewsEvent(String newsString) {
        RemoteCallbackList ltn = IfeService.getLiveTextNewsUpdateEventCallbackList();

        if (ltn != null) {
            try {
                int n = ltn.beginBroadcast();
                for (int i = 0; i < n; i++) {

                    ((ILiveTextNewsUpdateCallback) ltn.getBroadcastItem(i)).
                            onLiveTextNewsUpdated(newsString);

                }
            } catch (RemoteException | NullPointerException | IllegalStateException ex) {
                Log.e(TAG, "calling remote LiveTextNewsCallback error");
            } finally {
                try {
                    ltn.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Fetches the component activation list, keeps it in componentActivationCallbacks and sends
     * each callback the data field. After a failure, unsubscribeComponentActivation acts only when
     * the list size is 0.
     */
    private void notifyComponentActivationEvent(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            componentActivationCallbacks = IfeService
                    .getComponentActivationCallbackList();
            int n = componentActivationCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG,
                            "Sending Component activation update to listener: "
                                    + componentActivationCallbacks.getBroadcastItem(i)
                                    + " for event_name: "
                                    + jsonObject.optString("event_name", "")
                                    + ", data: " + jsonObject.optString("data", ""));
                    ((IComponentActivationCallback) componentActivationCallbacks
                            .getBroadcastItem(i)).onComponentActivationEvent(jsonObject
                            .optString("data", ""));

                } catch (RemoteException | IllegalStateException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending component activation update to listener. "
                                    + e.getMessage());
                    try {
                        unsubscribeComponentActivation();
                    } catch (Exception e1) {
                        Log.e(
                                TAG,
                                "Error occured while unsubscribing and removing component activation listener. "
                                        + e1.getMessage());
                        e1.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException
                | NullPointerException
                | IllegalStateException e) {
            Log.e(
                    TAG,
                    "Error occured while sending component activation update to listener...1 "
                            + e.getMessage());
        } finally {
            try {
                componentActivationCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }

    }

    /**
     * Sends each inventory adjustment callback the data field. A failure calls
     * unsubscribeInventoryAdjst with Integer.MIN_VALUE, which clears no particular callback slot
     * and only lowers the shared count by one.
     */
    private void notifyInventoryAdjstEvent(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            inventoryAdjstCallbacks = IfeService.getInventoryAdjstCallbackList();
            int n = inventoryAdjstCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG,
                            "Sending Inventory adjustment update to listener: "
                                    + inventoryAdjstCallbacks.getBroadcastItem(i)
                                    + " for event_name: "
                                    + jsonObject.optString("event_name", "")
                                    + ", data: " + jsonObject.optString("data", ""));
                    ((IInventoryAdjstEventCallback) inventoryAdjstCallbacks
                            .getBroadcastItem(i)).onCatalogItemAdjstEventUpdate(jsonObject
                            .optString("data", ""));

                } catch (RemoteException | IllegalStateException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending Inventory adjustment update to listener. "
                                    + e.getMessage());
                    try {
                        unsubscribeInventoryAdjst(Integer.MIN_VALUE);
                    } catch (Exception e1) {
                        Log.e(
                                TAG,
                                "Error occured while unsubscribing and removing Inventory adjustment listener. "
                                        + e1.getMessage());
                        e1.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException
                | NullPointerException
                | IllegalStateException e) {
            Log.e(
                    TAG,
                    "Error occured while sending Inventory adjustment update to listener...1 "
                            + e.getMessage());
        } finally {
            try {
                inventoryAdjstCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }

    }

    /**
     * Sends each system service callback the data field. A failure lowers the shared system
     * service count by one through unsubscribeSystemService with Integer.MIN_VALUE.
     */
    private void notifySystemServiceEvent(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            systemServiceCallbacks = IfeService.getSystemServiceCallbackList();
            int n = systemServiceCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(TAG,
                            "Sending System Service update to listener: "
                                    + systemServiceCallbacks.getBroadcastItem(i)
                                    + " for event_name: "
                                    + jsonObject.optString("event_name", "")
                                    + ", data: " + jsonObject.optString("data", ""));
                    ((ISystemServiceEventCallback) systemServiceCallbacks
                            .getBroadcastItem(i)).onSystemServiceEventUpdate(jsonObject.optString(
                            "data", ""));

                } catch (RemoteException | IllegalStateException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending System service update to listener. "
                                    + e.getMessage());
                    try {
                        unsubscribeSystemService(Integer.MIN_VALUE);
                    } catch (Exception e1) {
                        Log.e(
                                TAG,
                                "Error occured while unsubscribing and removing System Service listener. "
                                        + e1.getMessage());
                        e1.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException
                | NullPointerException
                | IllegalStateException e) {
            Log.e(
                    TAG,
                    "Error occured while sending Inventory adjustment update to listener...1 "
                            + e.getMessage());
        } finally {
            try {
                systemServiceCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }

    }

    /**
     * Sends the whole message as JSON text to each PacInternal callback. The list is looked up
     * from IfeService at each step instead of being kept in a field. Failures are logged per
     * callback and do not unsubscribe anything.
     */
    private static void notifyPacInternalEvent(String json) {

        Log.v(TAG, "sendLoggingEventUpdate()");

        try {
            JSONObject jsonObject = new JSONObject(json);

            int n = IfeService.getPacInternalEventCallbackList().beginBroadcast();

            Log.v(TAG, "n = " + n);

            for (int i = 0; i < n; i++) {
                try {
                    Log.e(TAG,
                            "Sending Logging Service update to listener: "
                                    + " for event_name: "
                                    + jsonObject.optString("event_name", "")
                                    + ", data: " + jsonObject.optString("data", ""));
                    ((IPacInternalEventCallback) IfeService.getPacInternalEventCallbackList()
                            .getBroadcastItem(i)).onPacInternalEventUpdate(jsonObject.toString());

                } catch (RemoteException | IllegalStateException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending Logging service update to listener. "
                                    + e.getMessage());

                    Log.exception(e);
                }
            }
        } catch (JSONException
                | NullPointerException
                | IllegalStateException e) {
            Log.e(
                    TAG,
                    "Error occured while sending FlightmapImage update to listener...1 "
                            + e.getMessage());
        } finally {
            try {
                IfeService.getPacInternalEventCallbackList().finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }

    }

    /**
     * Sends the data field to every listener held by the flight map image manager. A listener
     * whose call throws RemoteException is unsubscribed by refId, which lowers the shared count
     * and unsubscribes from the server when it reaches 0.
     */
    private void notifyFlightMapImageEvent(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            for (FlightMapImageEventListenerDetails listnerDetails : mFlightMapImageEventManager.getListenerDetails()) {
                try {

                    Log.i(TAG,
                            "Sending FlightmapImage update to listener: " + listnerDetails.getRefId()
                                    + " for event_name: "
                                    + jsonObject.optString("event_name", "")
                                    + ", data: " + jsonObject.optString("data", ""));

                    listnerDetails.getCallback().onFlightMapImageAvailableResolutionUpdate(
                            jsonObject.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending FlightmapImage update to listener. "
                                    + e.getMessage());

                    try {
                        unsubscribeFlightMapImage(listnerDetails.getRefId());
                    } catch (Exception e1) {
                        Log.e(
                                TAG,
                                "Error occured while unsubscribing and removing FlightmapImage listener. "
                                        + e1.getMessage());
                        e1.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(
                    TAG,
                    "Error occured while sending FlightmapImage update to listener...1 "
                            + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Maps event_name to a flight data event and sends its ordinal and the data field to the
     * listeners registered for that ordinal. A RemoteException drops that listener together with
     * all its flight data subscriptions through unsubscribeFlightDataForListener.
     */
    final void notifyFlightDataEvent(String json) {

        try {

            JSONObject jsonObject = new JSONObject(json);

            for (FlightDataEventListenerDetails fdDetails : flightDataEventManager.getListenerDetails(EventNameHelper
                    .getFlightDataEvent(jsonObject.optString("event_name", "")).ordinal())) {
                try {

                    Log.i(TAG, "Sending FlightData update to listener: " + fdDetails.getRefId()
                            + " for event_name: "
                            + EventNameHelper.getFlightDataEvent(jsonObject.optString("event_name", ""))
                            + ", data: " + jsonObject.optString("data", ""));
                    fdDetails.getCallback().onFlightDataEventUpdate(
                            EventNameHelper.getFlightDataEvent(jsonObject.optString("event_name", ""))
                                    .ordinal(), jsonObject.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(
                            TAG,
                            "Error occured while sending FlightData update to listener. "
                                    + e.getMessage());

                    try {
                        unsubscribeFlightDataForListener(fdDetails.getRefId());
                    } catch (Exception e1) {
                        Log.e(
                                TAG,
                                "Error occured while unsubscribing and removing FlightData listener. "
                                        + e1.getMessage());
                        e1.printStackTrace();
                    }
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(
                    TAG,
                    "Error occured while sending FlightData update to listener...1 "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Passes the whole message to each survey callback. The try covers the whole loop, so one
     * failure ends it. A null list makes beginBroadcast and finishBroadcast throw
     * NullPointerException, and both are caught.
     */
    private void notifySurveyEvent(String json) {

        Log.d(TAG, "Survey Events received.");
        try {

            JSONObject jsonObject = new JSONObject(json);

            surveyCallbacks = IfeService.getSurveyEventCallbackList();

            int n = surveyCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {

                Log.i(TAG,
                        "send onSurveyShow(), listener is "
                                + surveyCallbacks.getBroadcastItem(i)
                                + ", event name is " +
                                jsonObject.optString("event_name", "") + ", data: " + jsonObject.optString("data", ""));

                ((ISurveyEventCallback) surveyCallbacks.getBroadcastItem(i))
                        .onShowEvent(json);
            }

        } catch (RemoteException
                | NullPointerException
                | IllegalStateException
                | JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                surveyCallbacks.finishBroadcast();
            } catch (IllegalStateException | NullPointerException ex) {
                Log.exception(ex);
            }
        }
    }

    /**
     * Turns a system event message into a detail object. For PA, zonal PA, decompression and
     * weight on wheels, it replaces the sticky entry and dispatches the detail. NO_OP only
     * restarts the watchdog and is never dispatched. Any parse or cast error is logged and the
     * message dropped.
     */
    private void handleSystemEvent(String json) {

        try {
            Log.d(TAG, "System Events received.");
            // nextValue yields a JSONObject for an object message; anything else fails the cast.
            JSONObject jsonObject = (JSONObject) new JSONTokener(json).nextValue();
            int id = EventNameHelper.getSystemEvent(
                    jsonObject.optString("event_name", "")).ordinal();

            Log.d(TAG, "System Events received."
                    + EventNameHelper.getSystemEvent(jsonObject.optString("event_name", "")));

            JSONObject data = null;
            // A missing data field becomes an empty object, so each optInt and optString below
            // falls back to its default.
            if (jsonObject.has("data")) {
                data = jsonObject.getJSONObject("data");
            } else {
                data = new JSONObject();
            }

            EventDetail t = null;
            if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {

                Log.d(TAG, "PA event received");
                FlightDataPAEventDetail pa = new FlightDataPAEventDetail();
                t = pa;

                // A missing param1 gives 8, which dispatchSystemEvent turns into state 1.
                pa.state = data.optInt("param1", 8);

                // paState keeps the raw value. pa is also the object stored as sticky, and
                // dispatchSystemEvent rewrites its state to 0 or 1, so later replays carry the
                // reduced value.
                paState = pa.state;
                Log.d(TAG, "PA state received: " + pa.state);
                synchronized (stickyEvents) {
                    for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                            .hasNext(); ) {
                        EventDetail currentEvent = iterator.next();
                        if (currentEvent.myEventId == t.myEventId) {
                            Log.d(TAG, "PA exists already replace with new: " + pa.state);
                            iterator.remove();
                        }
                    }

                    stickyEvents.add(t);
                }
            } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.ZONAL_PA)) {

                Log.d(TAG, "Zonal PA event received");
                FlightDataPAEventDetail zonalPaDetail = new FlightDataPAEventDetail();
                t = zonalPaDetail;

                // The zonal state is kept as the raw param1 string, with an empty string when it
                // is absent.
                zonalPaDetail.setZonalPAState(data.optString("param1", ""));
                zonalPaDetail.myEventId = SystemV1Events.ZONAL_PA;

                synchronized (stickyEvents) {
                    for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                            .hasNext(); ) {
                        EventDetail currentEvent = iterator.next();
                        if (currentEvent.myEventId == t.myEventId) {
                            Log.d(TAG, "PA exists already replace with new: " + zonalPaDetail.state);
                            iterator.remove();
                        }
                    }

                    stickyEvents.add(t);
                }
            } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {

                Log.d(TAG, "DECOMPRESSION event received");
                FlightDataDecompressionEventDetail wd = new FlightDataDecompressionEventDetail();
                t = wd;

                int dc = data.optInt("param1", 0);

                // Only param1 equal to 1 gives true; 0, 2 or a missing value give false.
                wd.state = dc == 1;

                synchronized (stickyEvents) {
                    for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                            .hasNext(); ) {
                        EventDetail currentEvent = iterator.next();
                        if (currentEvent.myEventId == t.myEventId) {
                            Log.d(TAG, "decompression exists already replace with new: " + wd.state);
                            iterator.remove();
                        }
                    }

                    stickyEvents.add(t);
                }
            } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.WEIGHT_ON_WHEELS)) {

                Log.d(TAG, "WEIGHT_ON_WHEELS event received");
                // The detail comes from a factory given param1, or 0 when param1 is missing.
                FlightDataWeightOnWheelsEventDetail wd = FlightDataWeightOnWheelsEventDetail
                        .getFlightDataWeightOnWheelsEventDetail(data.optInt("param1"));
                t = wd;

                synchronized (stickyEvents) {
                    for (Iterator<EventDetail> iterator = stickyEvents.iterator(); iterator
                            .hasNext(); ) {
                        EventDetail currentEvent = iterator.next();
                        if (currentEvent.myEventId == t.myEventId) {
                            Log.d(TAG, "wow exists already replace with new: " + wd.state);
                            iterator.remove();
                        }
                    }

                    stickyEvents.add(t);
                }
            } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.NO_OP)) {

                Log.d(TAG, "NO_OP event received");

                // Each NO_OP restarts the heartbeat timer.
                if (noOpTask != null) {
                    noOpTask.cancel();
                    noOpTask = null;
                }
                // A cancelled TimerTask cannot be scheduled again, so every NO_OP builds a new
                // task.
                if (noOpTask == null) {
                    noOpTask = new TimerTask() {

                        @Override
                        public void run() {
                            Log.d(TAG, "NO_OP disconencting");
                            // Runs on the timer's thread, not the selector thread. It only flags
                            // the timeout; the run loop disconnects and reopens the channel.
                            noOpTimedOut = true;
                            selector.wakeup();

                            cancel();
                        }
                    };
                }

                // With noOpDelayMs at 9000, the task fires 9 s after the latest NO_OP unless
                // another NO_OP replaces it first.
                if (timer != null)
                    timer.schedule(noOpTask, noOpDelayMs);
                return;
            }

            // For an id without a branch above, t stays null. dispatchSystemEvent acts only on the
            // ids it lists.
            dispatchSystemEvent(id, t);

            return;

        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Listeners registered for the event's ordinal receive that ordinal and the data field. On
     * RemoteException, only the manager's registration for that listener is removed, and the cast
     * requires getSubscribedEvents to return an ArrayList.
     */
    private void notifySeatPairingEvent(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            for (SeatPairingEventListenerDetails seatpairingDetails : seatPairingEventManager
                    .getListenerDetails(EventNameHelper.getSeatPairingEvent(jsonObject.optString("event_name", ""))
                            .ordinal())) {
                try {
                    seatpairingDetails.getCallback().onSeatEvent(
                            EventNameHelper.getSeatPairingEvent(
                                    jsonObject.optString("event_name", "core."))
                                    .ordinal(),
                            jsonObject.optString("data", ""));
                } catch (RemoteException e) {
                    seatPairingEventManager.removeSeatPairingEventListener(
                            seatpairingDetails.getRefId(),
                            (ArrayList<Integer>) seatpairingDetails.getSubscribedEvents());
                    Log.e(
                            TAG,
                            "Error occured while sending SeatPairing update to listener. "
                                    + e.getMessage());
                    Log.exception(e);
                }
            }
        } catch (JSONException e) {
            Log.e(
                    TAG,
                    "Error occured while sending SeatPairing update to listener...1 "
                            + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends each service discovery callback the data field. A single try covers the whole loop, so
     * a RemoteException stops the broadcast, then lowers the shared count by one through
     * unsubscribeServiceDiscovery with Integer.MIN_VALUE.
     */
    private void notifyServiceDiscoveryEvent(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            serviceDiscoveryCallbacks = IfeService.getServiceDiscoveryEventCallbackList();
            int n = serviceDiscoveryCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                Log.i(TAG,
                        "sendServiceDiscoveryEventUpdate(), listener is "
                                + serviceDiscoveryCallbacks.getBroadcastItem(i)
                                + ", event name is " +
                                jsonObject.optString("event_name", "") + ", data: " + jsonObject.optString("data", ""));
                ((IServiceDiscoveryEventCallback) serviceDiscoveryCallbacks.getBroadcastItem(i))
                        .onServiceDiscoveryEventUpdate(jsonObject.optString("data", ""));

            }
        } catch (JSONException
                | NullPointerException
                | IllegalStateException e) {
            e.printStackTrace();
            Log.e(TAG,
                    "sendServiceDiscoveryEventUpdate() JSONException: "
                            + e.toString());
        } catch (RemoteException e) {
            e.printStackTrace();

            Log.e(TAG,
                    "sendServiceDiscoveryEventUpdate() RemoteException: "
                            + e.toString());
            try {
                unsubscribeServiceDiscovery(Integer.MIN_VALUE);
            } catch (Exception e1) {
                e1.printStackTrace();
                Log.e(TAG,
                        "sendServiceDiscoveryEventUpdate(): unsubscribeServiceDiscoveryEvent() error: " + e1.toString());
            }

            Log.exception(e);
        } finally {
            try {
                serviceDiscoveryCallbacks.finishBroadcast();
            } catch (IllegalStateException | NullPointerException ex) {
                Log.exception(ex);
            }
        }

    }

    /**
     * Unless the network is already reported unavailable, closes the channel, which run then
     * reopens, and cancels the NO_OP timeout. The first NO_OP after the reconnect starts a new
     * timeout.
     */
    protected final void heartBeatCheck() {
        Log.v(TAG, "HeartBeat check " + sendNetworkUnavailable);
        if (!sendNetworkUnavailable) {
            onDisconnect();

            if (noOpTask != null) {
                noOpTask.cancel();
                noOpTask = null;
            }
        }

    }

    /**
     * Puts t in a one-element list and calls onSystemEvent on every listener registered for id,
     * logging RemoteException per listener so the others are still called. Only PA, ZONAL_PA,
     * DECOMPRESSION, LOCAL_NETWORK_AVAILABILITY and WEIGHT_ON_WHEELS have branches; any other id
     * does nothing.
     */
    private void dispatchSystemEvent(int id, EventDetail t) {
        Log.d(TAG, id + " ");
        if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {
            Log.d(TAG, "Received PA state");
            ArrayList<SystemEventListenerDetails> listenerDetails = systemEventManager.getListenerDetails(id);
            List<EventDetail> paEvents = new ArrayList<EventDetail>();

            FlightDataPAEventDetail eventDetail = (FlightDataPAEventDetail) t;

            Log.d(TAG, "Received PA state:" + eventDetail.getState());

            // Any of the four low audio bits means a PA is active.
            if (((eventDetail.getState() & 1)
                    | (eventDetail.getState() & 2)
                    | (eventDetail.getState() & 4)
                    | (eventDetail.getState() & 8)) == 0) {
                // State 16 has none of bits 1, 2, 4 and 8 set and becomes 0; 5 or 8 become 1. The
                // change is made on the object itself, which is also the sticky entry.
                eventDetail.state = 0;
            } else {
                eventDetail.state = 1;
            }

            Log.d(TAG, "Audio PA state:" + eventDetail.getState());
            paEvents.add(eventDetail);
            for (SystemEventListenerDetails systemListener : listenerDetails) {

                try {
                    Log.d(TAG, "Send PA event to listener");
                    systemListener.getCallback().onSystemEvent(paEvents);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.ZONAL_PA)) {
            Log.d(TAG, "Received Zonal PA");
            ArrayList<SystemEventListenerDetails> listenerDetails = systemEventManager.getListenerDetails(id);

            List<EventDetail> paEvents = new ArrayList<EventDetail>();
            // myEventId is forced to ZONAL_PA before delivery.
            t.myEventId = SystemV1Events.ZONAL_PA;
            FlightDataPAEventDetail eventDetail = (FlightDataPAEventDetail) t;

            Log.d(TAG, "Zonal PA state" + eventDetail.getZonalPAState());

            paEvents.add(eventDetail);
            for (SystemEventListenerDetails systemListener : listenerDetails) {

                try {
                    Log.d(TAG, "Send Zonal PA event to listener");
                    systemListener.getCallback().onSystemEvent(paEvents);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
            ArrayList<SystemEventListenerDetails> listenerDetails = systemEventManager.getListenerDetails(id);
            List<EventDetail> paEvents = new ArrayList<EventDetail>();

            paEvents.add(t);
            for (SystemEventListenerDetails systemListener : listenerDetails) {

                try {
                    systemListener.getCallback().onSystemEvent(paEvents);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY)) {

            Log.d(TAG, "Received Network connectivity state");
            ArrayList<SystemEventListenerDetails> listenerDetails = systemEventManager.getListenerDetails(id);
            ArrayList<EventDetail> paEvents = new ArrayList<EventDetail>();
            paEvents.add(t);
            Log.d(TAG, "Received Network connectivity state: " + listenerDetails.size());
            for (SystemEventListenerDetails systemListener : listenerDetails) {

                try {
                    Log.v(TAG, "Calling callback");
                    systemListener.getCallback().onSystemEvent(paEvents);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (id == SystemV1Events.getSystemV1EventNum(SystemV1Events.WEIGHT_ON_WHEELS)) {
            Log.d(TAG, "Received Wow state");
            ArrayList<SystemEventListenerDetails> listenerDetails = systemEventManager.getListenerDetails(id);
            ArrayList<EventDetail> paEvents = new ArrayList<EventDetail>();
            paEvents.add(t);
            Log.d(
                    TAG,
                    "Received wow state: "
                            + ((FlightDataWeightOnWheelsEventDetail) t).getState());
            for (SystemEventListenerDetails systemListener : listenerDetails) {

                try {
                    Log.v(TAG, "Calling callback");
                    systemListener.getCallback().onSystemEvent(paEvents);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Same counting as subscribeSystemEvents, for flight data ids. Only ids not yet counted go to
     * the server. Example: [2, 3] with 3 already counted sends only 2 and raises the count of 3.
     * Errors from sendSubscribe are logged, not thrown.
     */
    public final void subscribeFlightData(int refId, ArrayList<Integer> eventIds, IFlightDataEventCallback listener) {

        if (eventIds != null) {
            ArrayList<Integer> toSubscribe = new ArrayList<Integer>();
            flightDataEventManager.addFlightDataEventListener(refId, eventIds, listener);
            for (Integer eventId : eventIds) {
                if (flightDataRefCounts.containsKey(eventId)) {
                    Log.v(TAG, "Event already subscribed");
                    final int refCount = flightDataRefCounts.get(eventId);
                    flightDataRefCounts.put(eventId, refCount + 1);

                } else {
                    Log.v(TAG, "Event not subscribed");
                    flightDataRefCounts.put(eventId, 1);
                    toSubscribe.add(eventId);
                    subscriptions.add(new EventSubscription(eventId, EventType.FLIGHT_DATA));
                }
            }

            if (toSubscribe.size() > 0) {
                Log.v(TAG, "Subscribing flight data events to server:" + toSubscribe);
                try {
                    eventQueue.addAll(EventNameHelper.getFlightDataEventNames(toSubscribe));
                    sendSubscribe();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }

        }
    }

    /**
     * Lowers the count of each listed id for a registered refId. Ids that reach 0 leave
     * subscriptions and the map and are sent in one unsubscribe. Example: counts {3: 2} fall to
     * {3: 1} and nothing is sent; a second call removes 3 and sends it.
     */
    public final void unsubscribeFlightData(int refId, ArrayList<Integer> eventIds)
            throws Exception {
        ArrayList<Integer> toUnsubscribe = new ArrayList<Integer>();
        if (!flightDataEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Flightdata Listener is not registered. ");
            return;
        }
        flightDataEventManager.removeFlightDataEventListener(refId, eventIds);
        for (Integer eventId : eventIds) {

            int _eventId = eventId.intValue();
            if (flightDataRefCounts.containsKey(_eventId)) {

                int refCount = flightDataRefCounts.get(_eventId);
                Log.v(TAG, "Event  Unsubscribed. " + "Decrease the refCount");
                flightDataRefCounts.put(_eventId, refCount - 1);
                Log.d(TAG, "Ref Count for: " + _eventId + " is: "
                        + flightDataRefCounts.get(_eventId));

                if (flightDataRefCounts.get(_eventId) == 0) {
                    toUnsubscribe.add(_eventId);
                    subscriptions.remove(new EventSubscription(_eventId, EventType.FLIGHT_DATA));
                    flightDataRefCounts.remove(_eventId);
                }
            }
        }
        if (toUnsubscribe.size() > 0) {
            Log.v(TAG, "Unsubscribing FlightData to server");
            unsubscribeQueue.addAll(EventNameHelper.getFlightDataEventNames(toUnsubscribe));
            sendUnsubscribe();
        }
    }

    /**
     * Removes every flight data event that refId holds, for example after its callback failed,
     * with the same count handling as unsubscribeFlightData.
     */
    public final void unsubscribeFlightDataForListener(int refId)
            throws Exception {
        ArrayList<Integer> toUnsubscribe = new ArrayList<Integer>();
        if (!flightDataEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Flightdata Listener is not registered. ");
            return;
        }

        ArrayList<Integer> eventIds = flightDataEventManager.getSubscribedEventForListener(refId);

        flightDataEventManager.removeFlightDataEventListener(refId, eventIds);

        for (Integer eventId : eventIds) {

            int _eventId = eventId.intValue();
            if (flightDataRefCounts.containsKey(_eventId)) {

                int refCount = flightDataRefCounts.get(_eventId);
                Log.v(TAG, "Event  Unsubscribed. " + "Decrease the refCount");
                flightDataRefCounts.put(_eventId, refCount - 1);
                Log.d(TAG, "Ref Count for: " + _eventId + "is: "
                        + flightDataRefCounts.get(_eventId));

                if (flightDataRefCounts.get(_eventId) == 0) {
                    toUnsubscribe.add(_eventId);
                    subscriptions.remove(new EventSubscription(_eventId, EventType.FLIGHT_DATA));
                    flightDataRefCounts.remove(_eventId);
                }
            }
        }
        if (toUnsubscribe.size() > 0) {
            Log.v(TAG, "Unsubscribing FlightData to server when process dies");

            unsubscribeQueue.addAll(EventNameHelper.getFlightDataEventNames(toUnsubscribe));
            sendUnsubscribe();
        }
    }

    /**
     * All flight map image listeners share one server event, counted under its name. The first
     * listener subscribes it and later ones only raise the count; the listener itself is always
     * added to the manager.
     */
    public final void subscribeFlightMapImage(int refId,
                                              IFlightMapImageEventCallback listener) {
        String eventId = EventNameHelper.getBroadcastMapEventName();
        mFlightMapImageEventManager.addFlightMapImageEventListener(refId, listener);
        if (!broadcastMapRefCounts.containsKey(eventId)) {
            Log.v(TAG, "Event not subscribed");
            broadcastMapRefCounts.put(eventId, 1);
            subscriptions.add(new EventSubscription(0, EventType.BROADCAST_MAPS));

            Log.v(TAG, "Subscribing flight map image events to server:" + eventId);
            try {

                Log.v(TAG,
                        "Adding Broadcast Map event: " + EventNameHelper.getBroadcastMapEventName());
                eventQueue.add(EventNameHelper.getBroadcastMapEventName());

                sendSubscribe();
            } catch (Exception e) {
                Log.exception(e);
            }
        } else {
            Log.v(TAG, "Event already subscribed");
            final int refCount = broadcastMapRefCounts.get(eventId);
            broadcastMapRefCounts.put(eventId, refCount + 1);

        }
    }

    /**
     * Removes a registered listener and lowers the shared count. At 0 the map is cleared, the
     * subscription dropped and the single server event unsubscribed.
     */
    public final void unsubscribeFlightMapImage(int refId)
            throws Exception {
        String eventId = EventNameHelper.getBroadcastMapEventName();
        if (!mFlightMapImageEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "FlightMapImage Listener is not registered. ");
            return;
        }
        mFlightMapImageEventManager.removeFlightMapImageEventListener(refId);
        if (broadcastMapRefCounts.containsKey(eventId)) {

            int refCount = broadcastMapRefCounts.get(eventId);
            Log.v(TAG, "Event  Unsubscribed. " + "Decrease the refCount");
            broadcastMapRefCounts.put(eventId, refCount - 1);
            Log.d(TAG, "Ref Count for: " + eventId + " is: "
                    + broadcastMapRefCounts.get(eventId));

            if (broadcastMapRefCounts.get(eventId) == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.BROADCAST_MAPS));
                broadcastMapRefCounts.clear();

                Log.v(TAG, "Unsubscribing FlightMapImage to server");

                Log.v(TAG, "Adding Broadcast Map event: "
                        + EventNameHelper.getBroadcastMapEventName());
                unsubscribeQueue.add(EventNameHelper.getBroadcastMapEventName());
                sendUnsubscribe();
            }
        }
    }

    /**
     * Same counting as subscribeFlightData, for seat pairing ids.
     */
    public final void subscribeSeatPairing(int refId, ArrayList<Integer> eventIds,
                                           ISeatEventCallback listener) {

        if (eventIds != null) {
            ArrayList<Integer> toSubscribe = new ArrayList<Integer>();
            seatPairingEventManager.addSeatPairingEventListener(refId, eventIds, listener);
            for (Integer eventId : eventIds) {
                if (seatPairingRefCounts.containsKey(eventId)) {
                    Log.v(TAG, "Event already subscribed");
                    final int refCount = seatPairingRefCounts.get(eventId);
                    seatPairingRefCounts.put(eventId, refCount + 1);

                } else {
                    Log.v(TAG, "Event not subscribed");
                    seatPairingRefCounts.put(eventId, 1);
                    toSubscribe.add(eventId);
                    subscriptions.add(new EventSubscription(eventId, EventType.SEAT_PAIRING));
                }
            }

            if (toSubscribe.size() > 0) {
                Log.v(TAG, "Subscribing flight data events to server:" + toSubscribe);

                try {
                    eventQueue.addAll(EventNameHelper.getSeatPairingEventNames(toSubscribe));
                    sendSubscribe();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }

        }
    }

    /**
     * Same counting as unsubscribeFlightData. Here, ids that reach 0 are collected first and
     * removed from subscriptions and the map afterwards.
     */
    public final void unsubscribeSeatPairing(int refId, ArrayList<Integer> eventIds)
            throws Exception {
        ArrayList<Integer> toUnsubscribe = new ArrayList<Integer>();
        if (!seatPairingEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "SeatPairing Listener is not registered. ");
            return;
        }
        seatPairingEventManager.removeSeatPairingEventListener(refId, eventIds);
        for (Integer eventId : eventIds) {

            int _eventId = eventId.intValue();
            if (seatPairingRefCounts.containsKey(_eventId)) {

                int refCount = seatPairingRefCounts.get(_eventId);
                Log.v(TAG, "Event  Unsubscribed. " + "Decrease the refCount");
                seatPairingRefCounts.put(_eventId, refCount - 1);
                Log.d(TAG, "Ref Count for: " + _eventId + " is: "
                        + seatPairingRefCounts.get(_eventId));

                if (seatPairingRefCounts.get(_eventId) == 0) {
                    toUnsubscribe.add(_eventId);
                }
            }
        }
        if (toUnsubscribe.size() > 0) {
            for (Integer eventId : toUnsubscribe) {

                int _eventId = eventId.intValue();
                subscriptions.remove(new EventSubscription(_eventId, EventType.SEAT_PAIRING));
            }
            seatPairingRefCounts.keySet().removeAll(toUnsubscribe);

            Log.v(TAG, "Unsubscribing SeatPairing to server");
            unsubscribeQueue.addAll(EventNameHelper.getSeatPairingEventNames(toUnsubscribe));
            sendUnsubscribe();
        }
    }

    /**
     * Removes every seat pairing event held by refId. A null id list from the manager ends the
     * call after the registration check, so nothing is removed in that case.
     */
    public final void unsubscribeSeatPairingForListener(int refId)
            throws Exception {
        ArrayList<Integer> toUnsubscribe = new ArrayList<Integer>();
        if (!seatPairingEventManager.isListenerRegistered(refId)) {
            Log.v(TAG, "Flightdata Listener is not registered. ");
            return;
        }

        List<Integer> eventIds = seatPairingEventManager.getSubscribedEventForListener(refId);
        if (eventIds == null)
            return;
        seatPairingEventManager.removeSeatPairingEventListener(refId,
                (ArrayList<Integer>) eventIds);

        for (Integer eventId : eventIds) {

            int _eventId = eventId.intValue();
            if (seatPairingRefCounts.containsKey(_eventId)) {

                int refCount = seatPairingRefCounts.get(_eventId);
                Log.v(TAG, "Event  Unsubscribed. " + "Decrease the refCount");
                seatPairingRefCounts.put(_eventId, refCount - 1);
                Log.d(TAG, "Ref Count for: " + _eventId + "is: "
                        + seatPairingRefCounts.get(_eventId));

                if (seatPairingRefCounts.get(_eventId) == 0) {
                    toUnsubscribe.add(_eventId);
                }
            }
        }
        if (toUnsubscribe.size() > 0) {
            for (Integer eventId : toUnsubscribe) {

                int _eventId = eventId.intValue();
                subscriptions.remove(new EventSubscription(_eventId, EventType.SEAT_PAIRING));
            }
            seatPairingRefCounts.keySet().removeAll(toUnsubscribe);

            Log.v(TAG, "Unsubscribing FlightData to server when process dies");
            unsubscribeQueue.addAll(EventNameHelper.getSeatPairingEventNames(toUnsubscribe));
            sendUnsubscribe();
        }
    }

    /**
     * One shared server event counted across all callers; no refId is recorded here. The first
     * call subscribes and later calls only raise the count.
     */
    public final void subscribeSystemService() {

        String eventId = EventNameHelper.getSystemServiceEventName();
        if (!systemServiceRefCounts.containsKey(eventId)) {
            Log.v(TAG, "Event not subscribed");
            systemServiceRefCounts.put(eventId, 1);
            subscriptions.add(new EventSubscription(0, EventType.SYSTEM_SERVICE));

            Log.v(TAG, "Subscribing system service events to server:" + eventId);
            try {

                Log.v(TAG,
                        "Adding System Service event: " + EventNameHelper.getSystemServiceEventName());
                eventQueue.add(EventNameHelper.getSystemServiceEventName());

                sendSubscribe();
            } catch (Exception e) {
                Log.exception(e);
            }
        } else {
            Log.v(TAG, "Event already subscribed");
            final int refCount = systemServiceRefCounts.get(eventId);
            systemServiceRefCounts.put(eventId, refCount + 1);

        }
    }

    /**
     * A real refId first clears that callback slot in the list; Integer.MIN_VALUE skips that step
     * and only lowers the count. Example: three subscribers give count 3, and three unsubscribes
     * take it to 0, remove the subscription and send one server unsubscribe.
     */
    public final void unsubscribeSystemService(int refId)
            throws Exception {
        String eventId = EventNameHelper.getSystemServiceEventName();

        if (refId != Integer.MIN_VALUE && systemServiceCallbacks != null) {
            if (systemServiceCallbacks.getCallback(refId) != null) {
                Log.v(TAG, "System Service Listener is registered. ");
                systemServiceCallbacks.setCallback(refId, null);
            }
        }

        if (systemServiceRefCounts.containsKey(eventId)) {

            int refCount = systemServiceRefCounts.get(eventId);
            Log.v(TAG, "Event  Unsubscribed. " + "Decrease the refCount");
            systemServiceRefCounts.put(eventId, refCount - 1);
            Log.d(TAG, "Ref Count for: " + eventId + " is: "
                    + systemServiceRefCounts.get(eventId));

            if (systemServiceRefCounts.get(eventId) == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.SYSTEM_SERVICE));
                systemServiceRefCounts.clear();

                Log.v(TAG, "Unsubscribing System Service to server");

                unsubscribeQueue.add(EventNameHelper.getSystemServiceEventName());
                sendUnsubscribe();
            }
        }
    }

    /**
     * Same shared-count scheme as subscribeSystemService, for the inventory adjustment event.
     */
    public final void subscribeInventoryAdjst() {
        String eventId = EventNameHelper.getInventoryAdjstEventName();
        if (!inventoryRefCounts.containsKey(eventId)) {
            Log.v(TAG, "Event not subscribed");
            inventoryRefCounts.put(eventId, 1);
            subscriptions.add(new EventSubscription(0, EventType.INVT_ADJST));

            Log.v(TAG, "Subscribing inventory adjustment event to server:" + eventId);
            try {

                Log.v(TAG,
                        "Adding Inventory adjustment event: " + EventNameHelper.getInventoryAdjstEventName());
                eventQueue.add(EventNameHelper.getInventoryAdjstEventName());

                sendSubscribe();
            } catch (Exception e) {
                Log.exception(e);
            }
        } else {
            Log.v(TAG, "Event already subscribed");
            final int refCount = inventoryRefCounts.get(eventId);
            inventoryRefCounts.put(eventId, refCount + 1);

        }
    }

    /**
     * Same as unsubscribeSystemService, for the inventory adjustment event and its callback list.
     */
    public final void unsubscribeInventoryAdjst(int refId)
            throws Exception {
        String eventId = EventNameHelper.getInventoryAdjstEventName();

        if (refId != Integer.MIN_VALUE && inventoryAdjstCallbacks != null) {
            if (inventoryAdjstCallbacks.getCallback(refId) != null) {
                Log.v(TAG, "Inventory adjustment Listener is registered. ");
                inventoryAdjstCallbacks.setCallback(refId, null);
            }
        }

        if (inventoryRefCounts.containsKey(eventId)) {

            int refCount = inventoryRefCounts.get(eventId);
            Log.v(TAG, "Event  Unsubscribed. " + "Decrease the refCount");
            inventoryRefCounts.put(eventId, refCount - 1);
            Log.d(TAG, "Ref Count for: " + eventId + " is: "
                    + inventoryRefCounts.get(eventId));

            if (inventoryRefCounts.get(eventId) == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.INVT_ADJST));
                inventoryRefCounts.clear();

                Log.v(TAG, "Unsubscribing Inventory adjustment to server");

                unsubscribeQueue.add(EventNameHelper.getInventoryAdjstEventName());

                sendUnsubscribe();
            }
        }
    }

    /**
     * Same shared-count scheme, for the service discovery event.
     */
    public final void subscribeServiceDiscovery() {
        String eventId = EventNameHelper.getServiceDiscoveryEventName();
        if (!serviceDiscoveryRefCounts.containsKey(eventId)) {
            Log.v(TAG, "ServiceDiscovery event is not subscribed");
            serviceDiscoveryRefCounts.put(eventId, 1);
            subscriptions.add(new EventSubscription(0, EventType.SERVICE_DISCOVERY));

            Log.v(TAG,
                    "Subscribing service discovery events from server: " + eventId);
            try {

                Log.v(TAG,
                        "Adding Service Discovery event: " + EventNameHelper.getServiceDiscoveryEventName());
                eventQueue.add(EventNameHelper.getServiceDiscoveryEventName());

                sendSubscribe();
            } catch (Exception e) {
                Log.exception(e);
            }
        } else {
            Log.v(TAG, "ServiceDiscovery event is already subscribed");
            final int refCount = serviceDiscoveryRefCounts.get(eventId);
            serviceDiscoveryRefCounts.put(eventId, refCount + 1);

        }
    }

    /**
     * Same as unsubscribeSystemService, for the service discovery event and its callback list.
     */
    public final void unsubscribeServiceDiscovery(int refId)
            throws Exception {
        String eventId = EventNameHelper.getServiceDiscoveryEventName();

        if (refId != Integer.MIN_VALUE && serviceDiscoveryCallbacks != null) {
            if (serviceDiscoveryCallbacks.getCallback(refId) != null) {
                Log.v(TAG, "Service Discovery listener is registered.");
                serviceDiscoveryCallbacks.setCallback(refId, null);
            }
        }

        if (serviceDiscoveryRefCounts.containsKey(eventId)) {

            int refCount = serviceDiscoveryRefCounts.get(eventId);
            Log.v(TAG, "Event unsubscribed. Decrease the refCount");
            serviceDiscoveryRefCounts.put(eventId, refCount - 1);
            Log.d(TAG, "refCount for: " + eventId + " is: "
                    + serviceDiscoveryRefCounts.get(eventId));

            if (serviceDiscoveryRefCounts.get(eventId) == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.SERVICE_DISCOVERY));
                serviceDiscoveryRefCounts.clear();

                Log.v(TAG, "Unsubscribing Service discovery to server");

                Log.v(TAG,
                        "Removing Service Discovery event: " + EventNameHelper.getServiceDiscoveryEventName());
                unsubscribeQueue.add(EventNameHelper.getServiceDiscoveryEventName());
                sendUnsubscribe();
            }
        }
    }

    /**
     * Subscribes only when the callback list holds exactly one entry, that is, for the first
     * registered callback, so the caller must register before calling. With two or more entries,
     * nothing is sent.
     */
    public final void subscribeComponentActivation() {
        try {
            if (IfeService.getComponentActivationCallbackList() != null
                    && IfeService.getComponentActivationCallbackList().size() == 1) {
                subscriptions.add(new EventSubscription(0, EventType.CMNT_ACTIVATION));

                Log.v(TAG,
                        "Adding component activation event: " + EventNameHelper.getComponentActivationEventName());
                eventQueue.add(EventNameHelper.getComponentActivationEventName());

                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Mirrors subscribeComponentActivation: the server unsubscribe is sent only once the list size
     * has dropped to 0, so callers unregister first.
     */
    public final void unsubscribeComponentActivation()
            throws Exception {
        try {

            if (IfeService.getComponentActivationCallbackList() != null
                    && IfeService.getComponentActivationCallbackList().size() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.CMNT_ACTIVATION));

                Log.v(TAG,
                        "Removing component activation event: " + EventNameHelper.getComponentActivationEventName());
                unsubscribeQueue.add(EventNameHelper.getComponentActivationEventName());
                sendUnsubscribe();

            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes on the first registered LTN callback only, using getRegisteredCount in place of a
     * ref-count map.
     */
    public final void subscribeLiveTextNews() {
        try {
            if (IfeService.getLiveTextNewsUpdateEventCallbackList() != null
                    && IfeService.getLiveTextNewsUpdateEventCallbackList().getRegisteredCount() == 1) {

                subscriptions.add(new EventSubscription(0, EventType.LTN_UPDATE));
                eventQueue.add(EventNameHelper.getLiveTextNewsEventName());

                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes once no LTN callbacks remain registered.
     */
    public final void unsubscribeLiveTextNews() {
        try {

            if (IfeService.getLiveTextNewsUpdateEventCallbackList() != null
                    && IfeService.getLiveTextNewsUpdateEventCallbackList().getRegisteredCount() == 0) {

                subscriptions.remove(new EventSubscription(0, EventType.LTN_UPDATE));
                unsubscribeQueue.add(EventNameHelper.getLiveTextNewsEventName());

                sendUnsubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes on the first registered station listing callback only.
     */
    public final void subscribeStationListing() {
        try {
            if (IfeService.getStationListingCallbackList() != null
                    && IfeService.getStationListingCallbackList().getRegisteredCount() == 1) {
                subscriptions.add(new EventSubscription(0, EventType.STN_LISTING_CHANGED));

                Log.v(TAG,
                        "Adding station listing event: " + EventNameHelper.getStationListingEventName());
                eventQueue.add(EventNameHelper.getStationListingEventName());

                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes once no station listing callbacks remain registered.
     */
    public final void unsubscribeStationListing()
            throws Exception {
        try {
            if (IfeService.getStationListingCallbackList() != null
                    && IfeService.getStationListingCallbackList().getRegisteredCount() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.STN_LISTING_CHANGED));

                Log.v(TAG, "Removing station listing event: " + EventNameHelper.getStationListingEventName());
                unsubscribeQueue.add(EventNameHelper.getStationListingEventName());

                sendUnsubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Sends the shopping event ordinal and the raw message to each catalog status callback. One
     * failure stops the rest.
     */
    private static void notifyShoppingEvent(ShoppingEventType event, String params) {
        RemoteCallbackList shoppingEventCallbacks = IfeService.getShoppingUpdateEventCallbackList();
        int n;

        if (shoppingEventCallbacks != null) {
            try {
                n = shoppingEventCallbacks.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    ((ICatalogStatusUpdateCallback) shoppingEventCallbacks.getBroadcastItem(i)).onCatalogStatusUpdate
                            (event.ordinal(), params);
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException ex) {
                Log.e(TAG, "calling remote LiveTextNewsCallback error");
            } finally {
                try {
                    shoppingEventCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Broadcasts onConnectionReset to the catalog status callbacks on every connect.
     */
    private static void notifyShoppingConnectionReset() {
        RemoteCallbackList shoppingEventCallbacks = IfeService.getShoppingUpdateEventCallbackList();
        int n;

        if (shoppingEventCallbacks != null) {
            try {
                n = shoppingEventCallbacks.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    ((ICatalogStatusUpdateCallback) shoppingEventCallbacks.getBroadcastItem(i)).
                            onConnectionReset();
                }
            } catch (RemoteException
                    | NullPointerException
                    | IllegalStateException ex) {
                Log.e(TAG, "calling remote LiveTextNewsCallback error");
            } finally {
                try {
                    shoppingEventCallbacks.finishBroadcast();
                } catch (IllegalStateException ex) {
                    Log.exception(ex);
                }
            }
        }
    }

    /**
     * Sends the ExConnect event id and its data string to each ExConnect callback. A null list
     * means nothing to do.
     */
    private static void notifyExConnectEvent(ExConnectEvent event, String data) {
        RemoteCallbackList exConnectEventCallbacks = IfeService.getExConnectEventCallbackList();

        if (exConnectEventCallbacks == null) {
            return;
        }
        try {
            int n = exConnectEventCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                ((IExConnectEventCallback) exConnectEventCallbacks.getBroadcastItem(i)).onExConnectEventUpdate(
                        ExConnectEvent.getExConnectEventId(event), data);
            }
        } catch (RemoteException | NullPointerException | IllegalStateException e) {
            Log.e(TAG, "calling remote IExConnectEventCallback error");
        } finally {
            try {
                exConnectEventCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }
    }

    /**
     * Broadcasts onConnectionReset to the ExConnect callbacks on every connect.
     */
    private static void notifyExConnectConnectionReset() {

        RemoteCallbackList exConnectEventCallbacks = IfeService.getExConnectEventCallbackList();

        if (exConnectEventCallbacks == null) {
            return;
        }
        try {
            int n = exConnectEventCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                ((IExConnectEventCallback) exConnectEventCallbacks.getBroadcastItem(i)).onConnectionReset();
            }
        } catch (RemoteException | NullPointerException | IllegalStateException e) {
            Log.e(TAG, "calling remote IExConnectEventCallback error");
        } finally {
            try {
                exConnectEventCallbacks.finishBroadcast();
            } catch (IllegalStateException ex) {
                Log.exception(ex);
            }
        }
    }

    /**
     * Subscribes on the first registered connecting gate callback. Two server event names cover
     * this family, and both are subscribed and, on reconnect, re-sent together.
     */
    public final void subscribeConnectingGate() {
        try {
            if (IfeService.getConnectingGateEventCallbackList() != null
                    && IfeService.getConnectingGateEventCallbackList().getRegisteredCount() == 1) {

                subscriptions.add(new EventSubscription(0, EventType.CG_UPDATE));

                Log.v(TAG,
                        "Adding connecting gate event: " + EventNameHelper.getConnectingGateEventName());
                eventQueue.add(EventNameHelper.getConnectingGateEventName());
                eventQueue.add(EventNameHelper.getConnectingGateUpdateEventName());

                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes both connecting gate names once no callbacks remain registered.
     */
    public final void unsubscribeConnectingGate() {
        try {
            if (IfeService.getConnectingGateEventCallbackList() != null
                    && IfeService.getConnectingGateEventCallbackList().getRegisteredCount() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.CG_UPDATE));

                Log.v(TAG,
                        "Removing connecting gate event: " + EventNameHelper.getConnectingGateEventName());
                unsubscribeQueue.add(EventNameHelper.getConnectingGateEventName());
                unsubscribeQueue.add(EventNameHelper.getConnectingGateUpdateEventName());

                sendUnsubscribe();

            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes the first four ShoppingEventType values on the first registered catalog status
     * callback.
     */
    public final void subscribeShopping() {
        try {
            if (IfeService.getShoppingUpdateEventCallbackList() != null
                    && IfeService.getShoppingUpdateEventCallbackList().getRegisteredCount() == 1) {
                subscriptions.add(new EventSubscription(0, EventType.SHOPPING_AVAILABILITY));
                for (int id : Arrays.asList(0, 1, 2, 3)) {
                    eventQueue.add(EventNameHelper.getShoppingEventName(ShoppingEventType.values()[id]));
                }
                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes the same four shopping events once no callbacks remain registered.
     */
    public final void unsubscribeShopping() {
        try {
            if (IfeService.getShoppingUpdateEventCallbackList() != null
                    && IfeService.getShoppingUpdateEventCallbackList().getRegisteredCount() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.SHOPPING_AVAILABILITY));
                for (int id : Arrays.asList(0, 1, 2, 3)) {
                    unsubscribeQueue.add(EventNameHelper.getShoppingEventName(ShoppingEventType.values()[id]));
                }
                sendUnsubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes only SurveyEvents.values()[0], on the first registered survey callback.
     */
    public final void subscribeSurvey() {

        try {
            if (IfeService.getSurveyEventCallbackList() != null
                    && IfeService.getSurveyEventCallbackList().getRegisteredCount() == 1) {
                Log.v(TAG, "Survey Event subscription");

                subscriptions.add(new EventSubscription(0, EventType.SURVEYS));

                Log.v(TAG, "Adding Surveyevent: " + 0);

                Log.v(TAG,
                        "Adding Surveyevent: " + EventNameHelper.getSurveyEventName(SurveyEvents.values()[0]));
                eventQueue.add(EventNameHelper.getSurveyEventName(SurveyEvents.values()[0]));
                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Sends survey ids 0, 1 and 2 in one unsubscribe once no survey callbacks remain registered.
     */
    public final void unsubscribeSurvey() {
        try {

            if (IfeService.getSurveyEventCallbackList() != null
                    && IfeService.getSurveyEventCallbackList().getRegisteredCount() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.SURVEYS));
                unsubscribeQueue.addAll(EventNameHelper.getSurveyEventNames(
                        Arrays.asList(0, 1, 2)));
                sendUnsubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes the first three ExConnectEvent values on the first registered ExConnect callback.
     */
    public final void subscribeExConnect() {
        try {
            if (IfeService.getExConnectEventCallbackList() != null
                    && IfeService.getExConnectEventCallbackList().getRegisteredCount() == 1) {
                subscriptions.add(new EventSubscription(0, EventType.EX_CONNECT));
                for (int id : Arrays.asList(0, 1, 2)) {

                    eventQueue.add(EventNameHelper.getExConnectEventName(ExConnectEvent.values()[id]));
                    Log.i(TAG, "put: " + ExConnectEvent.values()[id]);
                }

                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes the same three ExConnect events once none remain registered.
     */
    public final void unsubscribeExConnect() {
        try {
            if (IfeService.getExConnectEventCallbackList() != null
                    && IfeService.getExConnectEventCallbackList().getRegisteredCount() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.EX_CONNECT));
                for (int id : Arrays.asList(0, 1, 2)) {
                    unsubscribeQueue.add(EventNameHelper.getExConnectEventName(ExConnectEvent.values()[id]));
                    Log.i(TAG, "get: " + ExConnectEvent.values()[id]);
                }
                sendUnsubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes crew order ids 0, 1 and 2 on the first registered order status callback.
     */
    public final void subscribeCrewOrder() {
        try {
            if (IfeService.getCrewOrderEventCallbackList() != null
                    && IfeService.getCrewOrderEventCallbackList().getRegisteredCount() == 1) {
                subscriptions.add(new EventSubscription(0, EventType.CREW_ORDER));
                for (int id : Arrays.asList(0, 1, 2)) {
                    eventQueue.add(EventNameHelper.getCrewEventName(CrewEvents.values()[id]));
                    Log.i(TAG, "put: " + CrewEvents.values()[id]);
                }
                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes the same three crew order events once none remain registered.
     */
    public final void unsubscribeCrewOrder() {
        try {
            if (IfeService.getCrewOrderEventCallbackList() != null
                    && IfeService.getCrewOrderEventCallbackList().getRegisteredCount() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.CREW_ORDER));
                for (int id : Arrays.asList(0, 1, 2)) {
                    unsubscribeQueue.add(EventNameHelper.getCrewEventName(CrewEvents.values()[id]));
                    Log.i(TAG, "get: " + CrewEvents.values()[id]);
                }
                sendUnsubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Uses the EPG list taken in the constructor and subscribes EPGEvent.values()[0] on its first
     * registered callback.
     */
    public final void subscribeEpg() {
        try {
            if (epgCallbacks.getRegisteredCount() == 1) {

                Log.v(TAG, "EPG Event subscription");
                subscriptions.add(new EventSubscription(0, EventType.EPG));

                eventQueue.add(EventNameHelper.getEpgEventName(EPGEvent.values()[0]));
                Log.i(TAG, "put: " + EPGEvent.values()[0]);

                sendSubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes the EPG event once no EPG callbacks remain registered.
     */
    public final void unsubscribeEpg() {
        try {
            if (epgCallbacks.getRegisteredCount() == 0) {
                subscriptions.remove(new EventSubscription(0, EventType.EPG));
                unsubscribeQueue.add(EventNameHelper.getEpgEventName(EPGEvent.values()[0]));
                Log.i(TAG, "get: " + EPGEvent.values()[0]);
                sendUnsubscribe();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Returns null before initInstance and after deleteInstance.
     */
    public static SystemEventProxy getInstance() {
        return instance;
    }

    /**
     * Only drops the static reference. The loop, channel and timer keep running until stop ends
     * them.
     */
    public static void deleteInstance() {
        instance = null;
    }

    /**
     * Raw param1 of the latest PA event, not the 0 or 1 sent to listeners, or -1 if no PA event
     * has arrived.
     */
    public final int getPaState() {
        return paState;
    }

}
