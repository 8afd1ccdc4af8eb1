/*
 * Mirrors the seat's remote media queue on this side and sends queue commands to the seat.
 * Commands build JSON arguments, wrap them with RCMessageBuilder and go through one of two
 * sendMessage overloads. The overload chosen by the listener kind picks a sync or async request
 * type, and the two inner listener classes adapt the controller's callbacks. Incoming data arrives
 * through the SeatController callbacks: onSetProperty replaces the public state fields from a full
 * snapshot, onEventFromSeat patches one field per event, and a pairing change triggers a fresh
 * snapshot request. Registered listeners are notified only after the state fields are updated, so
 * they read current values.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.Error;
import aero.panasonic.inflight.services.seatpairing.SeatController;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1.PairStatus;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.PlaybackState;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.RepeatModeType;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;
import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteMediaQueue implements SeatController.RemoteMediaQueueSeatControllListener {
    /**
     * Whether the seat reports the queue as active; set from snapshots and from
     * queue_active_status_changed events.
     */
    public boolean active;
    /**
     * Optional callbacks, null until a caller assigns them; a null listener means the matching
     * update is stored without notification.
     */
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueActiveStatusChangeListener activeStatusListener;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueChangeListener changeListener;
    /**
     * Position of the playing item within queueItems as reported by the seat; 0 until a snapshot
     * or index event arrives.
     */
    public int currentIndex;
    public String defaultSoundtrackCode;
    /**
     * Kept internally only; updated alongside defaultSoundtrackCode and passed to
     * soundtrackListener.
     */
    private String defaultSoundtrackType;
    public String defaultSubtitleCode;
    public String defaultSubtitleType;
    /**
     * Taken from the pairing object in the constructor; when null, every command that reaches
     * sendMessage fails at once with ERROR_NOT_PAIRED.
     */
    private SeatController seatController;
    public boolean hasNext;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueHasNextPrevChangeListener
            hasNextPrevListener;
    public boolean hasPrevious;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueIndexChangeListener indexChangeListener;
    /**
     * Seat-side timestamp of the last snapshot; -1 means no snapshot has been applied yet, while a
     * snapshot lacking the key sets it to 0.
     */
    public long lastUpdated;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.RepeatModeType repeatMode;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSoundtrackChangeListener
            soundtrackListener;
    public boolean shuffleMode;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueShuffleModeChangeListener
            shuffleModeListener;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackEndedListener
            playbackEndedListener;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.PlaybackState playbackState;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueuePlaybackStateChangeListener
            playbackStateListener;
    /**
     * Local copy of the queue, replaced by snapshots; the command methods never change it and only
     * ask the seat to change its own queue.
     */
    public ArrayList<MediaQueueItem> queueItems;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueRepeatModeChangeListener
            repeatModeListener;
    public aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1.SeatRemoteMediaQueueSubtitleChangeListener
            subtitleListener;

    /**
     * Starts with an empty queue and no known state, registers itself for the controller's queue
     * callbacks and then asks the seat for the full remote_media_queue property. Registration
     * comes first so that callbacks arising from the request are not missed; the request outcome
     * is only logged.
     */
    public RemoteMediaQueue(SeatPairingV1 s) {
        this.lastUpdated = -1;
        this.currentIndex = 0;
        this.hasNext = false;
        this.hasPrevious = false;
        this.queueItems = new ArrayList<>();
        this.seatController = s.getSeatPairingController();
        // receive remote media queue events from the seat
        this.seatController.remoteMediaQueueListener = this;
        sendMessage(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(),
                new MediaQueueLoggingListener());
    }

    /**
     * Used for commands whose reply carries data: it uses the sync request type, and on success
     * the wrapper forwards the reply JSON to the listener. Without a controller the error is
     * reported synchronously, before this method returns.
     */
    public final void sendMessage(String message, SeatRemoteMediaQueueUpdateCommandListener listener) {
        if (this.seatController != null) {
            this.seatController.sendRemoteControlMessage(message, RequestType.REQUEST_REMOTE_MESSAGE_SYNC,
                    new SyncControlListener(listener));
        } else {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Fire-and-forget variant with the async request type; its success callback carries no data.
     * Overload resolution on the listener's static type decides which variant runs.
     */
    public final void sendMessage(String message, SeatRemoteMediaQueueListener listener) {
        if (this.seatController != null) {
            this.seatController.sendRemoteControlMessage(message, RequestType.REQUEST_REMOTE_MESSAGE_ASYNC,
                    new AsyncControlListener(listener));
        } else {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Asks the seat to replace its queue. Returns true once the message is handed off, even when
     * not paired, in which case the listener gets the error. Returns false only if building the
     * JSON fails, and then nothing is sent.
     */
    public final boolean loadQueue(List<MediaQueueRequestItem> items, int startIndex, RepeatModeType repeatMode,
            boolean shouldAutoplay, SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject jsonArgs = new JSONObject();
        try {
            JSONArray jsonItems = MediaQueueItem.toJsonArray(items);
            jsonArgs.put("items", jsonItems);
            jsonArgs.put("start_index", startIndex);
            // A null repeat mode is put as a null value, which org.json treats as removing the
            // key, so the seat receives no repeat_mode; otherwise the enum's toString is
            // lowercased.
            jsonArgs.put("repeat_mode", repeatMode != null ? repeatMode.toString().toLowerCase() : null);
            jsonArgs.put("autoplay", shouldAutoplay);
            sendMessage(RCMessageBuilder.buildQueueControl("loadQueue", jsonArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Asks the seat to insert items at index; the index is sent as given, with no local range
     * check.
     */
    public final boolean addItems(List<MediaQueueRequestItem> items, int index,
            SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject evtArgs = new JSONObject();
        try {
            JSONArray jsonArray = MediaQueueItem.toJsonArray(items);
            evtArgs.put("items", jsonArray);
            evtArgs.put("index", index);
            sendMessage(RCMessageBuilder.buildQueueControl("addItems", evtArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    public final boolean launchItems(List<MediaQueueRequestItem> items,
            SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject jsonArgs = new JSONObject();
        try {
            JSONArray jsonItems = MediaQueueItem.toJsonArray(items);
            jsonArgs.put("items", jsonItems);
            sendMessage(RCMessageBuilder.buildQueueControl("launchItems", jsonArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Removal is by queue id, not by position; an empty list still goes out as an empty ids array.
     */
    public final boolean removeItems(List<String> ids, SeatRemoteMediaQueueUpdateCommandListener listener) {
        JSONObject evtArgs = new JSONObject();
        try {
            JSONArray idList = new JSONArray(ids);
            evtArgs.put("ids", idList);
            sendMessage(RCMessageBuilder.buildQueueControl("removeItems", evtArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Translates a local position into its queue id using the last known queueItems. The index
     * must be within 0..size-1, otherwise ArrayList.get throws IndexOutOfBoundsException before
     * anything is sent.
     */
    public final boolean removeItems(int index, SeatRemoteMediaQueueUpdateCommandListener listener) {
        List<String> ids = new ArrayList<>(1);
        ids.add(this.queueItems.get(index).queueId);
        return removeItems(ids, listener);
    }

    /**
     * mode must be non-null because toString is called on it; a null mode throws
     * NullPointerException instead of returning false.
     */
    public final boolean setRepeatMode(RepeatModeType mode, SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject jsonArgs = new JSONObject();
            jsonArgs.put("mode", mode.toString().toLowerCase());
            sendMessage(RCMessageBuilder.buildQueueControl("setRepeatMode", jsonArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    public final boolean setShuffleMode(boolean mode, SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject jsonArgs = new JSONObject();
            jsonArgs.put("mode", mode);
            sendMessage(RCMessageBuilder.buildQueueControl("setShuffleMode", jsonArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * subtitle_type is included only for a non-null type, so with a null type the seat sees just
     * the code.
     */
    public final boolean setDefaultSubtitle(String code, String type, SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject evtArgs = new JSONObject();
            evtArgs.put("code", code);
            if (type != null) {
                evtArgs.put("subtitle_type", type);
            }
            sendMessage(RCMessageBuilder.buildQueueControl("setDefaultSubtitle", evtArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Same shape as setDefaultSubtitle, using the soundtrack_type key.
     */
    public final boolean setDefaultSoundtrack(String code, String type, SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject evtArgs = new JSONObject();
            evtArgs.put("code", code);
            if (type != null) {
                evtArgs.put("soundtrack_type", type);
            }
            sendMessage(RCMessageBuilder.buildQueueControl("setDefaultSoundtrack", evtArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Without a start content type the command goes out with an empty argument object.
     */
    public final boolean playQueue(String startAtContentType, SeatRemoteMediaQueueListener listener) {
        try {
            JSONObject evtArgs = new JSONObject();
            if (startAtContentType != null) {
                evtArgs.put("content_type", startAtContentType);
            }
            sendMessage(RCMessageBuilder.buildQueueControl("playQueue", evtArgs).toString(), listener);
            return true;
        } catch (JSONException e) {
            Log.exception(e);
            return false;
        }
    }

    /**
     * Converts the position to its queue id from the local copy. An out-of-range index sends
     * jumpToIndex with no id; for example, index 5 on a three-item queue produces empty arguments.
     * The method returns true in every case.
     */
    public final boolean jumpToIndex(int index, SeatRemoteMediaQueueListener listener) {
        JSONObject jsonArgs = new JSONObject();
        try {
            if (!(this.queueItems == null || index < 0 || index >= this.queueItems.size())) {
                jsonArgs.put("id", this.queueItems.get(index).queueId);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
        sendMessage(RCMessageBuilder.buildQueueControl("jumpToIndex", jsonArgs).toString(), listener);
        return true;
    }

    /**
     * Returns null when currentIndex is at or past the end, for example an empty queue with index
     * 0.
     */
    public final MediaQueueItem currentItem() {
        if (this.queueItems != null && this.currentIndex < this.queueItems.size()) {
            return this.queueItems.get(this.currentIndex);
        }
        return null;
    }

    /**
     * Applies a full snapshot. Only a remote_media_queue object is handled; anything else is
     * logged as unhandled and the state stays untouched.
     */
    @Override
    public void onSetProperty(JSONObject setPropertyData) {
        JSONObject remoteMediaQueue = setPropertyData.optJSONObject("remote_media_queue");
        if (remoteMediaQueue != null) {
            Log.d("RemoteMediaQueue", "* Remote Media Queue received from seat: " + remoteMediaQueue.toString());
            JSONArray items = remoteMediaQueue.optJSONArray("data");
            // Items are replaced only when the data array is present; without it the old list is
            // kept while the other fields are still overwritten.
            if (items != null) {
                this.queueItems.clear();
                for (int i = 0; i < items.length(); i++) {
                    // An entry that fails to parse is logged and skipped, so later entries shift
                    // down. For example, if entry 1 of 3 fails, entry 2 lands at index 1, and
                    // currentIndex from the same snapshot may then point at a different item.
                    try {
                        this.queueItems.add(new MediaQueueItem(items.getJSONObject(i)));
                    } catch (JSONException e) {
                        Log.exception(e);
                    }
                }
            }
            // Missing keys fall back to org.json defaults: 0 for numbers, false for booleans and
            // an empty string for strings. An absent field therefore overwrites the previous value
            // instead of keeping it.
            this.lastUpdated = remoteMediaQueue.optLong("last_updated");
            this.active = remoteMediaQueue.optBoolean("active");
            this.currentIndex = remoteMediaQueue.optInt("current_index");
            this.defaultSubtitleCode = remoteMediaQueue.optString("default_subtitle_code");
            this.defaultSoundtrackCode = remoteMediaQueue.optString("default_soundtrack_code");
            this.defaultSubtitleType = remoteMediaQueue.optString("default_subtitle_type");
            this.defaultSoundtrackType = remoteMediaQueue.optString("default_soundtrack_type");
            this.repeatMode = RepeatModeType.fromString(remoteMediaQueue.optString("repeat_mode", ""));
            this.playbackState = PlaybackState.fromString(remoteMediaQueue.optString("playback_state", ""));
            this.hasNext = remoteMediaQueue.optBoolean("has_next");
            this.hasPrevious = remoteMediaQueue.optBoolean("has_previous");
            // Called once, after every field is set, so the listener sees a consistent snapshot;
            // shuffleMode is not read from snapshots at all.
            if (this.changeListener != null) {
                this.changeListener.onSeatRemoteMediaQueueChanged();
                return;
            }
            return;
        }
        Log.e("RemoteMediaQueue", "UNHANDLED 'SET PROPERTY' MESAGE: " + setPropertyData);
    }

    /**
     * Applies one incremental event named by value. A key missing where get is used raises
     * JSONException, which is caught below and logged; fields already assigned keep their new
     * values and no listener is called.
     */
    @Override
    public void onEventFromSeat(JSONObject eventData) {
        Log.d("RemoteMediaQueue", "MEDIA QUEUE EVENT : " + eventData.toString());
        try {
            String str = eventData.getString("value");
            // A changed item list needs no payload: instead of patching the local copy, a fresh
            // full snapshot is requested.
            if (str.equals("queue_items_changed")) {
                sendMessage(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(),
                        new MediaQueueLoggingListener());
                return;
            }
            // Every other event, including unknown ones, needs a payload object; without it an
            // exception is logged instead of the unhandled-event line.
            JSONObject payload = eventData.getJSONObject("payload");
            Number elapsedTime = null;
            String itemId = null;
            switch (str) {
                case "queue_index_changed":
                    // Stored without a range check; currentItem guards the upper bound when
                    // reading.
                    this.currentIndex = payload.getInt("index");
                    if (this.indexChangeListener != null) {
                        this.indexChangeListener.onSeatRemoteMediaQueueIndexChanged(this.currentIndex);
                        return;
                    }
                    return;
                case "queue_subtitle_changed":
                    this.defaultSubtitleCode = payload.getString("code");
                    // The code is required, but the type is optional and becomes an empty string
                    // when absent.
                    this.defaultSubtitleType = payload.optString("subtitle_type");
                    if (this.subtitleListener != null) {
                        this.subtitleListener.onSeatRemoteMediaQueueSubtitleChanged(this.defaultSubtitleCode,
                                this.defaultSubtitleType);
                        return;
                    }
                    return;
                case "queue_soundtrack_changed":
                    this.defaultSoundtrackCode = payload.getString("code");
                    this.defaultSoundtrackType = payload.optString("soundtrack_type");
                    if (this.soundtrackListener != null) {
                        this.soundtrackListener.onSeatRemoteMediaQueueSoundtrackChanged(this.defaultSoundtrackCode,
                                this.defaultSoundtrackType);
                        return;
                    }
                    return;
                case "queue_active_status_changed":
                    this.active = payload.getBoolean("active");
                    if (this.activeStatusListener != null) {
                        this.activeStatusListener.onSeatRemoteMediaQueueActiveStatusChanged(this.active);
                        return;
                    }
                    return;
                case "queue_playback_state_changed":
                    this.playbackState = PlaybackState.fromString(payload.getString("state"));
                    if (this.playbackStateListener != null) {
                        this.playbackStateListener.onSeatRemoteMediaQueuePlaybackStateChanged(this.playbackState);
                        return;
                    }
                    return;
                case "queue_shuffle_mode_changed":
                    // This event is the only source of shuffleMode.
                    this.shuffleMode = payload.getBoolean("mode");
                    if (this.shuffleModeListener != null) {
                        this.shuffleModeListener.onSeatRemoteMediaQueueShuffleModeChanged(this.shuffleMode);
                        return;
                    }
                    return;
                case "queue_repeat_mode_changed":
                    this.repeatMode = RepeatModeType.fromString(payload.getString("mode"));
                    if (this.repeatModeListener != null) {
                        this.repeatModeListener.onSeatRemoteMediaQueueRepeatModeChanged(this.repeatMode);
                        return;
                    }
                    return;
                // No state is stored for this event; the finished item's id is only forwarded.
                case "queue_playback_ended":
                    if (this.playbackEndedListener != null) {
                        this.playbackEndedListener.onSeatRemoteMediaQueuePlaybackEnded(payload.getString("item"));
                        return;
                    }
                    return;
                case "queue_has_next_previous_changed":
                    // If has_previous is missing, hasNext is already updated when the exception
                    // aborts this case, and the listener is skipped.
                    this.hasNext = payload.getBoolean("has_next");
                    this.hasPrevious = payload.getBoolean("has_previous");
                    if (this.hasNextPrevListener != null) {
                        this.hasNextPrevListener
                                .onSeatRemoteMediaQueueHasNextPrevChanged(this.hasNext, this.hasPrevious);
                        return;
                    }
                    return;
                case "queue_item_elapsed_time_changed":
                    // The double is truncated toward zero, for example 12.9 becomes 12.
                    elapsedTime = (long) payload.getDouble("elapsed_time");
                    itemId = payload.getString("item");
                    // The current item is checked first, and on a match only it is updated.
                    // Otherwise every item with the same queue id gets the time, so duplicates all
                    // change and an unknown id changes nothing.
                    if (currentItem() != null && (currentItem().queueId.equals(itemId) || itemId == null)) {
                        currentItem().setElapsedTime(elapsedTime.longValue());
                        return;
                    }
                    for (MediaQueueItem item : this.queueItems) {
                        if (item.queueId.equals(itemId)) {
                            item.setElapsedTime(elapsedTime.longValue());
                        }
                    }
                    return;
                default:
                    Log.e("RemoteMediaQueue", "UNHANDLED MEDIA QUEUE EVENT ");
                    return;
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    /**
     * Each time pairing reaches PAIRED, the whole queue property is requested again; other
     * statuses leave the cached state as it was.
     */
    @Override
    public void onSeatPairingStatusChanged(PairStatus status) {
        switch (status) {
            case PAIRED:
                sendMessage(RCMessageBuilder.buildGetProperty("remote_media_queue", null).toString(),
                        new MediaQueueLoggingListener());
                return;
            default:
                return;
        }
    }

    /**
     * Adapts the controller's async callbacks to a SeatRemoteMediaQueueListener: transport errors
     * and numeric data errors are both converted to Error and reported through the single
     * send-error callback.
     */
    final class AsyncControlListener implements SeatController.AsyncRemoteControlMessageListener {
        private SeatRemoteMediaQueueListener listener;

        protected AsyncControlListener(SeatRemoteMediaQueueListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError e) {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(e));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int i) {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(i));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess() {
            listener.onSeatRemoteMediaQueueCommandSendSuccess();
        }
    }

    /**
     * Same mapping for the sync path, except that success forwards the reply object unchanged to
     * the update-command listener.
     */
    final class SyncControlListener implements SeatController.SyncRemoteControlMessageListener {
        private SeatRemoteMediaQueueUpdateCommandListener listener;

        protected SyncControlListener(SeatRemoteMediaQueueUpdateCommandListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError e) {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.fromDataError(e));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int i) {
            listener.onSeatRemoteMediaQueueCommandSendError(Error.fromApitError(i));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject object) {
            listener.onSeatRemoteMediaQueueCommandSendSuccess(object);
        }
    }
}
