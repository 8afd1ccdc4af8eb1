/*
 * Models one media item's playback details: media and global URIs, subtitle and soundtrack codes
 * and types, a bookmark, a category id, a parent media URI and extras. An instance is built either
 * from a media URI alone or by parsing a JSON object, and toJson() writes it back using the shared
 * key constants. toJson() omits null and empty values. The static toJsonArray() serializes a list
 * of queue request items in order.
 */
package com.google.internal;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlightCabinClassComponentContentserializer {
    /**
     * These keys are shared by the JSON constructor and toJson(), so renaming one changes both
     * reading and writing.
     */
    protected static final String SOUNDTRACK = "soundtrack_code";
    protected static final String SUBTITLE = "subtitle_code";
    protected static final String TITLE = "title";
    protected static final String CATEGORY_ID = "cid";
    protected static final String PARENT_TITLE = "parent_title";
    protected static final String PARENT_MEDIA_URI = "parent_media_uri";
    protected static final String MEDIA_URI = "media_uri";
    protected static final String GLOBAL_URI = "global_uri";
    protected static final String EXTRAS = "extras";
    protected static final String BOOKMARK = "bookmark";
    protected static final String SOUNDTRACK_TYPE = "soundtrack_type";
    protected static final String SUBTITLE_TYPE = "subtitle_type";

    public String subtitleCode;
    public String soundtrackCode;
    public String mSubtitleType;
    public String mSoundtrackType;
    public String mediaUri;
    public String globalUri;
    /**
     * Neither constructor assigns this field, mCategoryId or mParentTitle, so they hold only what
     * is set through the fields.
     */
    public String mParentMediaUri = "";
    /**
     * toJson() does not write this field.
     */
    protected String mParentTitle;
    public SeatBookmarkV1.Bookmark bookmark;
    public String mCategoryId;
    public JSONObject extras;

    public FlightCabinClassComponentContentserializer(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    /**
     * optString returns "" for absent keys, so missing values become empty strings that toJson()
     * then omits. For example, {"media_uri":"a"} gives a globalUri of "", and toJson() writes back
     * only media_uri.
     */
    public FlightCabinClassComponentContentserializer(JSONObject json) {
        globalUri = json.optString(GLOBAL_URI);
        mediaUri = json.optString(MEDIA_URI);
        subtitleCode = json.optString(SUBTITLE);
        soundtrackCode = json.optString(SOUNDTRACK);
        mSoundtrackType = json.optString(SOUNDTRACK_TYPE);
        mSubtitleType = json.optString(SUBTITLE_TYPE);
        // A bookmark is built only when the key holds a JSON object; a missing key or any other
        // value type leaves it null.
        if (json.optJSONObject(BOOKMARK) != null) {
            bookmark = new SeatBookmarkV1.Bookmark(json.optJSONObject(BOOKMARK));
        } else {
            bookmark = null;
        }
        // Null when the key is absent or does not hold an object.
        extras = json.optJSONObject(EXTRAS);
    }

    /**
     * Items are written in list order, and an empty list gives an empty array. A JSONException
     * from any item's toJson() propagates to the caller.
     */
    public static JSONArray toJsonArray(List<MediaQueueRequestItem> mediaQueueItems)
            throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (MediaQueueRequestItem item : mediaQueueItems) {
            jsonArray.put(item.toJson());
        }
        return jsonArray;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (mediaUri != null && !mediaUri.isEmpty()){
            json.put(MEDIA_URI, mediaUri);
        }

        if (globalUri != null && !globalUri.isEmpty()){
            json.put(GLOBAL_URI, globalUri);
        }

        if (mSoundtrackType != null && !mSoundtrackType.isEmpty()){
            json.put(SOUNDTRACK_TYPE, mSoundtrackType);
        }

        if (mSubtitleType != null && !mSubtitleType.isEmpty()){
            json.put(SUBTITLE_TYPE, mSubtitleType);
        }

        if (soundtrackCode != null && !soundtrackCode.isEmpty()){
            json.put(SOUNDTRACK, soundtrackCode);
        }

        if (subtitleCode != null && !subtitleCode.isEmpty()){
            json.put(SUBTITLE, subtitleCode);
        }

        // Extras with no keys are omitted, just like empty strings.
        if (extras != null && extras.length() > 0) {
            json.put(EXTRAS, extras);
        }

        if (bookmark != null){
            // The bookmark serializes itself; its JSONException propagates from this method.
            json.put(BOOKMARK, bookmark.toJson());
        }

        if (mCategoryId != null && !mCategoryId.isEmpty()){
            json.put(CATEGORY_ID, mCategoryId);
        }

        if (mParentMediaUri != null && !mParentMediaUri.isEmpty()){
            json.put(PARENT_MEDIA_URI, mParentMediaUri);
        }

        // With no usable values set, the result is an empty object.
        return json;
    }
}
