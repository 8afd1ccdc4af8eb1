package aero.panasonic.inflight.services.media;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Definition of a media item.
 */
public class MediaItemBase {
    private static final String TAG = "MediaItemBase";

    /**
     * String fields start as "" and collections start empty. The two-argument constructor and
     * setCategoryId may still store null.
     */
    private String mMediaUri  = "";
    private String mParentMediaUri = "";
    private String mContentType = "";
    private HashMap<String, String> attributes = new HashMap<String, String>();
    private String title = "";
    private String mGenre = "";
    private String shortTitle = "";
    private String shortDescription = "";
    private String description = "";
    private String criticScore = "";
    private String mDirector = "";
    private String mCast = "";
    private String review = "";
    private String countryOrigin = "";
    private String peopleScore = "";
    private String trailerMediaUri = "";
    private String artist = "";
    private String copyright = "";
    /**
     * Both year and childMediaCount use -1 to mean not set.
     */
    private int year = -1;
    private String mRating = "";
    private String ratingDescription = "";
    private String duration = "";
    private String aspectRatio = "";
    private String mMediaType = "";
    private String mCategoryId = "";
    private List<ImageInfo> posterImages = new ArrayList<ImageInfo>();
    private List<ImageInfo> synopsisImages = new ArrayList<ImageInfo>();
    private List<Soundtrack> soundtracks = new ArrayList<Soundtrack>();
    private List<Subtitle> subtitles = new ArrayList<Subtitle>();
    private HashMap<String, String> price = new HashMap<String, String>();
    private List<String> bundles = new ArrayList<String>();
    private int childMediaCount = -1;

    public MediaItemBase () {
    }

    /**
     * @param mediaUri The specifier for a media item
     * @param categoryId The category identifier for a media item
     */
    public MediaItemBase (String mediaUri, String categoryId) {
        // The values are stored as given. A null prints as "null" in toString.
        mMediaUri = mediaUri;
        mCategoryId = categoryId;
    }

    /**
     * @return The production year for a media item
     */
    public Integer getYear() {
        // The int is boxed, so this never returns null and gives -1 when unset.
        return year;
    }

    /**
     * Parse the json object and store all the key,value pair in HashMap. Helper
     * function to parse the JSONObject whose value is 'String'
     *
     * @param jobject the object to parse
     * @param tag the log tag
     * @return The HashMap containing the data
     */
    static HashMap<String, String> toStringMap(JSONObject jobject, String tag) {
        // Always returns a new map. A null object, or one with no names, gives an empty map.
        HashMap<String, String> hMap = new HashMap<String, String>();
        if (jobject == null) {
            return hMap;
        }
        JSONArray jarray = jobject.names();
        if (jarray == null) {
            return hMap;
        }
        // The bound is the object's length, which is the same count as the names array taken from
        // that object.
        for (int i = 0; i < jobject.length(); i++) {
            String key;
            try {
                // A key that cannot be read is logged and skipped, and the loop goes on with the
                // next index.
                key = jarray.getString(i);
                if (key == null) {
                    continue;
                }
            } catch (org.json.JSONException e) {
                Log.d(tag, "wrong formate in JSON key " + e.getMessage());
                continue;
            }
            try {
                // If getString rejects a value, it is read again as a nested object and stored as
                // that object's JSON text. For {"x":{"a":1}} this stores x -> {"a":1}. A value
                // that is neither is logged and left out.
                hMap.put(key, jobject.getString(key));
            } catch (JSONException e) {
                // fall back to the nested object's JSON text
                try {
                    hMap.put(key, jobject.getJSONObject(key).toString());
                } catch (JSONException e1) {
                    Log.d(tag,
                            "wrong formate in JSONObject " + e1.getMessage());
                }
                // This log runs whether or not the nested-object fallback succeeded.
                Log.d(tag, "wrong formate in JSON JSONObject " + e.getMessage());
            }
        }
        return hMap;
    }

    /**
     * @return The media identifier, category identifier
     */
    @Override
    public String toString() {
        // Example: uri "m1" and category "c1" give "MediaItems: mid =m1, categoryId: c1".
        String id = "MediaItems: mid =" + mMediaUri + ", categoryId: " + mCategoryId;
        return id;
    }

    /**
     * @return The artist for a music item
     */
    public String getArtist() {
        return artist;
    }

    /**
     * @return The aspect ratio for a media item
     */
    public String getAspectRatio() {
        return aspectRatio;
    }

    /**
     * @return The attributes for a media item
     */
    public Map<String, String> getAttributes() {
        // The getters return the live fields, so changes a caller makes show up in this item.
        return attributes;
    }

    /**
     * @return The bundle membership for a media item
     */
    public List<String> getBundles() {
        return bundles;
    }

    /**
     * @return The cast credit for a film or television
     */
    public String getCast() {
        return mCast;
    }

