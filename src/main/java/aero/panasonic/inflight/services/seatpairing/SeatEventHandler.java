/*
 * Turns remote-control requests (launch media, handset keys, screen brightness, personalized
 * message) into JSON payloads via RCMessageBuilder and sends them through the SeatController taken
 * from the SeatPairingV1, mapping send failures to SeatRemoteControlV1 errors for the caller's
 * listener. In the other direction it receives "now_playing" events from that controller, keeps
 * one SeatMediaRemoteController per remote controller id, and updates each one's player info field
 * by field. Change notifications are posted through a Handler that is created only when a listener
 * setter first runs, so notifications raised before that are dropped. setSeatPairing must run
 * before any send can reach the seat; until then sends return STATUS_NOT_PAIRED.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered in setSeatPairing as the seat controller's event listener, so the controller calls
 * back here with now_playing updates and pairing changes.
 */
class SeatEventHandler implements SeatController.SeatRemoteControlEventUpdate {
    private static final String TAG = "onEventFromSeat";
    /**
     * Called on the handler's thread with the whole controllers list when a new controller id
     * appears, or when the PairStatus callback reports anything other than PAIRED.
     */
    SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener controllersChangedListener;
    /**
     * Created on the first now_playing event and null until then. It is cleared on unpairing, and
     * the same instance is handed to listeners rather than a copy.
     */
    ArrayList<SeatMediaRemoteController> controllers;
    /**
     * Created with no arguments, so it binds to the Looper of the thread that first registers a
     * listener; while null, every notification is skipped.
     */
    private Handler handler;
    private SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener infoChangedListener;
    private SeatPairingV1 seatPairing;
    private SeatController seatController;
    /**
     * Holds the id of the thread that most recently registered a listener.
     */
    private long threadId;

    /**
     * Adapts the seat controller's async result for one send to the client listener. Both
     * DataError values and numeric reply codes become SeatRemoteControlV1.Error, and with a null
     * listener the result is dropped.
     */
    final class SeatControllerMessageCallback implements SeatController.AsyncRemoteControlMessageListener {

        private SeatRemoteControlV1.SeatRemoteControlListener listener;

        private SeatControllerMessageCallback(SeatRemoteControlV1.SeatRemoteControlListener listener) {
            super();
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError dataError) {
            SeatRemoteControlV1.Error err;
            // Five transport-level failures are all reported as ERROR_TIMEOUT; for example
            // DATA_ERROR_ACCESS_FORBIDDEN reaches the client as ERROR_TIMEOUT. Any value not
            // listed becomes ERROR_UNKNOWN.
            switch(dataError) {
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_TIMEOUT:
                    err = SeatRemoteControlV1.Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_NOT_PAIRED:
                    err = SeatRemoteControlV1.Error.ERROR_NOT_PAIRED;
                    break;
                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    err = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    err = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                default:
                    err = SeatRemoteControlV1.Error.ERROR_UNKNOWN;
                    break;
            }
            if(listener!= null) listener.onSeatRemoteControlCommandSendError(err);
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int errorCode) {
            SeatRemoteControlV1.Error err;
            // Numeric codes are mapped one to one; for example 5010 becomes ERROR_PA_IN_PROGRESS,
            // and any unlisted code such as 404 becomes ERROR_UNKNOWN. Both error paths end in the
            // same listener method.
            switch(errorCode) {
                case 503:
                    err = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case 4000:
                    err = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                case 4001:
                    err = SeatRemoteControlV1.Error.ERROR_INTERNAL;
                    break;
                case 5010:
                    err = SeatRemoteControlV1.Error.ERROR_PA_IN_PROGRESS;
                    break;
                default:
                    err = SeatRemoteControlV1.Error.ERROR_UNKNOWN;
                    break;
            }
            if(listener!= null) listener.onSeatRemoteControlCommandSendError(err);
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess() {
            if(listener!= null) listener.onSeatRemoteControlCommandSendSuccess();
        }
    }

    /**
     * Every outgoing message goes through here, each with its own fresh callback wrapping the
     * listener. It returns the controller's status, or STATUS_NOT_PAIRED without sending when
     * setSeatPairing has not supplied a controller.
     */
    private SeatMediaRemoteController.Status sendPayload(String payload, SeatRemoteControlV1.SeatRemoteControlListener listener ) {
        if (seatController != null) {
            return seatController.sendAsyncRemoteMessage(payload, new SeatControllerMessageCallback(listener));
        } else {
            Log.e(TAG, "SeatController is null");
            return SeatMediaRemoteController.Status.STATUS_NOT_PAIRED;
        }
    }

