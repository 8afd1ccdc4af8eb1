/*
 * Models one entry of a media queue as received from the seat, parsed from a JSON object on top of
 * the shared base fields. The constructor first lets the base read the URIs, language codes,
 * bookmark and extras, then fills in the queue-specific display fields. toString and toShortString
 * format these fields for logging, and the getters expose them.
 */
package aero.panasonic.inflight.services.seatpairing.model;

import org.json.JSONObject;

public class MediaQueueItem extends MediaItemBase {
    public String queueId = "";
    public String parentMediaUri = "";
    public String title = "";
    public String contentType = "";
    public String synopsisUrl = "";
    public String duration = "";
    public String parentTitle = "";
    public String posterUrl = "";
    public String tag = "";

    /**
     * The -1 here is overwritten in the constructor, where optLong yields 0 when "elapsed_time" is
     * missing; setElapsedTime can change it later.
     */
    private long elapsedTime = -1;
    /**
     * A separate copy of the track types, read from the same keys as the base's mSoundtrackType
     * and mSubtitleType; the getters and both string forms use this copy.
     */
    private String soundtrackType = "";
    private String subtitleType = "";

    public MediaQueueItem(JSONObject jo) {
        super(jo);
        // The queue id comes from the "id" key, and a missing key gives an empty string.
        this.queueId = jo.optString("id");
        this.parentMediaUri = jo.optString(PARENT_MEDIA_URI);
        this.title = jo.optString(TITLE);
        this.parentTitle = jo.optString(PARENT_TITLE, "");
        this.contentType = jo.optString("content_type");
        this.synopsisUrl = jo.optString("synopsis_url");
        this.elapsedTime = jo.optLong("elapsed_time");
        this.duration = jo.optString("duration");
        this.posterUrl = jo.optString("poster_url");
        this.mCategoryId = jo.optString(CATEGORY_ID, "");
        this.soundtrackType = jo.optString(SOUNDTRACK_TYPE, "");
        this.subtitleType = jo.optString(SUBTITLE_TYPE, "");
    }

    @Override
    public String toString() {
        String description = "[ QueueId:" + queueId;
        description += ", title: " + title;
        description += ", categoryId:" + mCategoryId;
        description += ", pt:" + parentTitle;
        description += ", mid:" + mediaUri;
        description += ", dur:" + duration;
        description += ", subtitleCode:" + subtitleCode;
        description += ", soundtrackCode:" + soundtrackCode;
        description += ", soundtrackType:" + soundtrackType;
        description += ", subtitleType:" + subtitleType;
        description += ", elpse:" + elapsedTime + "]";
        return description + "\n";
    }

    /**
     * Works like toString but is prefixed with the caller's position and leaves out category,
     * parent title and media URI, giving one line per entry when a queue is listed.
     */
    public String toShortString(int index) {
        String description = "[ index:" + index;
        description += ", QueueId: " + queueId;
        description += ", title: " + title;
        description += ", dur:" + duration;
        description += ", subtitleCode:" + subtitleCode;
        description += ", soundtrackCode:" + soundtrackCode;
        description += ", soundtrackType:" + soundtrackType;
        description += ", subtitleType:" + subtitleType;
        description += ", elpse:" + elapsedTime + "]";
        return description + "\n";
    }

    public String getGlobalUri() {
        return globalUri;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTag() {
        return "";
    }

    public String getSubtitle() {
        return this.subtitleCode;
    }

    public String getSoundtrack() {
        return this.soundtrackCode;
    }

    public String getContentType() {
        return this.contentType;
    }

    /**
     * The stored long is widened to float on return.
     */
    public float getElapsedTime() {
        return this.elapsedTime;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getSoundtrackType() {
        return soundtrackType;
    }

    public String getSubtitleType() {
        return subtitleType;
    }

    public void setElapsedTime(long l) {
        elapsedTime = l;
    }
}