    /**
     * @return The category identifier for a media item
     */
    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * @return The media count of a media container
     */
    public int getChildMediaCount() {
        return childMediaCount;
    }

    /**
     * @return The content type for a media item
     */
    public String getContentType() {
        return mContentType;
    }

    /**
     * @return The copyright credit for a media item
     */
    public String getCopyright() {
        return copyright;
    }

    /**
     * @return The country of origin for a media item
     */
    public String getCountryOrigin() {
        return countryOrigin;
    }

    /**
     * @return The critic score credit for a media item
     */
    public String getCriticScore() {
        return criticScore;
    }

    /**
     * @return The description of a media item
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The director credit for a film or television
     */
    public String getDirector() {
        return mDirector;
    }

    /**
     * @return The duration for a media item
     */
    public String getDuration() {
        return duration;
    }

    /**
     * @return The genre for a media item
     */
    public String getGenre() {
        return mGenre;
    }

    /**
     * @return The media type for a media item
     */
    public String getMediaType() {
        return mMediaType;
    }

    /**
     * @return The media uri for a media item
     */
    public String getMediaUri() {
        return mMediaUri;
    }

    /**
     * @return The parent media identifier for a media item
     */
    public String getParentMediaUri() {
        return mParentMediaUri;
    }

    /**
     * @return The people score credit for a media item
     */
    public String getPeopleScore() {
        return peopleScore;
    }

    /**
     * @return The poster images for a media item
     */
    public List<ImageInfo> getPosterImages() {
        return posterImages;
    }

    /**
     * @return The price for a media item
     */
    public Map<String, String> getPrice() {
        return price;
    }

    /**
     * @return The rating for a media item
     */
    public String getRating() {
        return mRating;
    }

    /**
     * @return The rating description for a media item
     */
    public String getRatingDescription() {
        return ratingDescription;
    }

    /**
     * @return The review credit for a media item
     */
    public String getReview() {
        return review;
    }

    /**
     *
     * @return The short description for a media item
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * @return The short title for a media item
     */
    public String getShortTitle() {
        return shortTitle;
    }

    /**
     * @return The soundtracks for a media item
     */
    public List<Soundtrack> getSoundtracks() {
        return soundtracks;
    }

    /**
     * @return The subtitles for a media item
     */
    public List<Subtitle> getSubtitles() {
        return subtitles;
    }

    /**
     * @return The synopsis images for the content
     */
    public List<ImageInfo> getSynopsisImages() {
        return synopsisImages;
    }

    /**
     * @return The title for a media item
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The trailer media identifier for a media item
     */
    public String getTrailerMediaUri() {
        return trailerMediaUri;
    }

    /**
     * @param categoryId The category identifier for a media item
     */
    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    /**
     * @hide internal use only
     */
    @Deprecated
    public class SubTitle {

        /**
         * This is an inner class, so it needs an enclosing MediaItemBase instance. Missing keys
         * give 0, "", false and an empty name map.
         */
        private HashMap<String, String> languageName = new HashMap<String, String>();
        private Boolean selectable;
        private String languageIso = "";
        private Integer languageCode = 0;

        public SubTitle(JSONObject subtitleObject) {

            // The optX readers never throw on absent keys; they return their defaults instead.
            languageCode = subtitleObject.optInt("language_code");
            languageIso = subtitleObject.optString("language_iso");
            selectable = subtitleObject.optBoolean("selectable");
            languageName = toStringMap(subtitleObject.optJSONObject("language_name"),
                    TAG);

        }

        /**
         * @return The language code for a subtitle
         */
        public Integer getLanguageCode() {
            return languageCode;
        }

        /**
         * @return The language iso for a subtitle
         */
        public String getLanguageISO() {
            return languageIso;
        }
        /**
         * @return The language name for a subtitle
         */
        public Map<String, String> getLanguageName() {
            return languageName;
        }

        /**
         * @return Indication whether the subtitle is selectable
         */
        public Boolean getSelectable() {
            return selectable;
        }
    }

    /**
     * @hide internal use only
     */
    @Deprecated
    public class SoundTrack {

        private HashMap<String, String> languageName = new HashMap<String, String>();
        private String languageIso = "";
        private Integer languageCode = 0;

        public SoundTrack(JSONObject soundTrackObject) {
            // Absent keys give code 0, iso "" and an empty name map, the same as in SubTitle.
            languageCode = soundTrackObject.optInt("language_code");
            languageIso = soundTrackObject.optString("language_iso");
            languageName = toStringMap(soundTrackObject.optJSONObject("language_name"),
                    TAG);
        }
        /**
         * @return The language code for a soundtrack
         */
        public Integer getLanguageCode() {
            return languageCode;
        }
        /**
         * @return The language iso for a soundtrack
         */
        public String getLanguageISO() {
            return languageIso;
        }
        /**
         * @return The language name for a soundtrack
         */
        public Map<String, String> getLanguageName() {
            return languageName;
        }
    }
}