    protected final SeatMediaRemoteController.Status launchMedia(String uri, String globalUri, String contentType, SeatMediaRemoteControlAttribute attr, SeatRemoteControlV1.SeatRemoteControlListener listener) {
        return sendLaunchMedia(uri, globalUri, contentType, attr, listener);
    }

    private SeatMediaRemoteController.Status sendLaunchMedia(String uri, String globalUri, String contentType, SeatMediaRemoteControlAttribute attr, SeatRemoteControlV1.SeatRemoteControlListener listener) {
        SeatMediaRemoteController.Status status;
        // Needs at least one of uri or globalUri, a contentType and a listener; otherwise nothing
        // is sent and STATUS_INVALID_PARAMS is returned. For example, uri null with globalUri "g",
        // contentType "movie" and a listener proceeds, and the payload carries only
        // globalIdentifier and contentType.
        if((uri != null || globalUri != null) && contentType != null && listener != null) {
            JSONObject launchArgs = new JSONObject();

            try {
                if(uri != null) {
                    launchArgs.put("identifier", uri);
                }

                if(globalUri != null) {
                    launchArgs.put("globalIdentifier", globalUri);
                }

                if(contentType != null) {
                    launchArgs.put("contentType", contentType);
                }

                if(attr != null) {
                    // Once attr is given, elapsedTime is always written, while the remaining
                    // attributes are added only when non-null.
                    launchArgs.put("elapsedTime", attr.getStartOffset());
                    if(attr.getSoundTrack() != null) {
                        launchArgs.put("soundtrack", attr.getSoundTrack());
                    }

                    if(attr.getSubtitle() != null) {
                        launchArgs.put("subtitle", attr.getSubtitle());
                    }

                    if(attr.getSoundTrackType() != null) {
                        launchArgs.put("soundtrack_type", attr.getSoundTrackType());
                    }

                    if(attr.getSubtitleType() != null) {
                        launchArgs.put("subtitle_type", attr.getSubtitleType());
                    }


                    if(attr.getCategoryId() != null) {
                        launchArgs.put("cid", attr.getCategoryId());
                    }
                }
            } catch (JSONException e) {
                // After a JSON error is logged, the partly filled launchArgs is still built and
                // sent.
                Log.exception(e);
            }

            String msg = RCMessageBuilder.buildLaunchMedia(launchArgs).toString();
            Log.v(TAG, "message payload for launch media: " + msg);

            status = this.sendPayload(msg, listener);
        } else {
            status = SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;
        }

        return status;
    }

    /**
     * key must be non-null because getHandsetKeyJSONObject calls key.getValue() directly.
     * flingCount is forwarded unchanged.
     */
    protected final SeatMediaRemoteController.Status sendPssKey(SeatRemoteControlV1.HandsetKey key, int flingCount, SeatRemoteControlV1.SeatRemoteControlListener listener) {
        String msg = RCMessageBuilder.buildControlHID(getHandsetKeyJSONObject(key, flingCount)).toString();
        Log.v(TAG, "message payload for pss key: " + msg);
        return sendPayload(msg, listener);
    }

    /**
     * Builds {"hid_action":"createPSSEvent","hid_args":{"scancode":<key
     * value>,"fling_count":<count>}}, which sendPssKey wraps with buildControlHID.
     */
    private JSONObject getHandsetKeyJSONObject(SeatRemoteControlV1.HandsetKey key, int flingCount) {
        JSONObject hidEvent = new JSONObject();
        JSONObject hidArgs = new JSONObject();

        try {
            hidArgs.put("scancode", key.getValue());
            hidArgs.put("fling_count", flingCount);
            hidEvent.put("hid_action", "createPSSEvent");
            hidEvent.put("hid_args", hidArgs);
        } catch (JSONException e) {
            Log.exception(e);
        }

        return hidEvent;
    }

