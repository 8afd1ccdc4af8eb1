/*
 * Keeps a local mirror of the remote media queue held by the paired seat, and turns caller
 * requests into queue-control messages sent through the SeatController. Messages are built as JSON
 * with RCMessageBuilder. Changes to queue contents (load, add, launch, remove, clear) go through
 * the sync send path. Playback, mode and track commands go through the async path. Each caller
 * listener is wrapped in SyncListener or AsyncListener, which translate errors. State flows the
 * other way: onSetProperty replaces the whole mirror from a "remote_media_queue" property, and
 * onEventFromSeat updates single fields and notifies the matching registered listener. The full
 * property is requested on construction, on a queue_items_changed event and when pairing reaches
 * PAIRED.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with the SeatController as its media-queue listener, so the three callbacks near the
 * end of the class are how seat data reaches the fields below. The public getters only read these
 * fields and never contact the seat.
 */
class RemoteMediaQueueController implements SeatController.RemoteMediaQueueSeatControllListener {
    /**
     * Mirror fields. The command methods never write them; only onSetProperty and onEventFromSeat
     * do. shuffleMode is set only by the queue_shuffle_mode_changed event, because onSetProperty
     * does not read it. playbackState and repeatMode stay null until the first property or event
     * arrives.
     */
    private boolean active = false;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueActiveStatusChangeListener activeStatusListener;
    private int currentIndex = 0;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueHasNextPrevChangeListener hasNextPrevListener;
    private boolean hasNext = false;
    private boolean hasPrevious = false;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueIndexChangeListener indexListener;
    /**
     * Stays -1 until the first property message arrives. After that it holds "last_updated", or 0
     * if that key is absent, since optLong defaults to 0.
     */
    private long lastUpdated = -1;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackEndedListener playbackEndedListener;
    private SeatRemoteMediaQueueV1.PlaybackState playbackState;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackStateChangeListener playbackStateListener;
    /**
     * Owned here and refilled in place by onSetProperty. getQueueItems hands out this same list,
     * so callers see later refills.
     */
    private ArrayList<MediaQueueItem> queueItems = new ArrayList<>();
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueChangeListener queueChangeListener;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueRepeatModeChangeListener repeatModeListener;
    private SeatRemoteMediaQueueV1.RepeatModeType repeatMode;
    /**
     * Set once in the constructor. The null checks in the two send helpers turn a missing
     * controller into ERROR_NOT_PAIRED instead of sending.
     */
    private SeatController seatController;
    private boolean shuffleMode;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueShuffleModeChangeListener shuffleModeListener;
    private String soundtrackCode;
    private String soundtrackType;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSoundtrackChangeListener soundtrackListener;
    private String subtitleCode;
    private String subtitleType;
    private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSubtitleChangeListener subtitleListener;

