/*
 * Connects an app to a seat data service through Android service binding and carries seat-pairing
 * and remote-control traffic to and from it. Callers build request objects, and sendMessage queues
 * them until the service connects. RequestThread then wraps each one in a Message that
 * RequestHandler runs on a background looper; the handler calls the service API and files the
 * returned request id in pendingRequests. The service answers through an ISeatCallback, whose
 * success or error is matched back to its request by that id and delivered on the same looper.
 * Events pushed from the seat come in through SeatEventController and are routed by message type
 * to the registered listeners, while PairingState holds the pairing status and tells listeners
 * when it changes; NFC pairing opens a reader activity, gets tags through the observed NfcData,
 * decodes a passcode from the tag and pairs with it.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable;
import aero.panasonic.inflight.services.seatpairing.model.RCMessage;
import aero.panasonic.inflight.services.seatpairing.nfc.NfcReadActivity;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observes NfcData, so each scanned tag or NFC error reaches update(); all other work is driven by
 * the public methods and by the service connection.
 */
class SeatController implements Observer {
    private static final String TAG = "SeatController";
    static final String ACTION_STOP_LISTEN_TO_NFC = "aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC";
    protected PairingState pairingState;
    private SeatPairingV1.NfcPairingCompleteListener nfcPairingCompleteListener;
    private Context appContext;
    private SeatServiceConnection seatConnection;
    /**
     * Registration id for this controller with the data service: set to hashCode() in the
     * constructor, then passed to registerSeatPairing, to unregisterSeatPairing and to every API
     * call.
     */
    private int requestMessageId;
    /**
     * Requests already handed to the service, keyed by the request id the service returned; the
     * service callbacks remove their entry by that id. onStop sets this to null.
     */
    private Map<String, SeatRequest<?>> pendingRequests;
    private RequestThread requestThread;
    /**
     * Hold the seat number and the second argument of startListeningforNfcPairing until a tag is
     * read and pairWithNfcPasscode uses them.
     */
    private String pendingPasscode;
    private String pendingSeatNumber;
    private SeatPairingV1.SeatPairingStatusChangedListener pairingStatusChangedListener;
    private SeatRemoteControlV1.SeatKeyEventErrorListener keyEventErrorListener;
    private SeatPairingV1.SeatPairingInitiatePairRejectedListener initiatePairRejectedListener;
    private SeatRemoteControlEventUpdate remoteControlEventListener;
    private SeatLoginChangedSeatControlListener loginChangedListener;
    private SeatEventController.SeatEventListener seatEventListener;
    private SeatEventController seatEventController;
    /**
     * Requests made before the service connects; onServiceConnected sends them in order and then
     * clears the list.
     */
    private List<SeatRequest<?>> queuedRequests;
    private IDataApi seatDataApi;
    /**
     * True only between a successful onServiceConnected and the next onServiceDisconnected;
     * sendMessage reads it to choose between queuing a request and dispatching it.
     */
    private boolean remoteControlCommandDataError;
    private RemoteMediaQueueSeatControllListener remoteMediaQueueListener;
    private FavoritesTransferSeatControllListener favoritesTransferListener;