    /**
     * Sends without a listener and discards the returned status, so the caller gets no feedback on
     * success or failure.
     */
    public final void setScreenBrightness(long brightness) {
        JSONObject property = new JSONObject();

        try {
            property.put("screen_brightness", brightness);
        } catch (JSONException e) {
            Log.e(TAG, "Exception occurred while setScreenBrightness: " + e.getMessage());
        }

        String msg = RCMessageBuilder.buildSetProperty(property).toString();
        sendPayload(msg, null);
    }

    protected final SeatMediaRemoteController.Status setPersonalizedMessage(SeatRemoteControlSeatPreferences preferences, SeatRemoteControlV1.SeatRemoteControlListener listener) {
        SeatMediaRemoteController.Status status = SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;
        // A null preferences object or empty data is rejected with the initial
        // STATUS_INVALID_PARAMS, and nothing is sent.
        if(preferences != null && !preferences.getData().isEmpty()) {
            JSONObject property = new JSONObject();

            try {
                property.put("personalized_message", preferences.getData());
            } catch (JSONException e) {
                Log.exception(e);
            }

            String msg = RCMessageBuilder.buildSetProperty(property).toString();
            status = sendPayload(msg, listener);
        }

        return status;
    }

    protected final void setInfoChangedListener(SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener listener) {
        infoChangedListener = listener;
        if(Thread.currentThread().getId() != threadId) {
            threadId = Thread.currentThread().getId();
        }
        // The handler is created only once. If a later registration comes from another thread,
        // notifications keep going to the first registering thread's looper.
        if(handler == null) {
            handler = new Handler();
        }
    }

    /**
     * pairing must be non-null. If the seat is already paired, now_playing is requested at once so
     * the controllers list fills without waiting; otherwise onSeatPairingStatusChanged requests it
     * when pairing happens.
     */
    protected final void setSeatPairing(SeatPairingV1 pairing) {
        seatPairing = pairing;
        seatController = pairing.getSeatPairingController();
        if(seatController != null) {
            seatController.setLoginEventListener(this);
            if(seatController.isPaired()) {
                String msg = RCMessageBuilder.buildGetProperty("now_playing").toString();
                sendPayload(msg, null);
            }
        } else {
            Log.e(TAG, "mSeatController is null");
        }

    }

    /**
     * Works only after setSeatPairing; before that the listener is logged about and dropped, not
     * kept for later.
     */
    protected final void setKeyEventErrorListener(SeatRemoteControlV1.SeatKeyEventErrorListener listener) {
        if(seatController != null) {
            seatController.setSeatKeyEventErrorListener(listener);
        } else {
            Log.e(TAG, "mSeatController is null");
        }

    }

    /**
     * Shares the handler with setInfoChangedListener, so whichever setter runs first fixes the
     * thread for all notifications.
     */
    protected final void setControllersChangedListener(final SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener listener) {
        controllersChangedListener = listener;
        if(Thread.currentThread().getId() != threadId) {
            threadId = Thread.currentThread().getId();
        }
        if(handler == null) {
            handler = new Handler();
        }

    }

    @Override
    public void onSeatRemoteControlEventUpdate(JSONObject event) {
        try {
            JSONObject json = event.getJSONObject("now_playing");
            if (controllers == null) {
                controllers = new ArrayList<SeatMediaRemoteController>();
            }

            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
                String remoteControllerId = keys.next();
                JSONObject mediaInfo = json.getJSONObject(remoteControllerId);
                SeatMediaRemoteController controller = null;

                for (SeatMediaRemoteController existingController : controllers) {
                    // Ids match ignoring case, so an incoming "Seat1" updates an existing
                    // controller whose id is "SEAT1" instead of adding a second one.
                    if (remoteControllerId.equalsIgnoreCase((existingController.getSeatPlayerInfo()).getRemoteControllerId())) {
                        controller = existingController;
                        updateController(existingController, mediaInfo);
                        break;
                    }
                }

                // Unknown remote controller id: register a new controller and notify listeners
                if (controller == null) {
                    SeatMediaRemoteController newController = new SeatMediaRemoteController(seatPairing);
                    (newController.getSeatPlayerInfo()).setRemoteControllerId(remoteControllerId);
                    // The controller is added before the runnable is posted, and the listener
                    // later receives the live list, which may change again before the runnable
                    // runs.
                    controllers.add(newController);
                    final Runnable r = new Runnable() {
                        public final void run() {
                            if (controllersChangedListener != null && controllers != null) {
                                controllersChangedListener.onSeatMediaRemoteControllerChanged(controllers);
                            }

                        }
                    };
                    if (handler != null) {
                        Log.v(TAG, "posting response to clients thread.");
                        handler.post(r);
                    }

                    // Runs after the list-changed runnable is posted, so any info-changed posts
                    // for the new controller queue behind it on the same handler.
                    updateController(newController, mediaInfo);
                }
            }
        } catch (JSONException jsonException) {
        }
    }