    /**
     * Sync send path used by the queue-content commands. With no controller, the error is reported
     * at once, on the caller's thread, and nothing is sent. The listener must therefore be
     * non-null in both branches.
     */
    private void sendQueueCommand(final String command, final SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        if (this.seatController != null) {
            this.seatController.sendSyncRemoteMessage(command, new SyncListener(listener));
        } else {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Async counterpart used by the playback, mode and track commands. The success callback
     * carries no reply object, unlike the sync path.
     */
    private void sendQueueCommandAsync(final String command, final SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        if (this.seatController != null) {
            this.seatController.sendAsyncRemoteMessage(command, new AsyncListener(listener));
        } else {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Returns true once the message has been handed to the send helper, not once the seat has
     * accepted it. The seat's verdict arrives later through the listener. It returns false only
     * when building the JSON throws.
     */
    protected final boolean loadMediaQueue(List<MediaQueueRequestItem> items, int startIndex, SeatRemoteMediaQueueV1.RepeatModeType repeatMode, boolean autoplay, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("items", MediaQueueItem.toJsonArray(items));
            jsonObject.put("start_index", startIndex);
            // With org.json, putting a null value removes the key, so a null repeatMode omits
            // "repeat_mode" entirely. Otherwise the enum name is sent lower-cased.
            jsonObject.put("repeat_mode", repeatMode != null ? repeatMode.toString().toLowerCase() : null);
            jsonObject.put("autoplay", autoplay);
            sendQueueCommand(RCMessageBuilder.buildQueueControl("loadQueue", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * startIndex is sent under "index", unlike loadMediaQueue, which uses "start_index".
     */
    protected final boolean addItems(List<MediaQueueRequestItem> items, int startIndex, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("items", MediaQueueItem.toJsonArray(items));
            jsonObject.put("index", startIndex);
            sendQueueCommand(RCMessageBuilder.buildQueueControl("addItems", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Sends only the items, with no start index, repeat mode or autoplay flag.
     */
    protected final boolean launchMedia(List<MediaQueueRequestItem> items, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("items", MediaQueueItem.toJsonArray(items));
            sendQueueCommand(RCMessageBuilder.buildQueueControl("launchItems", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * The ids are queue ids, the queueId values of MediaQueueItem, not content ids. The local
     * mirror is not touched here; it changes only when the seat pushes an update.
     */
    protected final boolean removeItems(List<String> ids, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ids", new JSONArray(ids));
            sendQueueCommand(RCMessageBuilder.buildQueueControl("removeItems", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Resolves the position against the local mirror, so the index must be between 0 and size-1 or
     * ArrayList.get throws IndexOutOfBoundsException. If the seat's queue changed since the last
     * refresh, the id sent is whatever item the mirror holds at that position.
     */
    protected final boolean removeItemAtIndex(int index, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        List<String> ids = new ArrayList<>(1);
        ids.add(this.queueItems.get(index).queueId);
        return removeItems(ids, listener);
    }

    /**
     * Sends a null payload and always returns true, because no JSON is built that could fail.
     */
    protected final boolean emptyQueue(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
        sendQueueCommand(RCMessageBuilder.buildQueueControl("clearQueue", null).toString(), listener);
        return true;
    }

    /**
     * mode must be non-null, because toString is called on it. The local repeatMode field is
     * updated only when the seat answers with queue_repeat_mode_changed.
     */
    protected final boolean setRepeatMode(SeatRemoteMediaQueueV1.RepeatModeType mode, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mode", mode.toString().toLowerCase());
            sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("setRepeatMode", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * The boolean goes under the same "mode" key that the queue_shuffle_mode_changed event reads
     * back.
     */
    protected final boolean setShuffleMode(boolean shuffleMode, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mode", shuffleMode);
            sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("setShuffleMode", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * "subtitle_type" is left out when null. A null code also drops "code", given org.json's
     * put-null-removes behaviour.
     */
    protected final boolean setDefaultSubtitle(String subtitleCode, String subtitleType, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", subtitleCode);
            if (subtitleType != null) {
                jsonObject.put("subtitle_type", subtitleType);
            }
            sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("setDefaultSubtitle", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Same shape as setDefaultSubtitle, with "soundtrack_type" as the optional key.
     */
    protected final boolean setDefaultSoundtrack(String soundtrackCode, String soundtrackType, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", soundtrackCode);
            if (soundtrackType != null) {
                jsonObject.put("soundtrack_type", soundtrackType);
            }
            sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("setDefaultSoundtrack", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * With a null contentType, an empty JSON object is sent rather than a null payload.
     */
    protected final boolean playQueue(String contentType, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (contentType != null) {
                jsonObject.put("content_type", contentType);
            }
            sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("playQueue", jsonObject).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    protected final boolean pauseQueue(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("pauseQueue", null).toString(), listener);
        return true;
    }

    protected final boolean stopQueue(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("stopQueue", null).toString(), listener);
        return true;
    }

    /**
     * Translates the position into a queue id from the local mirror. An out-of-range index still
     * sends the command, with an empty payload. For example, with 3 items, index 5 sends
     * jumpToIndex with {}. A JSONException is logged and the command is still sent.
     */
    protected final boolean jumpToIndex(int index, SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.queueItems != null && index >= 0 && index < this.queueItems.size()) {
                jsonObject.put("id", this.queueItems.get(index).queueId);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("jumpToIndex", jsonObject).toString(), listener);
        return true;
    }

    protected final boolean jumpToNext(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("jumpToNext", null).toString(), listener);
        return true;
    }

    protected final boolean jumpToPrevious(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
        sendQueueCommandAsync(RCMessageBuilder.buildQueueControl("jumpToPrevious", null).toString(), listener);
        return true;
    }

    /**
     * Each event kind has a single listener slot. Setting one replaces the previous listener, and
     * setting null stops that notification. The handlers in onEventFromSeat and onSetProperty
     * check for null before calling.
     */
    final void setRemoteMediaQueueActiveStatusChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueActiveStatusChangeListener listener) {
        this.activeStatusListener = listener;
    }

    public final void setRemoteMediaQueueHasNextPrevChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueHasNextPrevChangeListener listener) {
        this.hasNextPrevListener = listener;
    }

    final void setRemoteMediaQueueRepeatModeChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueRepeatModeChangeListener listener) {
        this.repeatModeListener = listener;
    }

    final void setRemoteMediaQueueShuffleModeChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueShuffleModeChangeListener listener) {
        this.shuffleModeListener = listener;
    }

    final void setRemoteMediaQueueSoundtrackChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSoundtrackChangeListener listener) {
        this.soundtrackListener = listener;
    }

    final void setRemoteMediaQueueSubtitleChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSubtitleChangeListener listener) {
        this.subtitleListener = listener;
    }

    final void setSeatRemoteMediaQueueChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueChangeListener listener) {
        this.queueChangeListener = listener;
    }

    final void setSeatRemoteMediaQueueIndexChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueIndexChangeListener listener) {
        this.indexListener = listener;
    }

    final void setSeatRemoteMediaQueuePlaybackEndedListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackEndedListener listener) {
        this.playbackEndedListener = listener;
    }

    final void setSeatRemoteMediaQueuePlaybackStateChangeListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackStateChangeListener listener) {
        this.playbackStateListener = listener;
    }

    final int getQueueItemCount() {
        return this.queueItems.size();
    }

    /**
     * Returns null when currentIndex is at or past the end of the mirror. For example, with 2
     * items and currentIndex 2 the result is null. currentIndex can come from the seat
     * independently of the list contents.
     */
    public final MediaQueueItem getCurrentQueueItem() {
        if (this.queueItems == null || this.currentIndex >= this.queueItems.size()) {
            return null;
        }
        return this.queueItems.get(this.currentIndex);
    }

    public final String getSoundtrackCode() {
        return this.soundtrackCode;
    }

    public final String getSoundtrackType() {
        return this.soundtrackType;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    public final SeatRemoteMediaQueueV1.PlaybackState getPlaybackState() {
        return this.playbackState;
    }

    public final SeatRemoteMediaQueueV1.RepeatModeType getRepeatMode() {
        return this.repeatMode;
    }

    public final boolean getShuffleMode() {
        return this.shuffleMode;
    }

    public final String getSubtitleType() {
        return this.subtitleType;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * Returns the live list rather than a copy, so it is cleared and refilled whenever
     * onSetProperty runs.
     */
    protected final ArrayList<MediaQueueItem> getQueueItems() {
        return this.queueItems;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final String getSubtitleCode() {
        return this.subtitleCode;
    }

    public final boolean hasPrevious() {
        return this.hasPrevious;
    }

    /**
     * The controller is taken from the pairing and this object registers as its listener before
     * the first request goes out. Any property or event the seat pushes in reply is then routed to
     * the callbacks below.
     */
    RemoteMediaQueueController(SeatPairingV1 pairing) {
        this.seatController = pairing.getSeatPairingController();
        // receive queue properties and events pushed by the seat
        this.seatController.setRemoteMediaQueueListener(this);
        // Initial fetch of the whole queue. Success and failure are only logged; a failed request
        // leaves the mirror at its defaults until a later refetch.
        sendQueueCommandAsync(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public final void onSeatRemoteMediaQueueCommandSendSuccess() {
                Log.d("RemoteMediaQueue", "getMediaQueue request sent succesfully");
            }

            @Override
            public final void onSeatRemoteMediaQueueCommandSendError(Error error) {
                Log.e("RemoteMediaQueue", "getMediaQueue request failed.");
            }
        });
    }

    /**
     * Replaces the mirror from a full snapshot. Absent keys fall back to opt defaults: false, 0,
     * or "" for strings.
     */
    @Override
    public void onSetProperty(JSONObject propertyObject) {
        JSONObject mediaQueueObject = propertyObject.optJSONObject("remote_media_queue");
        if (mediaQueueObject != null) {
            Log.d("RemoteMediaQueue", "* Remote Media Queue received from seat: " + mediaQueueObject.toString());
            // The item list is cleared only when a "data" array is present. Without one, the
            // previous items are kept while the other fields are still overwritten.
            JSONArray inc = mediaQueueObject.optJSONArray("data");
            if (inc != null) {
                this.queueItems.clear();
                for (int i = 0; i < inc.length(); i++) {
                    try {
                        // A malformed entry is logged and skipped, which shifts later positions
                        // down. For example, if entry 1 of 3 fails, entries 0 and 2 become indices
                        // 0 and 1, while current_index still uses the seat's numbering.
                        this.queueItems.add(new MediaQueueItem(inc.getJSONObject(i)));
                    } catch (JSONException e) {
                        Log.exception(e);
                    }
                }
            }
            this.lastUpdated = mediaQueueObject.optLong("last_updated");
            this.active = mediaQueueObject.optBoolean("active");
            this.currentIndex = mediaQueueObject.optInt("current_index");
            this.subtitleCode = mediaQueueObject.optString("default_subtitle_code");
            this.soundtrackCode = mediaQueueObject.optString("default_soundtrack_code");
            this.subtitleType = mediaQueueObject.optString("default_subtitle_type");
            this.soundtrackType = mediaQueueObject.optString("default_soundtrack_type");
            this.repeatMode = SeatRemoteMediaQueueV1.RepeatModeType.fromString(mediaQueueObject.optString("repeat_mode", ""));
            this.playbackState = SeatRemoteMediaQueueV1.PlaybackState.fromString(mediaQueueObject.optString("playback_state", ""));
            this.hasNext = mediaQueueObject.optBoolean("has_next");
            this.hasPrevious = mediaQueueObject.optBoolean("has_previous");
            // Only the queue-change listener is notified for a snapshot. The per-field listeners
            // such as index or playback state are not called, even if those values changed.
            if (this.queueChangeListener != null) {
                this.queueChangeListener.onSeatRemoteMediaQueueChanged();
                return;
            }
            return;
        }
        // Properties that do not carry "remote_media_queue" are logged and ignored.
        Log.e("RemoteMediaQueue", "UNHANDLED 'SET PROPERTY' MESAGE: " + propertyObject);
    }

    /**
     * "value" names the event. Missing required keys raise JSONException, which the catch at the
     * end logs, and the event is dropped.
     */
    @Override
    public void onEventFromSeat(JSONObject eventObject) {
        Log.d("RemoteMediaQueue", "MEDIA QUEUE EVENT : " + eventObject.toString());
        try {
            String event = eventObject.getString("value");
            // Item changes carry no item data, so a full refetch is requested instead. The new
            // list then arrives through onSetProperty. This check comes before reading "payload",
            // so this event needs none.
            if (event.equals("queue_items_changed")) {
                sendQueueCommandAsync(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
                    @Override
                    public final void onSeatRemoteMediaQueueCommandSendSuccess() {
                        Log.d("RemoteMediaQueue", "getMediaQueue request sent succesfully");
                    }

                    @Override
                    public final void onSeatRemoteMediaQueueCommandSendError(Error error) {
                        Log.e("RemoteMediaQueue", "getMediaQueue request failed.");
                    }
                });
                return;
            }
            // Every other event requires a "payload" object. Without one, the event is dropped
            // before any field changes.
            JSONObject payload = eventObject.getJSONObject("payload");
            // map the event name to the handler below; -1 means unknown event
            int eventIndex;
            // Maps the event name to a handler number by its String hash. Each case then confirms
            // with equals, because different strings can share a hash. Names that match no case
            // get -1 and reach the default branch below.
            switch (event.hashCode()) {
                case -1283425895:
                    if (event.equals("queue_index_changed")) {
                        eventIndex = 0;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case -956566004:
                    if (event.equals("queue_shuffle_mode_changed")) {
                        eventIndex = 5;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case -681039109:
                    if (event.equals("queue_subtitle_changed")) {
                        eventIndex = 1;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case -107155201:
                    if (event.equals("queue_soundtrack_changed")) {
                        eventIndex = 2;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case 29676558:
                    if (event.equals("queue_repeat_mode_changed")) {
                        eventIndex = 6;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case 251382051:
                    if (event.equals("queue_item_elapsed_time_changed")) {
                        eventIndex = 9;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case 496053456:
                    if (event.equals("queue_playback_state_changed")) {
                        eventIndex = 4;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case 1053217042:
                    if (event.equals("queue_active_status_changed")) {
                        eventIndex = 3;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case 1214835621:
                    if (event.equals("queue_has_next_previous_changed")) {
                        eventIndex = 8;
                        break;
                    }
                    eventIndex = -1;
                    break;
                case 1550365828:
                    if (event.equals("queue_playback_ended")) {
                        eventIndex = 7;
                        break;
                    }
                    eventIndex = -1;
                    break;
                default:
                    eventIndex = -1;
                    break;
            }
            // Each handler stores the new value first and then notifies its listener, so a
            // listener calling the getters sees the updated state.
            switch (eventIndex) {
                case 0:
                    // "index" is required. getCurrentQueueItem resolves the new index against the
                    // current list and returns null if it is out of range.
                    this.currentIndex = payload.getInt("index");
                    if (this.indexListener != null) {
                        this.indexListener.onSeatRemoteMediaQueueIndexChanged(this.currentIndex);
                    }
                    return;
                case 1:
                    // "code" is required and "subtitle_type" is optional. optString gives "" when
                    // the type is absent, so the listener never receives null for it.
                    this.subtitleCode = payload.getString("code");
                    this.subtitleType = payload.optString("subtitle_type");
                    if (this.subtitleListener != null) {
                        this.subtitleListener.onSeatRemoteMediaQueueSubtitleChanged(this.subtitleCode, this.subtitleType);
                        return;
                    }
                    return;
                case 2:
                    // Same rule as the subtitle handler: a required code and an optional type that
                    // defaults to "".
                    this.soundtrackCode = payload.getString("code");
                    this.soundtrackType = payload.optString("soundtrack_type");
                    if (this.soundtrackListener != null) {
                        this.soundtrackListener.onSeatRemoteMediaQueueSoundtrackChanged(this.soundtrackCode, this.soundtrackType);
                        return;
                    }
                    return;
                case 3:
                    this.active = payload.getBoolean("active");
                    if (this.activeStatusListener != null) {
                        this.activeStatusListener.onSeatRemoteMediaQueueActiveStatusChanged(this.active);
                        return;
                    }
                    return;
                case 4:
                    // "state" is required. The string is converted by PlaybackState.fromString
                    // before it is stored.
                    this.playbackState = SeatRemoteMediaQueueV1.PlaybackState.fromString(payload.getString("state"));
                    if (this.playbackStateListener != null) {
                        this.playbackStateListener.onSeatRemoteMediaQueuePlaybackStateChanged(this.playbackState);
                        return;
                    }
                    return;
                case 5:
                    this.shuffleMode = payload.getBoolean("mode");
                    if (this.shuffleModeListener != null) {
                        this.shuffleModeListener.onSeatRemoteMediaQueueShuffleModeChanged(this.shuffleMode);
                        return;
                    }
                    return;
                case 6:
                    this.repeatMode = SeatRemoteMediaQueueV1.RepeatModeType.fromString(payload.getString("mode"));
                    if (this.repeatModeListener != null) {
                        this.repeatModeListener.onSeatRemoteMediaQueueRepeatModeChanged(this.repeatMode);
                        return;
                    }
                    return;
                // Nothing is stored for this event; only the ended item's id from "item" is passed
                // on. Without a listener, the event has no effect.
                case 7:
                    if (this.playbackEndedListener != null) {
                        this.playbackEndedListener.onSeatRemoteMediaQueuePlaybackEnded(payload.getString("item"));
                        return;
                    }
                    return;
                case 8:
                    // Both flags are required. They are read before the listener is called, so it
                    // receives the pair as sent by the seat.
                    this.hasNext = payload.getBoolean("has_next");
                    this.hasPrevious = payload.getBoolean("has_previous");
                    if (this.hasNextPrevListener != null) {
                        this.hasNextPrevListener.onSeatRemoteMediaQueueHasNextPrevChanged(this.hasNext, this.hasPrevious);
                        return;
                    }
                    return;
                // elapsed_time is read as a double and truncated toward zero, so 12.9 becomes 12.
                // No listener is called; the new time is visible only through the stored
                // MediaQueueItem.
                case 9:
                    Long elapsedTime = (long) payload.getDouble("elapsed_time");
                    String item = payload.getString("item");
                    // Fast path: when the current item carries the given id, only that item is
                    // updated.
                    if (getCurrentQueueItem() != null && (getCurrentQueueItem().queueId.equals(item) || item == null)) {
                        getCurrentQueueItem().setElapsedTime(elapsedTime.longValue());
                        return;
                    }
                    // Otherwise every item in the mirror with a matching queue id is updated, so
                    // duplicates all receive the time. No match means no change.
                    for (MediaQueueItem queueItem : this.queueItems) {
                        if (queueItem.queueId.equals(item)) {
                            queueItem.setElapsedTime(elapsedTime.longValue());
                        }
                    }
                    return;
                default:
                    // Reached for event names without a handler, including those given -1 above.
                    Log.e("RemoteMediaQueue", "UNHANDLED MEDIA QUEUE EVENT ");
                    return;
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    /**
     * Reaching PAIRED triggers a full refetch, so the mirror is rebuilt after pairing. Every other
     * status is ignored, and the mirror keeps its last values.
     */
    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {
        switch (status) {
            case PAIRED:
                sendQueueCommandAsync(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
                    @Override
                    public final void onSeatRemoteMediaQueueCommandSendSuccess() {
                        Log.d("RemoteMediaQueue", "getMediaQueue request sent succesfully");
                    }

                    @Override
                    public final void onSeatRemoteMediaQueueCommandSendError(Error error) {
                        Log.e("RemoteMediaQueue", "getMediaQueue request failed.");
                    }
                });
                return;
            default:
                return;
        }
    }

    /**
     * Adapter for the sync send path. Transport errors go through Error.fromDataError and integer
     * API codes through Error.fromApitError, both reported as send errors. On success, the seat's
     * JSON reply is passed on to the caller.
     */
    private final class SyncListener implements SeatController.SyncRemoteControlMessageListener {
        private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener;

        protected SyncListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            this.listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int code) {
            this.listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(code));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject jsonObject) {
            this.listener.onSeatRemoteMediaQueueCommandSendSuccess(jsonObject);
        }
    }

    /**
     * Adapter for the async send path. Errors are translated exactly as in SyncListener, but
     * success carries no reply object.
     */
    private final class AsyncListener implements SeatController.AsyncRemoteControlMessageListener {
        private SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener;

        protected AsyncListener(SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            this.listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int code) {
            this.listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(code));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess() {
            this.listener.onSeatRemoteMediaQueueCommandSendSuccess();
        }
    }
}
