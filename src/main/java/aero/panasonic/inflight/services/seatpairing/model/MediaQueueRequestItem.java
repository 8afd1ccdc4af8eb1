package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import org.json.JSONObject;

/**
 * Describes a media item that a client asks the seat to queue, built in code rather than parsed
 * from JSON. Each constructor sets a different subset of global URI, media URI, track codes, track
 * types, bookmark and extras, and the setters fill in the rest. Fields left unset stay null, and
 * MediaItemBase.toJson leaves them out of the request.
 */
public class MediaQueueRequestItem extends MediaItemBase {

    public MediaQueueRequestItem(String mediaUri) {
        super(mediaUri);
    }

    // Constructor based on global URI
    public MediaQueueRequestItem(String globalUri, String mediaUri) {
        // The base constructor sets only mediaUri, so here and in every other overload the global
        // URI is assigned afterwards.
        super(mediaUri);
        this.globalUri = globalUri;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrackCode = soundtrackCode;
        this.subtitleCode = subtitleCode;
    }

    /**
     * Track types are passed as strings and written under soundtrack_type and subtitle_type only
     * when non-empty.
     */
    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode, String soundtrackType, String subtitleType) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrackCode = soundtrackCode;
        this.subtitleCode = subtitleCode;
        this.mSoundtrackType = soundtrackType;
        this.mSubtitleType = subtitleType;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrackCode = soundtrackCode;
        this.subtitleCode = subtitleCode;
        this.extras = extras;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode, String soundtrackType, String subtitleType, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrackCode = soundtrackCode;
        this.subtitleCode = subtitleCode;
        this.mSoundtrackType = soundtrackType;
        this.mSubtitleType = subtitleType;
        this.extras = extras;
    }

    /**
     * This overload takes a bookmark but no track types, so soundtrack_type and subtitle_type are
     * omitted from the JSON.
     */
    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode, SeatBookmarkV1.Bookmark bookmark, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrackCode = soundtrackCode;
        this.subtitleCode = subtitleCode;
        this.bookmark = bookmark;
        this.extras = extras;
    }

    public MediaQueueRequestItem(String globalUri, String mediaUri, String soundtrackCode, String subtitleCode, String soundtrackType, String subtitleType, SeatBookmarkV1.Bookmark bookmark, JSONObject extras) {
        super(mediaUri);
        this.globalUri = globalUri;
        this.soundtrackCode = soundtrackCode;
        this.subtitleCode = subtitleCode;
        this.bookmark = bookmark;
        this.mSoundtrackType = soundtrackType;
        this.mSubtitleType = subtitleType;
        this.extras = extras;
    }

    /**
     * These setters replace the value outright; passing null clears it, and toJson then drops the
     * key.
     */
    public void setBookmark(SeatBookmarkV1.Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    /**
     * toJson writes the category id and parent media URI as "cid" and "parent_media_uri", but only
     * when they are non-empty.
     */
    public void setCategoryId(String id) {
        mCategoryId = id;
    }

    public void setParentMediaUri(String id) {
        mParentMediaUri = id;
    }
}