    @Override
    public void onSeatPairingStatusChanged(boolean paired) {
        if(paired) {
            String msg = RCMessageBuilder.buildGetProperty("now_playing").toString();
            sendPayload(msg, null);
        } else {
            if(controllers != null) controllers.clear();
        }
    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairingStatus) {
        // Any status other than PAIRED clears the list and posts the now-empty list to the
        // controllers-changed listener.
        if(SeatPairingV1.PairStatus.PAIRED == pairingStatus) {
            String msg = RCMessageBuilder.buildGetProperty("now_playing").toString();
            sendPayload(msg, null);
        } else {
            if(controllers != null) controllers.clear();
            final Runnable r = new Runnable() {
                public final void run() {
                    if (controllersChangedListener != null && controllers != null) {
                        controllersChangedListener.onSeatMediaRemoteControllerChanged(controllers);
                    }

                }
            };
            if(handler != null) {
                Log.v(TAG, "posting response to clients thread.");
                handler.post(r);
            }
        }
    }

    /**
     * One post per changed field, so an update that changes three fields produces three callbacks,
     * each with 0 and 0 as the last two arguments. The listener is read when the runnable runs, so
     * one cleared afterwards suppresses queued posts.
     */
    private void notifyInfoChanged(final SeatMediaRemoteController controller) {
        final Runnable r = new Runnable() {
            public final void run() {
                if(SeatEventHandler.this.infoChangedListener != null) {
                    SeatEventHandler.this.infoChangedListener.onSeatMediaRemoteControllerInfoChanged(controller, 0, 0);
                }
            }
        };
        if(handler != null) {
            Log.v(TAG, "posting response to clients thread.");
            handler.post(r);
        }
    }

