/*
 * Links an app to seat media remote controllers through a seat pairing. Outgoing commands (launch
 * media, handset key, preferences) are built as JSON, wrapped by RCMessageBuilder and sent through
 * sendRemoteMessage. AsyncMessageListener turns the async replies into SeatRemoteControlV1
 * callbacks. Incoming now_playing events arrive at onSeatRemoteControlEventUpdate, which finds or
 * creates a controller for each id in the shared controllers list and applies changed fields
 * through applyNowPlaying. Every listener callback is posted to handler. attachSeatPairing has to
 * run first, because it sets seatController and stores this object on it.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteControlAttribute;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlSeatPreferences;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SeatController.SeatRemoteControlEventUpdate so that now_playing events and pairing
 * status changes reach it. The listener and list fields are public so
 * ControllerListChangedRunnable can read them directly.
 */
public final class FlightCardComponentModelCompanion
        implements SeatController.SeatRemoteControlEventUpdate {

    /**
     * Used as the tag for every log call in this class.
     */
    public static final String TAG = "onEventFromSeat";
    /**
     * Receives the whole controllers list, through ControllerListChangedRunnable on handler, when
     * a new controller id appears or when the PairStatus overload sees any status other than
     * PAIRED.
     */
    public SeatRemoteControlV1.SeatMediaRemoteControllerChangedListener controllerChangedListener;
    /**
     * Called once for each changed now_playing field, so a single event can produce several calls
     * for the same controller.
     */
    public SeatRemoteControlV1.SeatRemoteControllerInfoChangedListener infoChangedListener;
    /**
     * Set by attachSeatPairing. While it is null, sendRemoteMessage returns STATUS_NOT_PAIRED.
     */
    public SeatController seatController;
    private SeatPairingV1 seatPairing;
    /**
     * Entries are matched by remote controller id, ignoring case. Entries are only removed by
     * clear when the pairing status changes away from paired.
     */
    public ArrayList<SeatMediaRemoteController> controllers;
    /**
     * Thread that receives all listener callbacks. While it is null, callbacks are dropped, but
     * the controllers list and player info are still updated.
     */
    public Handler handler;
    public long lastEventTime;

    /**
     * Common send path for every command: it wraps the caller's listener in an
     * AsyncMessageListener and passes the payload to the seat controller as an async remote
     * message, returning the status the controller gives. listener may be null, as in the
     * now_playing requests, because AsyncMessageListener checks it before each callback.
     */
    public SeatMediaRemoteController.Status sendRemoteMessage(String jsonPayload,
                                                              SeatRemoteControlV1.SeatRemoteControlListener listener) {
        if (seatController != null) {
            SeatController.AsyncRemoteControlMessageListener asyncListener =
                    new AsyncMessageListener(listener);
            return seatController.childSerializers(jsonPayload,
                    RequestType.REQUEST_REMOTE_MESSAGE_ASYNC, asyncListener);
        } else {
            Log.e(TAG, "SeatController is null");
            return SeatMediaRemoteController.Status.STATUS_NOT_PAIRED;
        }
    }

    /**
     * Requires at least one of identifier or globalIdentifier, plus contextType and listener; if
     * any is missing it returns STATUS_INVALID_PARAMS without sending. For example, identifier
     * "m1", no globalIdentifier, contextType "movie" and null attributes give the params
     * {identifier: m1, contentType: movie}.
     */
    public SeatMediaRemoteController.Status sendLaunchMedia(String identifier,
                                                            String globalIdentifier, String contextType,
                                                            SeatMediaRemoteControlAttribute attributes,
                                                            SeatRemoteControlV1.SeatRemoteControlListener listener) {
        if (((identifier != null) || (globalIdentifier != null)) && (contextType != null)
                && (listener != null)) {
            JSONObject requestParams = new JSONObject();
            String message;
            try {
                if (identifier != null) {
                    requestParams.put("identifier", identifier);
                }
                if (globalIdentifier != null) {
                    requestParams.put("globalIdentifier", globalIdentifier);
                }
                if (contextType != null) {
                    // The contextType argument goes out under the key contentType.
                    requestParams.put("contentType", contextType);
                }
                // When attributes are given, elapsedTime is always written from the start offset;
                // the optional strings are added only when they are non-null.
                if (attributes != null) {
                    requestParams.put("elapsedTime", attributes.getStartOffset());
                    if (attributes.getSoundTrack() != null) {
                        requestParams.put("soundtrack", attributes.getSoundTrack());
                    }
                    if (attributes.getSubtitle() != null) {
                        requestParams.put("subtitle", attributes.getSubtitle());
                    }
                    if (attributes.getSoundTrackType() != null) {
                        requestParams.put("soundtrack_type",
                                attributes.getSoundTrackType());
                    }
                    if (attributes.getSubtitleType() != null) {
                        requestParams.put("subtitle_type", attributes.getSubtitleType());
                    }
                    if (attributes.getCategoryId() != null) {
                        requestParams.put("cid", attributes.getCategoryId());
                    }
                }
            } catch (JSONException e) {
                // A JSONException stops adding further keys, but the keys already put are still
                // built into the message and sent.
                Log.exception(e);
            }
            message = RCMessageBuilder.buildLaunchMedia(requestParams).toString();
            Log.v(TAG, "message payload for launch media: " + message);
            return sendRemoteMessage(message, listener);
        } else {
            return SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;
        }
    }

    /**
     * Adapts the seat controller's async callbacks to the caller's SeatRemoteControlListener by
     * converting transport and data errors into SeatRemoteControlV1.Error values. With a null
     * listener every callback does nothing.
     */
    final class AsyncMessageListener implements SeatController.AsyncRemoteControlMessageListener {

        private SeatRemoteControlV1.SeatRemoteControlListener listener;

        private AsyncMessageListener(SeatRemoteControlV1.SeatRemoteControlListener listener) {

            this.listener = listener;

        }

        @Override
        public void onSeatRemoteControlCommandSendError(DataError dataError) {

            SeatRemoteControlV1.Error rcError;

            // Connection-level failures, including server errors and forbidden access, are all
            // reported as ERROR_TIMEOUT. Any value not listed becomes ERROR_UNKNOWN.
            switch (dataError) {
                case DATA_ERROR_SERVER_ERROR:
                case DATA_ERROR_NETWORK_ERROR:
                case DATA_ERROR_NO_CONNECTION_ERROR:
                case DATA_ERROR_ACCESS_FORBIDDEN:
                case DATA_ERROR_TIMEOUT:
                    rcError = SeatRemoteControlV1.Error.ERROR_TIMEOUT;
                    break;
                case DATA_ERROR_REQUIRED_FIELD_MISSING:
                    rcError = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                case DATA_ERROR_SERVICE_NOT_FOUND:
                    rcError = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case DATA_ERROR_NOT_PAIRED:
                    rcError = SeatRemoteControlV1.Error.ERROR_NOT_PAIRED;
                    break;
                default:
                    rcError = SeatRemoteControlV1.Error.ERROR_UNKNOWN;
                    break;
            }
            if (listener != null) {
                listener.onSeatRemoteControlCommandSendError(rcError);
            }

        }

        @Override
        public void onSeatRemoteControlCommandDataError(int errorCode) {
            SeatRemoteControlV1.Error rcError;
            // Numeric codes from the response map to specific errors, and any other code becomes
            // ERROR_UNKNOWN. Both error paths end in the same onSeatRemoteControlCommandSendError
            // callback.
            switch (errorCode) {
                case 4001:
                    rcError = SeatRemoteControlV1.Error.ERROR_INTERNAL;
                    break;
                case 4000:
                    rcError = SeatRemoteControlV1.Error.ERROR_BAD_REQUEST;
                    break;
                case 503:
                    rcError = SeatRemoteControlV1.Error.ERROR_SERVICE_NOT_FOUND;
                    break;
                case 5010:
                    rcError = SeatRemoteControlV1.Error.ERROR_PA_IN_PROGRESS;
                    break;
                default:
                    rcError = SeatRemoteControlV1.Error.ERROR_UNKNOWN;
                    break;
            }
            if (listener != null) {
                listener.onSeatRemoteControlCommandSendError(rcError);
            }

        }

        @Override
        public void onSeatRemoteControlCommandSendSuccess() {

            if (listener != null) {
                listener.onSeatRemoteControlCommandSendSuccess();
            }
        }
    }

    /**
     * Sends a key press as a HID createPSSEvent action whose hid_args carry the key's scancode and
     * the fingCount argument under the key fling_count. handsetKey must be non-null, since its
     * value is read without a check; no argument here is validated before sending.
     */
    public SeatMediaRemoteController.Status sendHandsetKey(SeatRemoteControlV1.HandsetKey handsetKey,
                                                           int fingCount, SeatRemoteControlV1.SeatRemoteControlListener listener) {

        String message;
        JSONObject hidArgsObj = new JSONObject();
        JSONObject hidActionObj = new JSONObject();
        try {
            hidArgsObj.put("scancode", handsetKey.getValue());
            hidArgsObj.put("fling_count", fingCount);
            hidActionObj.put("hid_action", "createPSSEvent");
            hidActionObj.put("hid_args", hidArgsObj);

        } catch (JSONException e) {
            Log.exception(e);
        }
        message = RCMessageBuilder.buildControlHID(hidActionObj).toString();
        Log.v(TAG, "message payload for pss key: " + message);

        return sendRemoteMessage(message, listener);
    }

    public SeatMediaRemoteController.Status sendPreferences(SeatRemoteControlSeatPreferences prefs,
                                                            SeatRemoteControlV1.SeatRemoteControlListener listener) {
        String message;
        // Only the IPesEventCallback value of prefs is sent, as personalized_message in a
        // set-property message. A null prefs or an empty value returns STATUS_INVALID_PARAMS. When
        // prefs is non-null, that value must be non-null too, because isEmpty is called on it.
        if ((prefs != null) && (!prefs.IPesEventCallback.isEmpty())) {
            JSONObject prefsJsonObject = new JSONObject();
            try {
                prefsJsonObject.put("personalized_message", prefs.IPesEventCallback);
            } catch (JSONException e) {
                Log.exception(e);
            }
            message = RCMessageBuilder.buildSetProperty(prefsJsonObject).toString();
            return sendRemoteMessage(message, listener);
        } else {
            return SeatMediaRemoteController.Status.STATUS_INVALID_PARAMS;
        }
    }

    /**
     * seatPairing must be non-null. Until this method runs, seatController is null and every send
     * returns STATUS_NOT_PAIRED. The stored pairing is later passed to each newly created
     * controller. If the pairing is already active, the method at once asks for now_playing with
     * no listener, so the outcome of that send is reported to no one.
     */
    public void attachSeatPairing(SeatPairingV1 seatPairing) {
        this.seatPairing = seatPairing;
        seatController = seatPairing.getSeatPairingController();
        if (seatController != null) {
            seatController.MultiMapListManagerHandler = this;
            if (seatController.isPaired() == true) {
                sendRemoteMessage(RCMessageBuilder.buildGetProperty("now_playing")
                        .toString(), null);
            }
        } else {
            Log.e(TAG, "mSeatController is null");
        }
    }

    /**
     * Expects an event whose now_playing object maps remote controller ids to per-controller
     * state, for example {"now_playing": {"rc1": {...}, "rc2": {...}}}. Each id is either matched
     * to an existing controller or added as a new controller, which posts a list-changed
     * notification. The state for every id is then applied.
     */
    @Override
    public void onSeatRemoteControlEventUpdate(JSONObject eventObject) {
        try {
            JSONObject nowPlayingObject =
                    eventObject.getJSONObject("now_playing");
            // Created here rather than at construction, so controllers stays null until the first
            // event that has a now_playing object.
            if (controllers == null) {
                controllers = new ArrayList<>();
            }

            // A JSONException from any entry, such as a value that is not an object, ends the
            // loop, so later ids in the same event are skipped.
            Iterator remoteControllerIds = nowPlayingObject.keys();
            while (remoteControllerIds.hasNext()) {
                String remoteControllerId = (String) remoteControllerIds.next();
                // now_playing data for a controller
                JSONObject nowPlaying = nowPlayingObject.getJSONObject(remoteControllerId);
                SeatMediaRemoteController foundController = null;
                // Linear scan that ignores case, so ids differing only in case refer to the same
                // controller.
                for (SeatMediaRemoteController controller : controllers) {
                    if (remoteControllerId.equalsIgnoreCase(controller.getSeatPlayerInfo()
                            .getRemoteControllerId())) {
                        foundController = controller;
                        break;
                    }
                } // end of looking for controller.

                // if new controller id,
                // create controller and add to controllers
                if (foundController == null) {
                    // Built with the pairing stored by attachSeatPairing, which is still null if
                    // that method has not run.
                    foundController = new SeatMediaRemoteController(seatPairing);
                    foundController.getSeatPlayerInfo().setRemoteControllerId
                            (remoteControllerId);
                    controllers.add(foundController);
                    // The runnable passes the shared list itself when it runs on the handler's
                    // thread, so the listener also sees ids added later in this event. A runnable
                    // is posted for each new id, so one event can post several.
                    ControllerListChangedRunnable changedRunnable
                            = new ControllerListChangedRunnable(this);
                    if (handler != null) {
                        Log.v(TAG, "posting response to clients thread.");
                        handler.post(changedRunnable);
                    }
                }

                // update the controller with info from "now playing".
                applyNowPlaying(foundController, nowPlaying);

            }
        } catch (JSONException e) {
            // we catch this just in case the now playing object is NULL.
            // do nothing.
        }
    }

    /**
     * On pairing it asks for the current now_playing state. On unpairing it empties the list in
     * place without posting a list-changed notification, unlike the PairStatus overload.
     */
    @Override
    public void onSeatPairingStatusChanged(boolean isPaired) {
        if (isPaired) {
            sendRemoteMessage(RCMessageBuilder.buildGetProperty("now_playing").toString(),
                    null);
        } else if (controllers != null) {
            controllers.clear();
        }

    }

    /**
     * Status changed for Pairing/UnPairing/PairInProgress
     *
     * @param pairStatus status changed notification
     */
    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus pairStatus) {
        if (SeatPairingV1.PairStatus.PAIRED == pairStatus) {
            sendRemoteMessage(RCMessageBuilder.buildGetProperty("now_playing").toString(),
                    null);
        } else {
            // on Un-Pairing, Pair-InProgress clear controllers list.
            if (this.controllers != null) {
                controllers.clear();
            }
            // Posted even when controllers is null, in which case the runnable does nothing when
            // it runs.
            ControllerListChangedRunnable changedRunnable =
                    new ControllerListChangedRunnable(this);
            if (handler != null) {
                Log.v(TAG, "posting response to clients thread.");
                handler.post(changedRunnable);
            }
        }

    }

    /**
     * Copies each key present in nowPlaying onto the controller's player info. It compares first
     * and notifies only for values that differ; each changed field posts its own notification.
     * String fields compare ignoring case, so a change of case alone is not applied. The
     * last-updated time is set on every call, even when nothing changes.
     */
    private void applyNowPlaying(SeatMediaRemoteController controller, JSONObject nowPlaying) {
        try {
            SeatMediaRemoteController.SeatMediaPlayerInfo controllerInfo = controller.getSeatPlayerInfo();
            controllerInfo.setTimeLastUpdated(new Date());
            // parse "now_playing" message
            if (nowPlaying.has("identifier")
                    && (!controllerInfo.getMediaUri().equalsIgnoreCase(nowPlaying.getString
                    ("identifier")))) {
                controllerInfo.setMediaUri(nowPlaying.getString("identifier"));
                notifyControllerInfoChanged(controller);
            }
            if (nowPlaying.has("parentIdentifier")
                    && (!controllerInfo.getParentMediaUri
                    ().equalsIgnoreCase(nowPlaying.getString("parentIdentifier")))) {
                controllerInfo.setParentMediaUri(nowPlaying.getString("parentIdentifier"));
                notifyControllerInfoChanged(controller);
            }
            if (nowPlaying.has("globalIdentifier")
                    && (!controllerInfo.getGlobalUri().equalsIgnoreCase(nowPlaying.getString
                    ("globalIdentifier")))) {
                controllerInfo.setGlobalUri(nowPlaying.getString
                        ("globalIdentifier"));
                notifyControllerInfoChanged(controller);
            }
            // elapsedTime and volume arrive as doubles and are narrowed to float before comparing
            // and storing. For example, a stored 12.5 and an incoming 12.5 compare equal, so
            // nothing is posted.
            if (nowPlaying.has("elapsedTime")
                    && (controllerInfo.getMediaElapsedTime() != (float)
                    (nowPlaying.getDouble("elapsedTime")))) {
                controllerInfo.setMediaElapsedTime((float) (nowPlaying.getDouble("elapsedTime")));
                notifyControllerInfoChanged(controller);
            }
            if (nowPlaying.has("duration")
                    && (controllerInfo.getDuration() != nowPlaying.optInt("duration"))) {
                controllerInfo.setDuration(nowPlaying.optInt("duration"));
                notifyControllerInfoChanged(controller);
            }
            if (nowPlaying.has("subtitle")
                    && (!controllerInfo.getSubtitle().equalsIgnoreCase(nowPlaying.getString
                    ("subtitle")))) {
                controllerInfo.setSubtitle(nowPlaying.getString("subtitle"));
                notifyControllerInfoChanged(controller);
            }
            if (nowPlaying.has("soundtrack")
                    && (!controllerInfo.getSoundTrack().equalsIgnoreCase(nowPlaying.getString
                    ("soundtrack")))) {
                controllerInfo.setSoundTrack(nowPlaying.getString("soundtrack"));
                notifyControllerInfoChanged(controller);
            }
            if (nowPlaying.has("volume")
                    && (controllerInfo.getVolume() != (float) (nowPlaying.getDouble("volume")))) {
                controllerInfo.setVolume((float) (nowPlaying.getDouble("volume")));
                notifyControllerInfoChanged(controller);
            }
            // Playback state strings match ignoring case. An unrecognized value, or the state
            // already held, leaves the state unchanged and posts nothing.
            if (nowPlaying.has("playback_state")) {
                String stateValue = nowPlaying.getString("playback_state");

                if (stateValue.equalsIgnoreCase("paused")
                        && (controllerInfo.getMediaPlaybackState()
                        != SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED)) {
                    controllerInfo.setMediaPlaybackState
                            (SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED);
                    notifyControllerInfoChanged(controller);
                } else if (stateValue.equalsIgnoreCase("playing")
                        && (controllerInfo.getMediaPlaybackState() !=
                        SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING)) {
                    controllerInfo.setMediaPlaybackState
                            (SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING);
                    notifyControllerInfoChanged(controller);
                } else if (stateValue.equalsIgnoreCase("stopped")
                        && (controllerInfo.getMediaPlaybackState() !=
                        SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED)) {
                    controllerInfo.setMediaPlaybackState
                            (SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED);
                    notifyControllerInfoChanged(controller);
                } else if (stateValue.equalsIgnoreCase("seeking_backward")
                        && (controllerInfo.getMediaPlaybackState() !=
                        SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD)) {
                    controllerInfo.setMediaPlaybackState
                            (SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_BACKWARD);
                    notifyControllerInfoChanged(controller);
                } else if (stateValue.equalsIgnoreCase("seeking_forward")
                        && (controllerInfo.getMediaPlaybackState() !=
                        SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD)) {
                    controllerInfo.setMediaPlaybackState
                            (SeatMediaRemoteController.MediaPlaybackState.STATE_SEEKING_FORWARD);
                    notifyControllerInfoChanged(controller);
                }
            }
            // Known media types notify only when they change. Any other string sets DEFAULT and
            // posts a notification each time, whether or not DEFAULT was already set.
            if (nowPlaying.has("mediaType")) {
                String type = nowPlaying.getString("mediaType");
                if (type.equalsIgnoreCase("audio")) {
                    if (controllerInfo.getMediatype() != SeatRemoteControlV1.MediaType.AUDIO) {
                        controllerInfo.setMediatype(SeatRemoteControlV1.MediaType.AUDIO);
                        notifyControllerInfoChanged(controller);
                    }
                } else if (type.equalsIgnoreCase("audioAggregate")) {
                    if (controllerInfo.getMediatype() !=
                            SeatRemoteControlV1.MediaType.AUDIOAGGREGATE) {
                        controllerInfo.setMediatype(SeatRemoteControlV1.MediaType
                                .AUDIOAGGREGATE);
                        notifyControllerInfoChanged(controller);
                    }
                } else if (type.equalsIgnoreCase("video")) {
                    if (controllerInfo.getMediatype() != SeatRemoteControlV1.MediaType.VIDEO) {
                        controllerInfo.setMediatype(SeatRemoteControlV1.MediaType.VIDEO);
                        notifyControllerInfoChanged(controller);
                    }
                } else if (type.equalsIgnoreCase("videoAggregate")) {
                    if (controllerInfo.getMediatype() !=
                            SeatRemoteControlV1.MediaType.VIDEOAGGREGATE) {
                        controllerInfo.setMediatype(SeatRemoteControlV1.MediaType
                                .VIDEOAGGREGATE);
                        notifyControllerInfoChanged(controller);
                    }
                } else {
                    controllerInfo.setMediatype(SeatRemoteControlV1.MediaType.DEFAULT);
                    notifyControllerInfoChanged(controller);
                }
            }
            // Unlike the fields above, these three check for a null stored value first, so the
            // first value received is always stored and notified.
            if (nowPlaying.has("contentType")) {
                String newValue = nowPlaying.optString("contentType", "");
                if ((controllerInfo.getContentType() == null) || (!newValue.equalsIgnoreCase
                        (controllerInfo.getContentType()))) {
                    controllerInfo.setContentType(newValue);
                    notifyControllerInfoChanged(controller);
                }
            }
            if (nowPlaying.has("subtitle_type")) {
                String newValue = nowPlaying.optString("subtitle_type", "");
                if ((controllerInfo.getSubtitleType() == null)
                        || (!newValue.equalsIgnoreCase(controllerInfo.getSubtitleType()))) {
                    controllerInfo.setSubtitleType(newValue);
                    notifyControllerInfoChanged(controller);
                }
            }
            if (nowPlaying.has("soundtrack_type")) {
                String newValue = nowPlaying.optString("soundtrack_type", "");
                if ((controllerInfo.getSoundTrackType() == null) ||
                        (!newValue.equalsIgnoreCase(controllerInfo.getSoundTrackType
                                ()))) {
                    controllerInfo.setSoundTrackType(newValue);
                    notifyControllerInfoChanged(controller);
                }
            }

        } catch (JSONException e) {
            // A JSONException, such as a key whose value has the wrong type, skips the remaining
            // fields. Changes already applied and notifications already posted stay in place.
            Log.e(TAG, "parsing json error!");
        }
    }

    /**
     * Posts one info-changed callback for controller, with both trailing arguments fixed at 0.
     * infoChangedListener is read when the runnable runs on the handler's thread, not when it is
     * posted. While handler is null, nothing is posted.
     */
    private void notifyControllerInfoChanged(final SeatMediaRemoteController controller) {

        Runnable changedRunnable = new Runnable() {
            @Override
            public void run() {
                if (infoChangedListener != null) {
                    infoChangedListener.onSeatMediaRemoteControllerInfoChanged(controller, 0, 0);
                }
            }
        };
        if (handler != null) {
            Log.v(TAG, "posting response to clients thread.");
            handler.post(changedRunnable);
        }

    }


}