    public SeatController(Context context) {
        this.remoteControlCommandDataError = false;
        this.pendingRequests = new HashMap<>();
        this.requestMessageId = 0;
        this.seatDataApi = null;
        // Receives events pushed from the seat. Each payload is a JSON object whose message field
        // is itself a JSON string holding id, type and, for remote messages, a payload string.
        this.seatEventListener = new SeatEventController.SeatEventListener() {
            @Override
            public final void onSeatEventUpdate(int id, String messagePayload) {
                if (messagePayload != null) {
                    try {
                        // Example: a payload whose message string is
                        // {"id":"7","type":"unpair_notify"} unwraps to the type unpair_notify,
                        // which upper-cases to UNPAIR_NOTIFY and resets the pairing.
                        JSONObject messageJson = new JSONObject(messagePayload);
                        String message = messageJson.optString("message");
                        if (message == null || message.isEmpty()) {
                            Log.e(SeatController.TAG, "Message received is empty");
                            return;
                        }

                        messageJson.optString("message_digest");
                        // A parse failure here or in the outer object falls to the outer catch,
                        // which only logs it.
                        final JSONObject msgBody = new JSONObject(message);
                        String id1 = msgBody.optString("id");
                        final String msgType = msgBody.optString("type");
                        if (id1 == null || msgType == null) {
                            return;
                        }

                        int n = -1;
                        // Type matching ignores case. The switch picks a branch by the hash of the
                        // upper-cased type, and the equals check confirms the name; an unknown
                        // type returns with nothing done.
                        switch (msgType.toUpperCase().hashCode()) {
                            case -798117867:
                                if (!msgType.toUpperCase().equals("UNPAIR_NOTIFY")) return;
                                n = 1;
                                break;
                            case -27770848:
                                if (!msgType.toUpperCase().equals("REJECT_INITIATE_PAIR")) return;
                                n = 2;
                                break;
                            case -198280978:
                                if (!msgType.toUpperCase().equals("REMOTE_MESSAGE")) return;
                                n = 0;
                                break;
                            default:
                                return;
                        }

                        // 0 is a remote-control message, 1 an unpair notice and 2 a rejected
                        // initiate-pair.
                        switch (n) {
                            case 0:
                                try {
                                    Log.d(SeatController.TAG, "Remote Control Message Rec.: " + msgBody.getString("payload"));
                                } catch (JSONException e) {
                                    Log.e(SeatController.TAG, "Remote Control Message Rec.: " + msgBody.toString());
                                    Log.exception(e);
                                }

                                if (!msgBody.has("payload")) {
                                    Log.e(SeatController.TAG, "Remote Control Message payload empty");
                                    return;
                                }

                                // The payload is another JSON string. If it fails to parse, args
                                // stays null and is still passed to RCMessage.
                                JSONObject args = null;
                                try {
                                    args = new JSONObject(msgBody.getString("payload"));
                                } catch (JSONException e) {
                                    Log.exception(e);
                                }

                                RCMessage rcMsg;
                                try {
                                    rcMsg = new RCMessage(args);
                                } catch (JSONException e) {
                                    Log.e(SeatController.TAG, "Failed parsing Remote Control Message, please check that it contains all req fields");
                                    Log.exception(e);
                                    return;
                                }

                                // A fault reply reaches the key-event error listener only when its
                                // code is 4008, given as a string or a number; every other fault
                                // is dropped.
                                if (rcMsg.isFaultResponse()) {
                                    final JSONObject fault = rcMsg.fault;
                                    if (keyEventErrorListener != null) {
                                        if (fault.has("code")) {
                                            if (fault.optString("code").equals("4008") ||
                                                    fault.optInt("code") == 4008) {
                                                keyEventErrorListener.onKeyEventError(SeatRemoteControlV1.KeyEventError.ERROR_KEY_EVENT_DROPPED);
                                            }
                                        }
                                    }
                                    return;
                                }

                                // A property update goes to one listener only: now_playing wins
                                // over remote_media_queue when both keys are present.
                                if (rcMsg.isSetProperty()) {
                                    final JSONObject arg = rcMsg.args;
                                    if (arg.has("now_playing")) {
                                        if (remoteControlEventListener != null) {
                                            remoteControlEventListener.onSeatRemoteControlEventUpdate(arg);
                                        }
                                    } else if (arg.has("remote_media_queue") &&
                                            remoteMediaQueueListener != null) {
                                        remoteMediaQueueListener.onSetProperty(arg);
                                    }
                                    return;
                                }

                                // The remaining checks run in order and the first match consumes
                                // the message: media-queue events, then favourites-list events,
                                // then seat login events. Anything else is ignored.
                                if (rcMsg.isMediaQueueEvent()) {
                                    if (remoteMediaQueueListener != null) {
                                        remoteMediaQueueListener.onEventFromSeat(rcMsg.args);
                                    }
                                    return;
                                }

                                if (!rcMsg.isFavListEvent()) {
                                    if (rcMsg.isSeatLoginEvent()) {
                                        JSONObject rcMsgArgs = rcMsg.args;
                                        if (loginChangedListener != null) {
                                            loginChangedListener.onLoginEventFromSeat(rcMsgArgs);
                                        }
                                    }
                                    return;
                                }

                                if (favoritesTransferListener != null) {
                                    favoritesTransferListener.onEventFromSeat(rcMsg.args);
                                }
                                return;
                            case 1:
                                // The seat ended the pairing, so local state is cleared and all
                                // listeners are told NOT_PAIRED.
                                pairingState.resetPairing();
                                return;
                            case 2:
                                // A missing seat_number reaches the listener as an empty string.
                                String seatNumber = msgBody.optString("seat_number", "");
                                if (initiatePairRejectedListener != null) {
                                    initiatePairRejectedListener.onSeatPairingInitiatePairRejected(seatNumber);
                                    return;
                                } else {
                                    return;
                                }

                            default:
                                return;
                        }
                    } catch (JSONException e) {
                        Log.exception(e);
                    }
                }
            }

            @Override
            public final void onConnectionReset() {
                Log.v(SeatController.TAG, "seatController.onConnectionReset()");
                resetQueuedRequests(SeatController.this);
            }
        };

        // With a null context only the listener and the fields above are set. appContext, the
        // request thread, the queue and pairingState stay null, and later calls rely on them.
        if (context == null) {
            Log.e(SeatController.TAG, "Context is null. Please provide valid context");
            return;
        }

        this.appContext = context.getApplicationContext();
        this.requestMessageId = this.hashCode();
        this.queuedRequests = new ArrayList<>();
        this.seatConnection = new SeatServiceConnection();
        // The request thread starts at once; messages posted before its looper is ready are
        // buffered inside it.
        this.requestThread = new RequestThread(this.seatConnection);
        this.requestThread.start();
        this.pairingState = new PairingState();
        // Events from the seat flow through this controller into seatEventListener.
        this.seatEventController = new SeatEventController(this.appContext, this.seatEventListener);
        this.seatConnection = new SeatServiceConnection();
        Intent intent1 = new Intent();
        intent1.putExtra("data", "seatpairing");
        intent1.setComponent(new ComponentName("aero.panasonic.inflight.app.seatback", "aero.panasonic.inflight.services.service.IfeDataService"));
        Intent intent2 = new Intent("aero.panasonic.inflight.local.service");
        intent2.putExtra("data", "seatpairing");
        intent2.setComponent(new ComponentName(this.appContext.getPackageName(), "aero.panasonic.inflight.services.service.IfeDataService"));
        // Try the seatback app's data service first, then one inside this package.
        if (this.appContext.bindService(intent1, this.seatConnection, 73)) {
            Log.v(TAG, "bind to remote service");
        } else if (this.appContext.bindService(intent2, this.seatConnection, 73)) {
            Log.v(TAG, "bind to local service");
        } else {
            Log.e(TAG, "bind error");
        }
        // This first status query is queued, because the service is not yet connected, and it goes
        // out when onServiceConnected flushes the queue.
        if (this.pairingState != null) {
            this.sendMessage(new PairStatusRequest(this, null));
        }

        // From here on, each NfcData change calls update().
        NfcData.getInstance().addObserver(this);
    }

