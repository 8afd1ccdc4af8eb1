/*
 * Holds the fields shared by media items exchanged with the seat and converts them to and from
 * JSON. The JSON constructor reads strings with optString, so each missing key becomes an empty
 * string. toJson then writes back only non-empty strings, a non-null bookmark and non-empty
 * extras, so keys that were absent stay absent on the way out. The static toJsonArray serializes a
 * list of request items in list order by calling toJson on each one.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import aero.panasonic.inflight.services.seatpairing.SeatBookmarkV1;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MediaItemBase {

    /**
     * Both reading and writing use these wire keys, so renaming one changes the JSON format for
     * every subclass.
     */
    protected static final String CATEGORY_ID = "cid";
    protected static final String PARENT_MEDIA_URI = "parent_media_uri";
    protected static final String TITLE = "title";
    protected static final String PARENT_TITLE = "parent_title";
    protected static final String GLOBAL_URI = "global_uri";
    protected static final String MEDIA_URI = "media_uri";
    protected static final String SUBTITLE = "subtitle_code";
    protected static final String SOUNDTRACK = "soundtrack_code";
    protected static final String SOUNDTRACK_TYPE = "soundtrack_type";
    protected static final String SUBTITLE_TYPE = "subtitle_type";
    protected static final String EXTRAS = "extras";
    protected static final String BOOKMARK = "bookmark";

    protected String mCategoryId;
    /**
     * Starts empty rather than null, and toJson skips it until setParentMediaUri gives it a value.
     */
    protected String mParentMediaUri = "";
    protected String mParentTitle;

    protected String globalUri;
    protected String mediaUri;
    protected String soundtrackCode;
    protected String subtitleCode;
    protected String mSoundtrackType;
    protected String mSubtitleType;

    protected JSONObject extras;
    protected SeatBookmarkV1.Bookmark bookmark;

    /**
     * Only the media URI is set here; every other field stays null and is left out of toJson.
     */
    public MediaItemBase(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public MediaItemBase(JSONObject jo) {
        this.globalUri = jo.optString(GLOBAL_URI);
        this.mediaUri = jo.optString(MEDIA_URI);
        this.subtitleCode = jo.optString(SUBTITLE);
        this.soundtrackCode = jo.optString(SOUNDTRACK);
        this.mSoundtrackType = jo.optString(SOUNDTRACK_TYPE);
        this.mSubtitleType = jo.optString(SUBTITLE_TYPE);
        // The bookmark is parsed only when the key holds a JSON object; any other value, or no
        // key, leaves bookmark null, so toJson omits it.
        if (jo.optJSONObject(BOOKMARK) != null) {
            this.bookmark = new SeatBookmarkV1.Bookmark(jo.optJSONObject(BOOKMARK));
        } else {
            this.bookmark = null;
        }
        this.extras = jo.optJSONObject(EXTRAS);
    }

    public static JSONArray toJsonArray(List<MediaQueueRequestItem> itemsToBePlayed) throws JSONException {
        JSONArray array = new JSONArray();
        for (MediaQueueRequestItem item : itemsToBePlayed) {
            array.put(item.toJson());
        }
        return array;
    }

    /**
     * Null and empty strings both count as unset. For example, an item built with just a media URI
     * yields an object whose only key is media_uri.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jo = new JSONObject();

        if (mediaUri != null && !mediaUri.isEmpty()) {
            jo.put(MEDIA_URI, mediaUri);
        }
        if (globalUri != null && !globalUri.isEmpty()) {
            jo.put(GLOBAL_URI, globalUri);
        }
        if (mSoundtrackType != null && !mSoundtrackType.isEmpty()) {
            jo.put(SOUNDTRACK_TYPE, mSoundtrackType);
        }
        if (mSubtitleType != null && !mSubtitleType.isEmpty()) {
            jo.put(SUBTITLE_TYPE, mSubtitleType);
        }
        if (soundtrackCode != null && !soundtrackCode.isEmpty()) {
            jo.put(SOUNDTRACK, soundtrackCode);
        }
        if (subtitleCode != null && !subtitleCode.isEmpty()) {
            jo.put(SUBTITLE, subtitleCode);
        }
        // An extras object with no keys is dropped rather than sent as an empty object.
        if (extras != null && extras.length() > 0) {
            jo.put(EXTRAS, extras);
        }
        if (bookmark != null) {
            jo.put(BOOKMARK, bookmark.toJson());
        }
        if (mCategoryId != null && !mCategoryId.isEmpty()) {
            jo.put(CATEGORY_ID, mCategoryId);
        }
        if (mParentMediaUri != null && !mParentMediaUri.isEmpty()) {
            jo.put(PARENT_MEDIA_URI, mParentMediaUri);
        }
        return jo;
    }
}
