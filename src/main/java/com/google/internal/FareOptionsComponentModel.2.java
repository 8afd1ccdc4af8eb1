package com.google.internal;
import aero.panasonic.inflight.services.ifeservice.IfeService;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.ifeservice.FlightDataDecompressionEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataPAEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightDataWeightOnWheelsEventDetail;
import aero.panasonic.inflight.services.ifeservice.FlightMapImageEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.FlightMapImageEventManager;
import aero.panasonic.inflight.services.ifeservice.NetworkConnectivityEventDetail;
import aero.panasonic.inflight.services.ifeservice.SeatPairingEventListenerDetails;
import aero.panasonic.inflight.services.ifeservice.SeatPairingEventManager;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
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
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Runs one selector loop over a single socket channel to the air server on port 50710. Queued
 * commands are sent as a 4-byte header followed by the body. Incoming frames, a 4-byte header
 * followed by JSON, are dispatched by event type to registered remote callbacks.
 */
public class FareOptionsComponentModel implements Runnable {
    public static final String IFlightMapImageCallback;

    /**
     * Header buffer for incoming frames. It is reused for every frame and reset after each header
     * is complete.
     */
    private ByteBuffer Subscriber;
    /**
     * Payload buffer for incoming frames. It starts at 2048 bytes and grows to the largest frame
     * seen so far.
     */
    private ByteBuffer Channel;
    /**
     * Header for the outgoing command. It is rebuilt each time a command is taken from the queue.
     */
    private ByteBuffer formUrl;
    /**
     * The command currently being sent. It stays null until the first command is taken.
     */
    private ByteBuffer startPublisher;

    /**
     * A null channel makes the loop call FlightSegmentComponentContent on the next pass.
     */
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

    /**
     * The loop runs while this is true. It is volatile so a write from another thread is seen by
     * the loop thread.
     */
    public volatile Boolean IFlightMapImageApiStubProxy = Boolean.TRUE;

    /**
     * Together with IMetadataCallbackStub, this makes availability events alternate. Unavailable
     * is sent once per outage, and available only after a write that follows it.
     */
    private boolean onPassengerDataSuccess = false;
    boolean IMetadataCallbackStub = false;

    /**
     * Other threads add commands here. Only the loop thread polls it, and only while holding the
     * lock.
     */
    private ConcurrentLinkedQueue<ByteBuffer> EventListener = new ConcurrentLinkedQueue<>();

    /**
     * True while reading a 4-byte header, false while reading the payload it announces.
     */
    private boolean IPassengerDataCallbackStubProxy = true;
    /**
     * True while the header of the current command is still being written.
     */
    private boolean IfeEventListener = true;
    /**
     * True from taking a command until its body is fully written. While true, no other command is
     * taken.
     */
    private boolean Publisher = false;

    private SocketAddress ILiveTextNewsCallbackDefault = null;

    /**
     * Holds the newest detail per event id. Each handler removes any entry with the same id before
     * adding.
     */
    private ArrayList<EventDetail> IPermissionCheck = null;

    private Timer getChannelName = null;

    TimerTask getChannel = null;

    /**
     * Delay in milliseconds for the NO_OP timer task; 9000 ms is 9 seconds.
     */
    private int isChannel = 9000;

    public int onFlightMapImageResolutionAvailable = -1;

    /**
     * Guards taking a command and setting the in-progress flag. It must be created before run
     * starts.
     */
    private ReentrantLock IParentalControlCallbackStubProxy;

    /**
     * Must be open before run starts. It is closed when the loop ends.
     */
    public Selector SubscriberSubscriberListener;