    /**
     * Returns NFC_UNAVAILABLE when the device has no adapter or the adapter is off. Otherwise it
     * stores the arguments and opens the reader activity in a new task; the outcome arrives later
     * through the NFC pairing listener.
     */
    public final SeatPairingV1.Status startListeningforNfcPairing(String seatNumber, String ffn) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this.appContext);
        if (adapter == null || !adapter.isEnabled()) {
            return SeatPairingV1.Status.SEAT_PAIRING_RESULT_NFC_UNAVAILABLE;
        }

        // Each call overwrites these, so a read tag always pairs using the most recent values.
        this.pendingSeatNumber = seatNumber;
        this.pendingPasscode = ffn;
        Intent intent = new Intent(this.appContext, NfcReadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.appContext.startActivity(intent);
        return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
    }

    /**
     * Broadcasts ACTION_STOP_LISTEN_TO_NFC; nothing here checks whether listening was ever
     * started.
     */
    public final void stopListeningForNfcPairing() {
        this.appContext.sendBroadcast(new Intent("aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC"));
    }

    /**
     * Pairs with a passcode read from a tag. The arguments map as: the passcode, an empty ffn, the
     * stored seat number, and the stored second argument of startListeningforNfcPairing in the
     * firstName slot. The outcome is forwarded to the NFC pairing listener if one is set.
     */
    public final void pairWithNfcPasscode(String passcode) {
        this.pairWithPasscode(passcode, "", this.pendingSeatNumber, this.pendingPasscode, new SeatPairingV1.SeatPairingCompleteListener() {
            @Override
            public final void onSeatPairingError(SeatPairingV1.Error error) {
                if (SeatController.this.nfcPairingCompleteListener != null) {
                    SeatController.this.nfcPairingCompleteListener.onNfcPairingError(error);
                }

            }

            @Override
            public final void onSeatPairingComplete() {
                if (SeatController.this.nfcPairingCompleteListener != null) {
                    SeatController.this.nfcPairingCompleteListener.onNfcPairingComplete();
                }

            }
        });
    }

    /**
     * Rejects a null or empty seat number with INVALID_PARAMS. Otherwise NFC is offered as a
     * pairing mode only when an adapter is present and enabled, so the mode list may be empty, and
     * QUEUED is returned before any reply arrives.
     */
    final SeatPairingV1.Status initiatePairingWithSeatNumber(String seatNumber, String firstName, String lastName, SeatPairingV1.SeatInitiatePairingCompleteListener seatInitiatePairingCompleteListener) {
        if (seatNumber != null && !seatNumber.isEmpty()) {
            Log.i(TAG, "Processing Initiate Seat Pairing request");
            List<String> modesList = new ArrayList<>();
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this.appContext);
            if (adapter != null && adapter.isEnabled()) {
                modesList.add(SeatPairingV1.PairingMode.NFC.name());
            }

            new InitiatePairingRequest(this, seatNumber, firstName, lastName, modesList, seatInitiatePairingCompleteListener).execute();
            return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
        } else {
            Log.e(TAG, "Seat Number missing in pair request");
            return SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
    }

    /**
     * Only logs when the request thread is missing, which is the case after onStop or with a null
     * context.
     */
    final void sendMessage(SeatRequest<?> request) {
        Log.d(SeatController.TAG, "executeRequest()");
        if (null != this.requestThread) {
            // Requests are held back until the data service is bound.
            if (this.remoteControlCommandDataError) {
                this.requestThread.sendRequestToHandler(request);
            } else {
                this.queuedRequests.add(request);
            }
        } else {
            Log.e(SeatController.TAG, "Request Handler Thread is not created.");
        }

    }

    /**
     * Reads the paired flag, not the pair status; returns false once onStop has cleared
     * pairingState.
     */
    final boolean isPaired() {
        return this.pairingState != null && this.pairingState.isPaired();
    }

    /**
     * Reads pairingState directly, so it needs a controller that was built with a context and has
     * not been stopped.
     */
    final SeatPairingV1.PairStatus getPairStatus() {
        return this.pairingState.getPairStatus();
    }

    /**
     * A null or empty passcode gives INVALID_PARAMS and sends nothing; the other arguments are
     * passed on unchecked.
     */
    final SeatPairingV1.Status pairWithPasscode(String passcode, String ffn, String seatNumber, String firstName, SeatPairingV1.SeatPairingCompleteListener seatPairingCompleteListener) {
        if (passcode != null && !passcode.isEmpty()) {
            new PairingWithPasscodeRequest(this, ffn, passcode, seatNumber, firstName, seatPairingCompleteListener).execute();
            return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
        } else {
            return SeatPairingV1.Status.SEAT_PAIRING_RESULT_INVALID_PARAMS;
        }
    }

    /**
     * Sends the unpair request whenever pairingState exists, whether or not the paired flag is
     * set, using the stored allItems string. NOT_PAIRED comes back only when pairingState is null.
     */
    final SeatPairingV1.Status unpairFromSeat(SeatPairingV1.SeatUnPairingCompleteListener unPairingCompleteListener) {
        if (this.pairingState == null) {
            return SeatPairingV1.Status.SEAT_PAIRING_RESULT_NOT_PAIRED;
        } else {
            String unpairParcelable = this.pairingState.getAllItems();
            new UnpairRequest(this, unpairParcelable, unPairingCompleteListener).execute();
            return SeatPairingV1.Status.SEAT_PARING_RESULT_QUEUED;
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        Log.d(SeatController.TAG, "update since NfcData change");
        NfcData nfcData = (NfcData) observable;
        if (nfcData.getError() != null) {
            if (this.nfcPairingCompleteListener != null) {
                this.nfcPairingCompleteListener.onNfcPairingError(nfcData.getError());
                this.appContext.sendBroadcast(new Intent(SeatController.ACTION_STOP_LISTEN_TO_NFC));
            }
        } else {
            (new NfcReadTask()).execute(new Tag[]{nfcData.getTag()});
        }
    }

    /**
     * The four senders below differ only in the request type, which later picks the service API
     * call in sendRequestToApi.
     */
    protected final SeatMediaRemoteController.Status sendGetSeatServiceCapabilityRequest(String payload, SyncRemoteControlMessageListener listener) {
        return this.sendRemoteMessage(payload, RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY, listener);
    }

    protected final SeatMediaRemoteController.Status sendSyncRemoteMessage(String payload, SyncRemoteControlMessageListener listener) {
        return this.sendRemoteMessage(payload, RequestType.REQUEST_REMOTE_MESSAGE_SYNC, listener);
    }

    protected final SeatMediaRemoteController.Status sendAsyncRemoteMessage(String payload, AsyncRemoteControlMessageListener listener) {
        return this.sendRemoteMessage(payload, RequestType.REQUEST_REMOTE_MESSAGE_ASYNC, listener);
    }

    protected final SeatMediaRemoteController.Status sendCrewMessage(String payload, SyncRemoteControlMessageListener listener) {
        return this.sendRemoteMessage(payload, RequestType.REQUEST_CREW_MESSAGE_SYNC, listener);
    }

    /**
     * Sends only while paired. The payload must parse as JSON; the parsed copy serves as a check
     * and for logging, and the original string is what gets sent. A parse or other failure returns
     * STATUS_INTERNAL_ERROR without telling the listener. When not paired, the listener gets
     * DATA_ERROR_NOT_PAIRED and the method returns STATUS_NOT_PAIRED.
     */
    private SeatMediaRemoteController.Status sendRemoteMessage(String payload, RequestType requestType, RemoteControlMessageListener listener) {
        SeatMediaRemoteController.Status ret = SeatMediaRemoteController.Status.STATUS_INTERNAL_ERROR;
        if (this.isPaired()) {
            try {
                Log.d(SeatController.TAG, "**GET STRING**Remote Control Message Rec.: " + payload);
                JSONObject msgPayload = new JSONObject(payload);
                Log.d(SeatController.TAG, "* sending RMC message: " + msgPayload.toString(4));
                new RemoteControlMessageRequest(this, payload, requestType, listener).execute();
                ret = SeatMediaRemoteController.Status.STATUS_QUEUED;
            } catch (Exception e) {
                Log.exception(e);
            }
        } else {
            if (listener != null) {
                listener.onSeatRemoteControlCommandSendError(DataError.DATA_ERROR_NOT_PAIRED);
            }

            ret = SeatMediaRemoteController.Status.STATUS_NOT_PAIRED;
        }

        return ret;
    }

    /**
     * Releases everything in order: it stops observing NFC, drops queued handler messages, ends
     * the thread, unregisters and unbinds from the service, then releases the event link. Each
     * block checks and nulls its own field, so a repeat call skips whatever is already released.
     */
    final void onStop() {
        Log.v(TAG, "SeatController stopped");
        NfcData.getInstance().deleteObserver(this);
        if (this.requestThread != null) {
            // Queued messages are removed before quit, so none of them run after shutdown has
            // begun.
            this.requestThread.clearHandler();
            this.requestThread.quit();
            this.requestThread = null;
        }

        // Unregistering needs the live API, so it happens before unbinding.
        if (this.seatConnection != null) {
            Log.v(TAG, "unregister()");
            if (this.seatDataApi != null) {
                try {
                    this.seatDataApi.unregisterSeatPairing(this.requestMessageId);
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(TAG, e.toString());
                }
            }

            this.appContext.unbindService(this.seatConnection);
            this.seatConnection = null;
            // pendingRequests becomes null here; the service callbacks check for null and drop
            // late replies.
            this.pairingState = null;
            this.pendingRequests = null;
        }

        if (this.seatEventController != null) {
            this.seatEventController.unbind();
            this.seatEventController = null;
            this.remoteControlEventListener = null;
        }

        this.initiatePairRejectedListener = null;
        this.pairingStatusChangedListener = null;
        this.appContext.sendBroadcast(new Intent("aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC"));
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.onStop();
    }

    /**
     * Static helper used by the event listener's onConnectionReset; it asks for the pairing status
     * again unless the controller has been stopped.
     */
    static void resetQueuedRequests(SeatController seatController) {
        if (seatController.pairingState != null) {
            seatController.sendMessage(new PairStatusRequest(seatController, null));
        }
    }

    /**
     * Sets the favourites-transfer listener, which gets favourites-list events and a connection
     * reset on each status change.
     */
    public final void setSeatServiceCapabilitiesListener(FavoritesTransferSeatControllListener listener) {
        this.favoritesTransferListener = listener;
    }

    /**
     * Sets the listener that is told through onSeatPairingStatusChange whenever notifyStatus runs.
     */
    public final void setSeatDataErrorListener(SeatPairingV1.SeatPairingStatusChangedListener listener) {
        this.pairingStatusChangedListener = listener;
    }

    /**
     * Sets the listener that is told, with the seat number, when the seat rejects an
     * initiate-pair.
     */
    public final void setSeatRemoteControlEventListener(SeatPairingV1.SeatPairingInitiatePairRejectedListener listener) {
        this.initiatePairRejectedListener = listener;
    }

    /**
     * Only a fault with code 4008 reaches this listener.
     */
    protected final void setSeatKeyEventErrorListener(SeatRemoteControlV1.SeatKeyEventErrorListener listener) {
        this.keyEventErrorListener = listener;
    }

    protected final PairingState getPairingState() {
        return this.pairingState;
    }

    /**
     * Sets remoteControlEventListener, which receives now_playing property updates and each pair
     * status change.
     */
    protected final void setLoginEventListener(SeatRemoteControlEventUpdate listener) {
        this.remoteControlEventListener = listener;
    }

    public final void setRemoteMediaQueueListener(RemoteMediaQueueSeatControllListener listener) {
        this.remoteMediaQueueListener = listener;
    }

    public final void setLoginChangedListener(SeatLoginChangedSeatControlListener listener) {
        this.loginChangedListener = listener;
    }

    public final void setNfcPairingCompleteListener(SeatPairingV1.NfcPairingCompleteListener listener) {
        this.nfcPairingCompleteListener = listener;
    }

    /**
     * SeatCapabilities calls this once capabilities arrive after pairing; PairingState uses it to
     * delay its notification.
     */
    protected interface SeatServiceCapabilitiesReceivedListener {
        void onSeatServiceCapabilitiesReceived();
    }

    protected interface UserPrefsTransferSeatControllListener {
        void onEventFromSeat(JSONObject args);
        void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status);
    }

    /**
     * notifyStatus calls onConnectionReset here on each status change; onSeatPairingStatusChanged
     * is not called from this class.
     */
    protected interface FavoritesTransferSeatControllListener {
        void onEventFromSeat(JSONObject args);
        void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status);
        void onConnectionReset();
    }

    protected interface RemoteMediaQueueSeatControllListener {
        void onEventFromSeat(JSONObject args);
        void onSetProperty(JSONObject args);
        void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status);
    }

    /**
     * notifyStatus calls the PairStatus overload and the event handler calls
     * onSeatRemoteControlEventUpdate; the boolean overload is not called in this class.
     */
    protected interface SeatRemoteControlEventUpdate {
        void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status);
        void onSeatPairingStatusChanged(boolean paired);
        void onSeatRemoteControlEventUpdate(JSONObject args);
    }

    protected interface SeatLoginChangedSeatControlListener {
        void onLoginEventFromSeat(JSONObject args);
        void onConnectionReset();
        void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status);
    }

    /**
     * Async sends report success with no data.
     */
    interface AsyncRemoteControlMessageListener extends RemoteControlMessageListener {
        void onSeatRemoteControlCommandSendSuccess();
    }

    /**
     * Sync sends report success with the reply's arguments.
     */
    interface SyncRemoteControlMessageListener extends RemoteControlMessageListener {
        void onSeatRemoteControlCommandSendSuccess(JSONObject args);
    }

    /**
     * Holds the pairing data and keeps two things apart. The paired flag is set only by setPaired
     * or resetPairing and is what isPaired reads; pairStatus drives the listener notifications.
     */
    final class PairingState {
        /**
         * The outer controller, whose listener fields notifyStatus reads.
         */
        private SeatController owner = SeatController.this;
        private boolean paired;
        private SeatPairingV1.PairStatus pairStatus;
        private String frequentFlyerNumber;
        private String deviceName;
        /**
         * Opaque string passed whole to unpair requests and sent with each remote message to the
         * service.
         */
        private String allItems;
        private String seatClass;
        private String cabinZoneIndex;

        protected PairingState() {
            this.paired = false;
            this.pairStatus = SeatPairingV1.PairStatus.PAIR_STATUS_UNKNOWN;
        }

        /**
         * Stores the status before notifying, so listeners that read getPairStatus see the new
         * value. Any status other than PAIRED clears cached capabilities, if an instance exists,
         * and notifies at once.
         */
        protected final void setPairStatus(SeatPairingV1.PairStatus status) {
            Log.d(SeatController.TAG, "setPairStatus() to " + status.name());
            this.pairStatus = status;
            if (status != SeatPairingV1.PairStatus.PAIRED) {
                Log.v(SeatController.TAG, "Notify pair status: Unpair()");
                if (SeatCapabilities.getExistingInstance() != null) {
                    SeatCapabilities.getExistingInstance();
                    SeatCapabilities.clearCapabilities();
                }

                this.notifyStatus(this.pairStatus);
            } else {
                // Listeners hear about the pairing only after the seat's capabilities arrive.
                SeatCapabilities.getInstance(this.owner).requestCapabilities(new SeatServiceCapabilitiesReceivedListener() {
                    @Override
                    public final void onSeatServiceCapabilitiesReceived() {
                        Log.v(SeatController.TAG, "onSeatServiceCapabilitiesReceived()");
                        PairingState.this.notifyStatus(PairingState.this.pairStatus);
                    }
                });
            }

        }

        /**
         * Calls each listener that is set, in a fixed order. The login and favourites listeners
         * get a connection reset rather than the status, and pairingStatusChangedListener gets no
         * argument.
         */
        protected final void notifyStatus(final SeatPairingV1.PairStatus status) {
            if (this.owner.remoteControlEventListener != null) {
                Log.v(SeatController.TAG, "Call remote control pair status");
                this.owner.remoteControlEventListener.onSeatPairingStatusChanged(status);
            }

            if (this.owner.remoteMediaQueueListener != null) {
                this.owner.remoteMediaQueueListener.onSeatPairingStatusChanged(status);
            }

            if (this.owner.pairingStatusChangedListener != null) {
                this.owner.pairingStatusChangedListener.onSeatPairingStatusChange();
            }

            if (this.owner.loginChangedListener != null) {
                this.owner.loginChangedListener.onConnectionReset();
            }

            if (this.owner.favoritesTransferListener != null) {
                this.owner.favoritesTransferListener.onConnectionReset();
            }

        }

        /**
         * Clears the identity fields to empty strings and sets NOT_PAIRED directly, without going
         * through setPairStatus; seatClass and cabinZoneIndex keep their values.
         */
        protected final void resetPairing() {
            this.paired = false;
            this.deviceName = "";
            this.allItems = "";
            this.frequentFlyerNumber = "";
            this.pairStatus = SeatPairingV1.PairStatus.NOT_PAIRED;
            if (SeatCapabilities.getExistingInstance() != null) {
                SeatCapabilities.getExistingInstance();
                SeatCapabilities.clearCapabilities();
            }

            this.notifyStatus(this.pairStatus);
        }

        public final void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * Apart from resetPairing, this is the only place the paired flag changes.
         */
        protected final void setPaired(boolean value) {
            this.paired = value;
        }

        public final void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public final void setFrequentFlyerNumber(String frequentFlyerNumber) {
            this.frequentFlyerNumber = frequentFlyerNumber;
        }

        public final String getSeatClass() {
            return this.seatClass;
        }

        public final String getFrequentFlyerNumber() {
            return this.frequentFlyerNumber;
        }

        protected final String getAllItems() {
            return this.allItems;
        }

        protected final String getDeviceName() {
            return this.deviceName;
        }

        public final SeatPairingV1.PairStatus getPairStatus() {
            return this.pairStatus;
        }

        public final boolean isPaired() {
            return this.paired;
        }

        protected final void setAllItems(String allItems) { this.allItems = allItems; }

        protected final void setCabinZoneIndex(String cabinZoneIndex) { this.cabinZoneIndex = cabinZoneIndex; }

        public final String getCabinZoneIndex() { return this.cabinZoneIndex; }
    }

    /**
     * Base for both remote-message listeners: send errors come as a DataError, data errors as an
     * integer id.
     */
    interface RemoteControlMessageListener {
        void onSeatRemoteControlCommandSendError(DataError error);
        void onSeatRemoteControlCommandDataError(int errorId);
    }

    /**
     * Raw AsyncTask. doInBackground decodes a tag into a passcode string, or null, off the main
     * thread; onPostExecute acts on the result on the main thread.
     */
    private final class NfcReadTask extends AsyncTask {
        private SeatController seatController;

        private NfcReadTask() {
            this.seatController = SeatController.this;
        }

        @Override
        protected final Object doInBackground(Object[] tag) {
            // Only the first tag in the array is read. Ndef.get returns null for a tag without
            // NDEF support, which becomes a data error.
            Ndef ndef = Ndef.get(((Tag[]) tag)[0]);
            if (ndef == null) {
                return null;
            } else {
                // The cached message is the one read when the tag was discovered, so no tag I/O
                // happens here.
                NdefMessage msg = ndef.getCachedNdefMessage();
                if (msg == null) {
                    return null;
                }
                // Only the first record is checked; any further records are ignored.
                NdefRecord[] records = msg.getRecords();
                NdefRecord ndefRecord = records[0];
                Log.v(SeatController.TAG, "Record Tnf=" + ndefRecord.getTnf());
                // 1 is NdefRecord.TNF_WELL_KNOWN; records in any other format are refused.
                if (ndefRecord.getTnf() != 1) {
                    Log.e(SeatController.TAG, "Invalid Tnf");
                    return null;
                } else if (!"aero.inflightpanasonic.ca.pairing".equals(new String(ndefRecord.getId()))) {
                    Log.e(SeatController.TAG, "Invalid NDEF ID: " + ndefRecord.getId());
                    return null;
                } else {
                    return readText(ndefRecord);
                }
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            String passcode = (String) result;
            SeatPairingV1.Error error = null;
            if (passcode != null) {
                Log.v(SeatController.TAG, "Read content: " + passcode);
            } else {
                error = SeatPairingV1.Error.NFC_DATA_ERROR;
                passcode = "";
            }

            if (error == null) {
                if (passcode != null) {
                    // On success the passcode goes to pairWithNfcPasscode.
                    this.seatController.pairWithNfcPasscode(passcode);
                }
            } else if (this.seatController.nfcPairingCompleteListener != null) {
                this.seatController.nfcPairingCompleteListener.onNfcPairingError(error);
            }

            this.seatController.stopListeningForNfcPairing();
        }

        /**
         * Decodes a text record payload laid out as a status byte, then a language code, then the
         * text.
         */
        private String readText(NdefRecord record) {
            Log.v(SeatController.TAG, "readText");
            byte[] payload = record.getPayload();
            // A null or empty payload yields null.
            if (payload == null) {
                Log.d(SeatController.TAG, "payload NULL");
                return null;
            } else if (payload.length <= 0) {
                Log.d(SeatController.TAG, "payload empty");
                return null;
            } else {
                // Status byte: high bit selects UTF-16, low six bits give the language code length.
                boolean isBytes16 = (payload[0] & 128) != 0;
                String textEncoding = isBytes16 ? "UTF-16" : "UTF-8";
                // Example: a status byte 0x02 followed by "en" means UTF-8 and a 2-byte language
                // code, so the text starts at index 3.
                int languageCodeLength = payload[0] & 63;
                String payloadStr;
                int i = languageCodeLength + 1;
                // A payload with no bytes after the language code, such as 3 bytes holding 0x02
                // and "en", yields null rather than an empty passcode.
                if (payload.length <= i) {
                    Log.d(SeatController.TAG, "payload.length=" + payload.length + "; languageCodeLength=" + languageCodeLength);
                    return null;
                }
                try {
                    // An encoding failure yields null.
                    payloadStr = new String(payload, i, payload.length - i, textEncoding);
                } catch (UnsupportedEncodingException e) {
                    return null;
                }

                return payloadStr;
            }
        }
    }

    /**
     * Runs on the request thread's looper. Pairing messages call the service's
     * initiateSeatPairing, control messages go through sendRequestToApi, and reply messages run
     * the request's own callbacks, so every request callback happens on this thread.
     */
    private static final class RequestHandler extends Handler {
        private SeatServiceConnection connection;

        public RequestHandler(Looper looper, SeatServiceConnection seatServiceConnection) {
            super(looper);
            this.connection = seatServiceConnection;
        }

        @Override
        public final void handleMessage(Message msg) {
            Log.v(SeatController.TAG, "handleMessage() " + msg.toString());
            // msg.what carries a MessageId ordinal set by RequestThread, which is turned back into
            // the enum here.
            MessageId messageId = RequestHandler.MessageId.values()[msg.what];
            Bundle bundle = msg.getData();
            SeatRequest<?> request = (SeatRequest<?>) msg.obj;
            String payload;
            switch (messageId) {
                case sendControlMessage:
                    Log.v(SeatController.TAG, "sendControlMessage");
                    if (request != null) {
                        payload = bundle.getString("messagePayload");
                        this.connection.sendRequestToApi(request, payload);
                    }
                    break;
                case sendPairingMessage:
                    Log.v(SeatController.TAG, "sendPairingMessage");
                    if (request != null) {
                        SeatPairingRequestParcelable parcelable = bundle.getParcelable("RequestParcelable");
                        Log.v(SeatController.TAG, "Request " + request + "Request Parcelable " + parcelable
                                + "mSeatPairingDataApi " + connection.controller().seatDataApi
                                + "mSeatConnection " + connection.controller().seatConnection);
                        // With no parcelable or no service, the request is dropped without any
                        // callback.
                        if (parcelable == null || connection.controller().seatDataApi == null) {
                            Log.e(SeatController.TAG, "Request is null");
                            return;
                        }
                        Log.v(SeatController.TAG, "Request " + request + "Request Parcelable "
                                + parcelable);

                        try {
                            // The returned id keys the request in pendingRequests so the service
                            // callback can find it; a RemoteException drops the request without a
                            // callback.
                            String requestId = connection.controller().seatDataApi.initiateSeatPairing(parcelable, connection.controller().requestMessageId);
                            Log.d(SeatController.TAG, "RequestId received " + requestId);
                            payload = requestId;
                        } catch (RemoteException e) {
                            Log.exception(e);
                            Log.e(SeatController.TAG, e.toString());
                            return;
                        }

                        this.connection.controller().pendingRequests.put(payload, request);
                    }
                    break;
                case notifyResponse:
                    Log.d(SeatController.TAG, "handleMessage NotifyResponse");
                    // notifyResponse wrapped the reply Bundle under RESPONSE.
                    Bundle response = bundle.getParcelable("RESPONSE");
                    if (request != null) {
                        request.onSuccess(response);
                    }
                    break;
                case notifyError:
                    Log.e(SeatController.TAG, "handleMessage NotifyError");
                    if (request != null) {
                        // The numeric error id from the service is mapped back to a DataError.
                        request.onError(DataError.getDataErrorById(bundle.getInt("ERROR_ID")));
                    }
            }
        }

        /**
         * Values travel as ordinals in msg.what and are rebuilt with values(), so the sender and
         * the handler must share this same enum.
         */
        public enum MessageId {
            sendPairingMessage,
            sendControlMessage,
            notifyResponse,
            notifyError
        }
    }

    /**
     * Background HandlerThread that turns requests and service replies into Messages. Its handler
     * exists only once the looper is ready, so earlier messages wait in pendingMessages.
     */
    private static class RequestThread extends HandlerThread {
        private static final String TAG = "getMessageLimits";
        private RequestHandler handler = null;
        private SeatServiceConnection connection;
        /**
         * Messages posted before the looper was prepared. The list is also the lock that orders
         * posting against handler creation.
         */
        private List<Message> pendingMessages;

        public RequestThread(SeatServiceConnection seatServiceConnection) {
            super(TAG + ".HandlerThread", 10);
            this.connection = seatServiceConnection;
            this.pendingMessages = new ArrayList<>();
        }

        /**
         * Puts the request in message.obj and its service-ready form in the bundle: a parcelable
         * for pairing requests, the payload string for remote and crew messages. Any other request
         * type returns without posting, so that request is never sent.
         */
        protected final void sendRequestToHandler(SeatRequest<?> request) {
            Log.v(TAG, "sendRequestToHandler() " + request.toString());
            Message message = new Message();
            message.obj = request;
            Bundle bundle = new Bundle();
            RequestType requestType = request.getRequestType();
            switch (requestType) {
                case REQUEST_PED_PAIR_STATUS:
                    // Each pairing request class supplies its parcelable through its own method,
                    // named differently per class.
                    bundle.putParcelable("RequestParcelable", ((PairStatusRequest) request).onError());
                    break;
                case REQUEST_CREW_MESSAGE_SYNC:
                case REQUEST_GET_SEATSERVICE_CAPABILITY:
                case REQUEST_REMOTE_MESSAGE_ASYNC:
                case REQUEST_REMOTE_MESSAGE_SYNC:
                    bundle.putString("messagePayload", ((RemoteControlMessageRequest) request).getRequestData());
                    break;
                case REQUEST_INITIATE_PAIRING:
                    bundle.putParcelable("RequestParcelable", ((InitiatePairingRequest) request).buildRequest());
                    break;
                case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:
                    bundle.putParcelable("RequestParcelable", ((PairingWithPasscodeRequest) request).valueOf());
                    break;
                case REQUEST_UNPAIR:
                    bundle.putParcelable("RequestParcelable", ((UnpairRequest) request).buildRequest());
                    break;
                case REQUEST_SWITCH_PAIR_MODE:
                    bundle.putParcelable("RequestParcelable", ((PairModeRequest) request).toParcelable());
                    break;
                default:
                    return;
            }

            message.setData(bundle);
            // Remote message requests travel as sendControlMessage and all others as
            // sendPairingMessage.
            if (request instanceof RemoteControlMessageRequest) {
                message.what = RequestHandler.MessageId.sendControlMessage.ordinal();
            } else {
                message.what = RequestHandler.MessageId.sendPairingMessage.ordinal();
            }

            this.postMessage(message);

        }

        /**
         * A null request, such as one that came from an unknown request id, is only logged.
         */
        public final void notifyResponse(SeatRequest<?> request, Bundle response) {
            Log.d(TAG, "notifyResponse()");
            if (request == null) {
                Log.d(TAG, "Request is null");
            } else {
                Message message = new Message();
                message.obj = request;
                Bundle bundle = new Bundle();
                bundle.putParcelable("RESPONSE", response);
                message.setData(bundle);
                message.what = RequestHandler.MessageId.notifyResponse.ordinal();
                this.postMessage(message);
            }
        }

        /**
         * Works like notifyResponse but carries the service's error id and message; a null request
         * is dropped silently.
         */
        public final void notifyError(SeatRequest<?> request, int errorId, String errorMsg) {
            Log.d(TAG, "notifyError()");
            if (request != null) {
                Message message = new Message();
                message.obj = request;
                Bundle bundle = new Bundle();
                bundle.putInt("ERROR_ID", errorId);
                bundle.putString("ERROR_MSG", errorMsg);
                message.setData(bundle);
                message.what = RequestHandler.MessageId.notifyError.ordinal();
                this.postMessage(message);
            }
        }

        /**
         * Posting and handler creation share the lock, so a message either goes to a live handler
         * or is buffered before the flush; it is never lost between the two.
         */
        private void postMessage(Message message) {
            synchronized (this.pendingMessages) {
                if (this.handler != null) {
                    this.handler.sendMessage(message);
                } else {
                    this.pendingMessages.add(message);
                }
            }
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (this.pendingMessages) {
                // Runs on the new thread once its looper exists; buffered messages are sent in the
                // order they were posted.
                this.handler = new RequestHandler(this.getLooper(), this.connection);

                while(true) {
                    if (this.pendingMessages.isEmpty()) {
                        return;
                    }

                    Message pendingMessage = this.pendingMessages.remove(0);
                    this.handler.sendMessage(pendingMessage);
                }
            }
        }

        /**
         * Removes pending messages of all four kinds and drops the handler; onStop calls it before
         * quit.
         */
        public final void clearHandler() {
            if (this.handler != null) {
                this.handler.removeMessages(RequestHandler.MessageId.sendPairingMessage.ordinal());
                this.handler.removeMessages(RequestHandler.MessageId.sendControlMessage.ordinal());
                this.handler.removeMessages(RequestHandler.MessageId.notifyResponse.ordinal());
                this.handler.removeMessages(RequestHandler.MessageId.notifyError.ordinal());
                this.handler = null;
            }
        }
    }

    /**
     * Binds to the data service and receives its replies. Replies arrive on a binder thread and
     * are reposted to the request thread, so each request gets its result on the thread that sent
     * it.
     */
    private class SeatServiceConnection implements ServiceConnection {
        /**
         * Callback registered with the service under requestMessageId.
         */
        private ISeatCallback callback;

        private SeatServiceConnection() {
            this.callback = new ISeatCallback.Stub() {
                @Override
                public void onSeatDataError(String requestId, int error, String errorMsg) throws RemoteException {
                    RequestThread thread = SeatController.this.requestThread;
                    Map<String, SeatRequest<?>> requests = SeatController.this.pendingRequests;
                    if (thread != null && requests != null) {
                        thread.notifyError(requests.remove(requestId), error, errorMsg);
                    }
                }

                @Override
                public void onSeatDataSuccess(String requestId, Bundle response) throws RemoteException {
                    RequestThread thread = SeatController.this.requestThread;
                    Map<String, SeatRequest<?>> requests = SeatController.this.pendingRequests;
                    if (thread != null && requests != null) {
                        thread.notifyResponse(requests.remove(requestId), response);
                    }
                }
            };
        }

        SeatController controller() {
            return SeatController.this;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.v(SeatController.TAG, "onServiceConnected(" + name + ", " + service.toString() + ")");
            if (SeatController.this.seatDataApi == null) {
                SeatController.this.seatDataApi = IDataApi.Stub.asInterface(service);
            }

            if (SeatController.this.seatDataApi != null) {
                Log.v(SeatController.TAG, "Service bound succeed!");

                try {
                    Log.v(SeatController.TAG, "SeatPairingApi version = " + SeatController.this.seatDataApi.getServiceVersion());
                    // Registering before the flush means replies to the flushed requests already
                    // have a callback to reach.
                    SeatController.this.seatDataApi.registerSeatPairing(SeatController.this.requestMessageId, this.callback);
                    Iterator<SeatRequest<?>> iterator = SeatController.this.queuedRequests.iterator();
                    while (iterator.hasNext()) {
                        SeatController.this.requestThread.sendRequestToHandler(iterator.next());
                    }

                    SeatController.this.queuedRequests.clear();
                } catch (RemoteException e) {
                    Log.exception(e);
                    Log.e(SeatController.TAG, e.toString());
                }

                // Set even if registration threw, so later requests are sent directly from now on.
                SeatController.this.remoteControlCommandDataError = true;
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.v(SeatController.TAG, "onServiceDisconnected(" + name + ")");
            SeatController.this.seatDataApi = null;
            SeatController.this.remoteControlCommandDataError = false;
        }

        /**
         * Runs on the request thread. A null request or a missing service drops the request
         * silently. The type picks the API call: sync, capability and crew each have their own
         * call, and every other type, such as async, uses sendRemoteControlMessage. Each call
         * sends the payload with the allItems string and the registration id.
         */
        public final void sendRequestToApi(SeatRequest<?> request, String payload) {
            if (request == null) {
                return;
            }
            if (SeatController.this.seatDataApi == null) {
                return;
            }
            try {
                String requestId;
                if (request.getRequestType() == RequestType.REQUEST_REMOTE_MESSAGE_SYNC) {
                    requestId = SeatController.this.seatDataApi.sendRemoteControlMessageSync(
                            payload, SeatController.this.pairingState.getAllItems(), SeatController.this.requestMessageId);
                } else if (request.getRequestType() == RequestType.REQUEST_GET_SEATSERVICE_CAPABILITY) {
                    requestId = SeatController.this.seatDataApi.sendGetSeatServiceCapabilityMessage(
                            payload, SeatController.this.pairingState.getAllItems(), SeatController.this.requestMessageId);
                } else if (request.getRequestType() == RequestType.REQUEST_CREW_MESSAGE_SYNC) {
                    requestId = SeatController.this.seatDataApi.sendCrewMessageSync(
                            payload, SeatController.this.pairingState.getAllItems(), SeatController.this.requestMessageId);
                } else {
                    requestId = SeatController.this.seatDataApi.sendRemoteControlMessage(
                            payload, SeatController.this.pairingState.getAllItems(), SeatController.this.requestMessageId);
                }

                // The id returned by the service is what onSeatDataSuccess or onSeatDataError will
                // carry back.
                SeatController.this.pendingRequests.put(requestId, request);
            } catch (RemoteException e) {
                Log.exception(e);
                Log.e(SeatController.TAG, e.toString());
                // Unlike the pairing path, a failed remote call here reports
                // DATA_ERROR_SERVER_ERROR to the request.
                request.onError(DataError.DATA_ERROR_SERVER_ERROR);
            }
        }
    }
}