    /**
     * Stamps the update time even when nothing changes. Each field present in mediaInfo is
     * compared with the stored value, strings ignoring case, and a notification is posted only on
     * a difference; a JSONException partway through leaves earlier fields updated and is only
     * logged.
     */
    private void updateController(SeatMediaRemoteController controller, JSONObject mediaInfo) {
        try {
            SeatMediaRemoteController.SeatMediaPlayerInfo info = controller.getSeatPlayerInfo();
            info.setTimeLastUpdated(new Date());
            if(mediaInfo.has("identifier")) {
                if(!info.getMediaUri().equalsIgnoreCase(mediaInfo.getString("identifier"))) {
                    info.setMediaUri(mediaInfo.getString("identifier"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("parentIdentifier")) {
                if(!info.getParentMediaUri().equalsIgnoreCase(mediaInfo.getString("parentIdentifier"))) {
                    info.setParentMediaUri(mediaInfo.getString("parentIdentifier"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("globalIdentifier")) {
                if(!info.getGlobalUri().equalsIgnoreCase(mediaInfo.getString("globalIdentifier"))) {
                    info.setGlobalUri(mediaInfo.getString("globalIdentifier"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("elapsedTime")) {
                // Compared after narrowing the JSON double to float; for example a stored 12.5 and
                // an incoming 12.5 match, so nothing is posted.
                if(info.getMediaElapsedTime() != (float)mediaInfo.getDouble("elapsedTime")) {
                    info.setMediaElapsedTime((float)mediaInfo.getDouble("elapsedTime"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("duration")) {
                // optInt yields 0 for a duration value that cannot be read as a number, which then
                // counts as a change if the stored duration is nonzero.
                if(info.getDuration() != mediaInfo.optInt("duration")) {
                    info.setDuration(mediaInfo.optInt("duration"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("subtitle")) {
                if(!info.getSubtitle().equalsIgnoreCase(mediaInfo.getString("subtitle"))) {
                    info.setSubtitle(mediaInfo.getString("subtitle"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("soundtrack")) {
                if(!info.getSoundTrack().equalsIgnoreCase(mediaInfo.getString("soundtrack"))) {
                    info.setSoundTrack(mediaInfo.getString("soundtrack"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("volume")) {
                if(info.getVolume() != (float)mediaInfo.getDouble("volume")) {
                    info.setVolume((float)mediaInfo.getDouble("volume"));
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("playback_state")) {
                String playbackState = mediaInfo.getString("playback_state");
                // A playback_state string outside the five handled values leaves the stored state
                // unchanged and posts nothing.
                if(playbackState.equalsIgnoreCase("paused")) {
                    if(info.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED) {
                        info.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED);
                        notifyInfoChanged(controller);
                    }
                } else if(playbackState.equalsIgnoreCase("playing")) {
                    if(info.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {
                        info.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING);
                        notifyInfoChanged(controller);
                    }
                } else if(playbackState.equalsIgnoreCase("stopped")) {
                    if(info.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED) {
                        info.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED);
                        notifyInfoChanged(controller);
                    }
                } else if(playbackState.equalsIgnoreCase("seeking_backward")) {
                    if(info.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD) {
                        info.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD);
                        notifyInfoChanged(controller);
                    }
                } else if(playbackState.equalsIgnoreCase("seeking_forward")) {
                    if(info.getMediaPlaybackState() != SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD) {
                        info.setMediaPlaybackState(SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD);
                        notifyInfoChanged(controller);
                    }
                }
            }

            if(mediaInfo.has("mediaType")) {
                String mediaType = mediaInfo.getString("mediaType");
                if(mediaType.equalsIgnoreCase("audio")) {
                    if(info.getMediatype() != SeatRemoteControlV1.MediaType.AUDIO) {
                        info.setMediatype(SeatRemoteControlV1.MediaType.AUDIO);
                        notifyInfoChanged(controller);
                    }
                } else if(mediaType.equalsIgnoreCase("audioAggregate")) {
                    if(info.getMediatype() != SeatRemoteControlV1.MediaType.AUDIOAGGREGATE) {
                        info.setMediatype(SeatRemoteControlV1.MediaType.AUDIOAGGREGATE);
                        notifyInfoChanged(controller);
                    }
                } else if(mediaType.equalsIgnoreCase("video")) {
                    if(info.getMediatype() != SeatRemoteControlV1.MediaType.VIDEO) {
                        info.setMediatype(SeatRemoteControlV1.MediaType.VIDEO);
                        notifyInfoChanged(controller);
                    }
                } else if(mediaType.equalsIgnoreCase("videoAggregate")) {
                    if(info.getMediatype() != SeatRemoteControlV1.MediaType.VIDEOAGGREGATE) {
                        info.setMediatype(SeatRemoteControlV1.MediaType.VIDEOAGGREGATE);
                        notifyInfoChanged(controller);
                    }
                } else {
                    // Unlike playback_state, any unrecognized mediaType sets DEFAULT and posts a
                    // notification every time, even when the stored type is already DEFAULT.
                    info.setMediatype(SeatRemoteControlV1.MediaType.DEFAULT);
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("contentType")) {
                // A null stored value is always replaced. Otherwise "Movie" against a stored
                // "movie" counts as equal and posts nothing.
                String contentType = mediaInfo.optString("contentType", "");
                if(info.getContentType() == null || !contentType.equalsIgnoreCase(info.getContentType())) {
                    info.setContentType(contentType);
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("subtitle_type")) {
                String subtitleType = mediaInfo.optString("subtitle_type", "");
                if(info.getSubtitleType() == null || !subtitleType.equalsIgnoreCase(info.getSubtitleType())) {
                    info.setSubtitleType(subtitleType);
                    notifyInfoChanged(controller);
                }
            }

            if(mediaInfo.has("soundtrack_type")) {
                String soundTrackType = mediaInfo.optString("soundtrack_type", "");
                if(info.getSoundTrackType() == null || !soundTrackType.equalsIgnoreCase(info.getSoundTrackType())) {
                    info.setSoundTrackType(soundTrackType);
                    notifyInfoChanged(controller);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "parsing json error!");
        }

    }

    /**
     * Returns the live list itself, which is null until the first now_playing event arrives.
     */
    protected final ArrayList<SeatMediaRemoteController> getControllers() {
        return controllers;
    }
}