    @Override
    public void run() {
        Log.v(IFlightMapImageCallback, "System event thread started");
        String airServerHostName = HostNameManager.getAirServerHostName();
        // The host comes from HostNameManager, and the port is fixed at 50710.
        ILiveTextNewsCallbackDefault = new InetSocketAddress(airServerHostName, 50710);

        // Big-endian matches the byte order of the length field in both directions.
        Subscriber = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        formUrl = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
        Channel = ByteBuffer.allocate(2048);
        startPublisher = null;
        stopPublisher = null;

        // Called once before the loop. The loop calls it again when there is no channel, or when
        // the channel is neither connected nor pending.
        FlightSegmentComponentContent();

        while (IFlightMapImageApiStubProxy) {
            try {
                // The 10-second timeout makes the loop re-check the channel state and the command
                // queue even without I/O. Unless something wakes the selector, a newly queued
                // command can wait up to that long.
                SubscriberSubscriberListener.select(10000);
            } catch (IOException ioe) {
                // A failing select ends the loop. The continue re-tests the flag, which is now
                // false, so control goes straight to the shutdown code.
                IFlightMapImageApiStubProxy = false;
                continue;
            }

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

                // A new command is taken only when none is in progress. Starting another while one
                // is partly written would interleave their bytes on the socket. Both the check and
                // the poll happen under the lock, so no other thread can change this state in
                // between.
                if (!EventListener.isEmpty() && !Publisher) {
                    Log.v(IFlightMapImageCallback, "Populate CommandQueue: " + EventListener.peek().limit());
                    startPublisher = EventListener.poll();
                    formUrl.clear();
                    // The outgoing header is the body length as a 16-bit value followed by the
                    // constant 1. A 300-byte command goes out as 01 2C 00 01. The cast keeps only
                    // the low 16 bits, so a command longer than 65535 bytes gets a wrong length
                    // (70000 is sent as 4464). Commands must therefore stay at or below 65535
                    // bytes.
                    formUrl.putShort((short) startPublisher.limit()).putShort((short) 1);
                    // Flip so the write starts from the first header byte.
                    formUrl.flip();
                    // The header goes out before the body.
                    IfeEventListener = true;
                    Publisher = true;
                    SelectionKey key = stopPublisher.keyFor(SubscriberSubscriberListener);
                    // This relies on the channel being registered with this selector, since keyFor
                    // is used directly.
                    key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
                }

                // No longer need to lock at this point, allowing other threads to populate the command queue
                IParentalControlCallbackStubProxy.unlock();
            } else if (stopPublisher != null && !stopPublisher.isConnectionPending()) {
                // Create a new channel if the current one is disconnected
                FlightSegmentComponentContent();
            }

            // The selector never removes keys from this set by itself. The set is cleared after
            // each pass so the same events are not handled twice.
            Set<SelectionKey> selectedKeys = SubscriberSubscriberListener.selectedKeys();
            Iterator<SelectionKey> iter = selectedKeys.iterator();
            while (iter.hasNext()) {
                SelectionKey key = iter.next();
                try {
                    Log.v(IFlightMapImageCallback, "handleIO : isConnectable = " +
                            key.isConnectable() + ", isReadable " +
                            key.isReadable() + ", isWritable " +
                            key.isWritable());
                    if (key.isConnectable()) {
                        try {
                            // Started as a non-blocking connection.  Complete.
                            // Remove connect op and leave read or write op.
                            if (stopPublisher != null && stopPublisher.finishConnect()) {
                                getDescriptor(key);
                                // Dropping OP_CONNECT once the connection is complete stops the
                                // selector from reporting the key as connectable again.
                                key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                                Log.d(IFlightMapImageCallback, "connected.");
                            } else {
                                Log.d(IFlightMapImageCallback, "Not yet connected.");
                            }
                        } catch (IOException ioe) {
                            Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 1");
                            // Every connect failure is rethrown as IOException so the outer catch
                            // runs the shared lost-connection handling.
                            throw new IOException();
                        } catch (Exception e) {
                            Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 2");
                            // Non-I/O failures are turned into IOException too, for the same
                            // reason.
                            throw new IOException();
                        }
                        // A key that just finished connecting is not also handled for read or
                        // write in this pass.
                        continue;
                    } else if (key.isReadable()) {
                        Log.v(IFlightMapImageCallback, " Read Event received mIsReadingHeader=" + IPassengerDataCallbackStubProxy);
                        if (IPassengerDataCallbackStubProxy) {
                            try {
                                // Reads accumulate in the header buffer across events, so a header
                                // split over several packets is completed over several reads. A
                                // return of -1 means an orderly close by the peer.
                                if (stopPublisher != null && stopPublisher.read(Subscriber) == -1) {
                                    // End of stream: the server closed the connection
                                    Log.v(IFlightMapImageCallback, "TEST-ISSUE : IN HERE 4");
                                    Log.v(IFlightMapImageCallback, "onDisconnect()");
                                    PassengerMealReviewComponentModelCompanion();
                                    childSerializers(false);
                                    // Skip the header check, because the buffer may be incomplete
                                    // after the disconnect.
                                    continue;
                                }
                            } catch (IOException ioe) {
                                // The unavailable event is sent only once per outage.
                                // IMetadataCallbackStub stays true until a later successful write
                                // clears it at the available-event step. Unlike the end-of-stream
                                // branch there is no continue here, so execution goes on to the
                                // header check.
                                if (!IMetadataCallbackStub) {
                                    onPassengerDataSuccess = false;
                                    IMetadataCallbackStub = true;
                                    NetworkConnectivityEventDetail networkConnectivityEventDetail = new NetworkConnectivityEventDetail();
                                    networkConnectivityEventDetail.state = false;
                                    networkConnectivityEventDetail.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                                    Log.d(IFlightMapImageCallback, "Send network unavailable event");

                                    // Any earlier entry with the same event id is removed first,
                                    // so the list holds at most one detail per id and always the
                                    // newest.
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

                                Subscriber.flip();
                                // Only the first two header bytes carry the payload length, read
                                // as unsigned. For example, 0x01 0x2C gives 300, and 0xFF 0xFF
                                // gives 65535 rather than -1. The last two header bytes are read
                                // but ignored.
                                size = Subscriber.getShort() & 0xffff;
                                // Reset the header buffer for the next frame. After clear the
                                // limit already equals the capacity of 4.
                                Subscriber.clear();
                                Subscriber.limit(4);

                                // Ensure that payload buffer is large enough
                                if (Channel.capacity() < size) {
                                    Channel = ByteBuffer.allocate(size);
                                }
                                Channel.clear();
                                // Limiting the buffer to the frame size makes the read stop
                                // exactly at the frame boundary, so the next frame's header stays
                                // in the socket. A size of 0 leaves nothing to read, and the empty
                                // payload is only processed on the next readable event.
                                Channel.limit(size);

                                // Following reads go into the payload buffer until the frame is
                                // complete.
                                IPassengerDataCallbackStubProxy = false;
                            }
                        } else {
                            Log.v(IFlightMapImageCallback, " Reached here 3");
                            try {
                                Log.v(IFlightMapImageCallback, " Reached here 4");
                                // Like the header, the payload can arrive over several readable
                                // events. The position keeps track of how much has been read so
                                // far.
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
                                // Switch back to header mode before parsing. A malformed payload
                                // then cannot stall the framing, and the next read starts a new
                                // frame.
                                IPassengerDataCallbackStubProxy = true;

                                // Flip so the decoder sees the bytes from 0 up to the frame size.
                                Channel.flip();

                                // A null result drops the message without dispatching it.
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
                                        // The case numbers below are the ordinal of the enum
                                        // constant that FareOptionsComponentContentserializer
                                        // returns for the event name. Reordering or inserting
                                        // constants in that enum changes which handler runs. The
                                        // cases are deliberately not in numeric order, so check
                                        // the number rather than the position when adding one.
                                        eventId = FareOptionsComponentContentserializer.FareOptionDetailsComponentContentCompanion(eventName).ordinal();
                                        switch (eventId) {
                                            case 1:
                                                FareOptionDetailsComponentModelserializer(json);
                                                break;

                                            case 2:
                                                // Flight map image event
                                                try {
                                                    JSONObject eventData = new JSONObject(json);
                                                    Iterator<FlightMapImageEventListenerDetails> listenerDetails =
                                                            mFlightMapImageEventManager.getListenerDetails().iterator();
                                                    while (listenerDetails.hasNext()) {
                                                        FlightMapImageEventListenerDetails listenerDetail = listenerDetails.next();
                                                        try {
                                                            Log.i(IFlightMapImageCallback, "Sending FlightmapImage update to listener: " + listenerDetail.getRefId() +
                                                                    " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                            // A listener whose call fails is unsubscribed by its
                                                            // ref id. The loop then goes on to the remaining
                                                            // listeners.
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
                                                    Iterator<SeatPairingEventListenerDetails> listenerDetails =
                                                            IParentalControlCallback.getListenerDetails(FareOptionsComponentContentserializer.FareOptionDetailsComponentModel(eventData.optString("event_name", "")).ordinal()).iterator();
                                                    while (listenerDetails.hasNext()) {
                                                        SeatPairingEventListenerDetails listenerDetail = listenerDetails.next();
                                                        try {
                                                            listenerDetail.getCallback().onSeatEvent(FareOptionsComponentContentserializer.FareOptionDetailsComponentModel(eventData.optString("event_name", "core.")).ordinal(), eventData.optString("data", ""));
                                                        } catch (RemoteException rex) {
                                                            // A seat-pairing listener whose call fails is
                                                            // removed together with all its subscribed events.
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

                                                    onMetadataError = IfeService.getSystemServiceCallbackList();
                                                    // Every beginBroadcast must be paired with
                                                    // finishBroadcast, which the finally block does.
                                                    // RemoteCallbackList throws IllegalStateException
                                                    // when a broadcast is started while another is
                                                    // active on the same list, or finished when none was
                                                    // started.
                                                    int n = onMetadataError.beginBroadcast();

                                                    for (int i = 0; i < n; i++) {
                                                        try {
                                                            Log.i(IFlightMapImageCallback, "Sending System Service update to listener: " + onMetadataError.getBroadcastItem(i) + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                            ((ISystemServiceEventCallback) onMetadataError.getBroadcastItem(i)).onSystemServiceEventUpdate(eventData.optString("data", ""));
                                                        } catch (RemoteException | IllegalStateException rex) {
                                                            Log.e(IFlightMapImageCallback, "Error occured while sending System service update to listener. " + rex.getMessage());
                                                            try {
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
                                                    // The list is fetched again for begin, each item and
                                                    // finish. Broadcast state is held per
                                                    // RemoteCallbackList, so every one of these calls
                                                    // must return the same instance.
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

                                                    // RemoteException is not caught per listener here.
                                                    // The first failing listener ends the loop, and the
                                                    // remaining listeners get no update for this event.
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
                                                RemoteCallbackList catalogUpdateCallback = IfeService.getShoppingUpdateEventCallbackList();
                                                // If no shopping list is returned, the event is
                                                // dropped.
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

                                                    for (int i = 0; i < n; i++) {
                                                        try {
                                                            Log.i(IFlightMapImageCallback, "Sending connecting gate info changed update to listener: " + ILiveTextNewsCallbackStub.getBroadcastItem(i) + " for event_name: " + eventData.optString("event_name", "") + ", data: " + eventData.optString("data", ""));
                                                            ((IConnectingGateInfoChangedCallback) ILiveTextNewsCallbackStub.getBroadcastItem(i)).onConnectingGateInfoChangedEvent(eventData.toString());

                                                        } catch (RemoteException | IllegalStateException rex) {
                                                            Log.e(IFlightMapImageCallback, "Error occured while sending connecting gate changed update to listener. " + rex.getMessage());
                                                            try {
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
                                                // optString returns an empty string, not null, when
                                                // data is absent.
                                                String crewOrderData = jsonObject.optString("data");
                                                RemoteCallbackList crewOrderCallback = IfeService.getCrewOrderEventCallbackList();
                                                if (crewOrderCallback == null) {
                                                    break;
                                                }

                                                try {
                                                    int n = crewOrderCallback.beginBroadcast();
                                                    for (int i = 0; i < n; i++) {
                                                        // Empty or missing data skips every listener, but
                                                        // the broadcast is still started and finished.
                                                        if (crewOrderData == null || crewOrderData.isEmpty()) {
                                                            continue;
                                                        }
                                                        IOrderStatusChangedCallback callback = (IOrderStatusChangedCallback) crewOrderCallback.getBroadcastItem(i);
                                                        try {
                                                            JSONObject jsonData = new JSONObject(crewOrderData);
                                                            if (jsonData.has("param1")) {
                                                                // The value under param1 is itself a JSON string and
                                                                // is parsed a second time to reach params.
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
                                                    int n = exConnectEventCallback.beginBroadcast();
                                                    for (int i = 0; i < n; i++) {
                                                        IExConnectEventCallback callback = (IExConnectEventCallback) exConnectEventCallback.getBroadcastItem(i);
                                                        // Every ExConnect listener gets the same id and
                                                        // data. If data is absent, it is sent as an empty
                                                        // string.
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
                                                    // A payload that is valid JSON but not an object
                                                    // fails this cast. The ClassCastException is caught
                                                    // below and the event is dropped.
                                                    JSONObject eventObject = (JSONObject) new JSONTokener(json).nextValue();
                                                    // System events use a second mapping,
                                                    // FareOptionsComponentContent, and its ordinal is
                                                    // compared with the SystemV1Events numbers. The two
                                                    // orderings must agree, or events land in the wrong
                                                    // branch.
                                                    int systemEventId = FareOptionsComponentContentserializer.FareOptionsComponentContent(eventObject.optString("event_name", "")).ordinal();
                                                    Log.d(IFlightMapImageCallback, "System Events received." + FareOptionsComponentContentserializer.FareOptionsComponentContent(eventObject.optString("event_name", "")));
                                                    // A missing data object is replaced by an empty one,
                                                    // so the optInt and optString defaults below apply
                                                    // instead of throwing.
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
                                                        // The last PA state is also kept in a public field.
                                                        // It stays -1 until the first PA event arrives.
                                                        onFlightMapImageResolutionAvailable = ((FlightDataPAEventDetail) detail).state;
                                                        Log.d(IFlightMapImageCallback, "PA state received: " + ((FlightDataPAEventDetail) detail).state);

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
                                                        // A missing param1 is passed on as 0.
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
                                                        Log.d(IFlightMapImageCallback, "NO_OP event received");

                                                        // A TimerTask can be scheduled only once, so every
                                                        // NO_OP cancels the pending task and builds a fresh
                                                        // one. At most one task is then pending, and each
                                                        // NO_OP pushes it back by the full delay.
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
                                                        // With no timer set, NO_OP only replaces the task
                                                        // and schedules nothing.
                                                        if (getChannelName != null) {
                                                            getChannelName.schedule(getChannel, isChannel);
                                                        }

                                                        // This break leaves the case, so NO_OP never reaches
                                                        // the getDescriptor call below.
                                                        break;
                                                    } else {
                                                        // An unrecognised system event still reaches
                                                        // getDescriptor, but with a null detail.
                                                        detail = null;
                                                    }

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
                        // A connected socket is almost always writable. Leaving OP_WRITE set with
                        // nothing to send would make select return at once on every pass.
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
                            // The body is not started on the same event. It begins on the next
                            // writable event, after the header has fully gone out.
                            continue;
                        }

                        Log.v(IFlightMapImageCallback, "Output Buffer limit: " + startPublisher.limit());
                        Log.v(IFlightMapImageCallback, "Bytes remaining: " + startPublisher.remaining());

                        int bytes_written = 0;
                        try {
                            if (stopPublisher != null) {
                                // A write may send only part of the body. The unsent bytes stay
                                // between position and limit and go out on later writable events.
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

                        // Only once the whole body has gone out are the flags reset. The next
                        // queued command is then taken at the top of the next loop pass, not here.
                        if (!startPublisher.hasRemaining()) {
                            // No more data to write; remove OP_WRITE
                            IfeEventListener = true;
                            Publisher = false;
                            startPublisher.clear();
                            key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);

                            Log.v(IFlightMapImageCallback, "bytes_written: " + bytes_written + "mSendNetworkAvailable: " + onPassengerDataSuccess + " mSendNetworkUnAvailable: " + IMetadataCallbackStub);
                            // The available event is sent only after an earlier unavailable event
                            // and a write of more than zero bytes. Both flags start false, so no
                            // available event is ever sent before the first outage.
                            if (bytes_written > 0 && !onPassengerDataSuccess && IMetadataCallbackStub) {
                                onPassengerDataSuccess = true;
                                IMetadataCallbackStub = false;
                                Log.d(IFlightMapImageCallback, "Network available event received");
                                NetworkConnectivityEventDetail networkConnectivityEventDetail = new NetworkConnectivityEventDetail();
                                networkConnectivityEventDetail.state = true;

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
                        onPassengerDataSuccess = false;
                        IMetadataCallbackStub = true;
                        NetworkConnectivityEventDetail networkConnectivityEventDetail = new NetworkConnectivityEventDetail();
                        networkConnectivityEventDetail.state = false;
                        networkConnectivityEventDetail.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        Log.d(IFlightMapImageCallback, "Send network unavailable event");

                        // As elsewhere, the network entry replaces any earlier one with the same
                        // id.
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
            // Cleared here, after all keys have been handled, because the selector does not remove
            // handled keys.
            selectedKeys.clear();
        }
        Log.d(IFlightMapImageCallback, "SystemV1Events client stopped.");
        // Cancel and purge the timer on exit, so a NO_OP task still pending cannot outlive the
        // client.
        if (getChannelName != null) {
            getChannelName.cancel();
            getChannelName.purge();
        }
        // Disconnect handling also runs on normal shutdown, not only on errors.
        PassengerMealReviewComponentModelCompanion();

        try {
            // Closing the selector also deregisters any key still attached to it.
            SubscriberSubscriberListener.close();
        } catch (IOException ioe) {
            // Don't care.  We're shutting down.
        }

    }

}
