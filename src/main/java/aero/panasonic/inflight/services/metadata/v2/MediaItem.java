/*
 * Builds a media record from one JSON object and exposes it through getters that mostly override
 * MediaItemBase. The constructor reads every known key once and keeps the raw object for lookups
 * by name. Localized text fields arrive as nested objects and are reduced to one string by
 * MessageParser.parseStationValue, which gets the caller's method name. Plain fields go through
 * optString or optInt, so a missing key gives "" or 0. Images are read first from an "images"
 * object; the poster_url and synopsis_url maps are used only for a kind that pass left empty.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaItem extends MediaItemBase {
    /**
     * Public key names. Parsing uses literal strings for most keys, so editing a constant changes
     * the parsed key only for FIELD_POSTER_URL, FIELD_SYNOPSIS_URL and FIELD_ASPECTRATIO.
     */
    public static final String FIELD_MEDIA_URI = "media_uri";
    public static final String FIELD_MID = "mid";
    private static final String TAG = MediaItem.class.getSimpleName();
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_SHORT_TITLE = "short_title";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_SHORT_DESCRIPTION = "short_description";
    public static final String FIELD_YEAR = "year";
    public static final String FIELD_ARTIST = "artist";
    public static final String FIELD_COPYRIGHT = "copyright";
    public static final String FIELD_RATING = "rating";
    public static final String FIELD_RATING_DESCRIPTION = "rating_description";
    public static final String FIELD_GENRE = "genre";
    public static final String FIELD_SYNOPSIS_URL = "synopsis_url";
    public static final String FIELD_POSTER_URL = "poster_url";
    public static final String FIELD_ASPECTRATIO = "aspect";
    public static final String FIELD_DURATION = "duration";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_CONTENT_TYPE = "content_type";
    public static final String FIELD_FREQUENT_FLYER_TIER = "frequent_flyer_tier";
    public static final String FIELD_CHILD_MEDIA_COUNT = "child_media_count";
    public static final String FIELD_TRAILER_MEDIA_URI = "trailer_media_uri";
    public static final String FIELD_PARENT_MEDIA_URI = "parent_media_uri";
    public static final String FIELD_CAST = "cast";
    public static final String FIELD_DIRECTOR = "director";
    public static final String FIELD_CRITIC_SCORE = "critic_score";
    public static final String FIELD_PEOPLESCORE = "peoplescore";
    public static final String FIELD_REVIEW = "review";
    public static final String FIELD_COUNTRYORIGIN = "countryorigin";
    public static final String FIELD_NUMBER_OF_PLAYERS = "number_of_players";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_BUNDLES = "bundles";
    public static final String FIELD_SOUNDTRACKS = "soundtracks";
    public static final String FIELD_SUBTITLES = "subtitles";
    public static final String FIELD_ATTRIBUTES = "attributes";
    private final String frequentFlyerTier;
    /**
     * The caller's object is stored by reference, not copied; it backs getFieldbyName and
     * getJsonObject, so later changes to it show through both.
     */
    private final JSONObject rawJson;
    private String artist, title, shortTitle, description, shortDescription, copyright, rating, ratingDescription,
            genre, duration, type, contentType, mediaUri, parentMediaUri, aspectRatio, trailerMediaUri, cast, director,
            criticScore, peopleScore, review, countryOrigin;
    /**
     * Boxed so that an absent or unparsable year is null rather than 0.
     */
    private Integer year;
    private HashMap<String, String> price;
    private List<Soundtrack> soundtracks;
    private List<Subtitle> subtitles;
    private List<String> bundles;
    private HashMap<String, String> attributes;
    /**
     * Both image lists are non-null once the constructor returns: either the images pass or the
     * fallback creates them.
     */
    private List<ImageInfo> posterImages;
    private List<ImageInfo> synopsisImages;
    /**
     * optInt gives 0 when the key is missing or not numeric.
     */
    private int childMediaCount;

    /**
     * json must be non-null because json.names() is called on it first. methodName is passed to
     * parseStationValue for each localized field.
     */
    MediaItem(final JSONObject json, String methodName) {
        rawJson = json;
        // names() returns null for an object with no keys, so an empty array stands in.
        JSONArray names = json.names() == null ? new JSONArray() : json.names();
        Collection<String> keys = new ArrayList<>();
        if (names.length() > 0) {
            for (int count = 0; count < names.length(); ++count) {
                try {
                    keys.add(names.getString(count));
                } catch (JSONException e) {
                    Log.exception(e);
                }
            }
        }

        // Falls back to "mid" when media_uri is missing or empty. For example, {"mid":"abc"} gives
        // "abc", and with neither key the result is "".
        mediaUri = json.optString("media_uri");
        if (mediaUri.isEmpty()) {
            mediaUri = json.optString("mid");
        }
        keys.remove("media_uri");

        parentMediaUri = json.optString("parent_media_uri");
        keys.remove("parent_media_uri");

        contentType = json.optString("content_type");
        keys.remove("content_type");

        // optJSONObject returns null for a missing key or a non-object value. A plain string such
        // as "title":"X" therefore leaves title null, and the same holds for each localized field
        // below.
        JSONObject tmpJson = json.optJSONObject("title");
        if (tmpJson != null) {
            title = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("title");

        tmpJson = json.optJSONObject("year");
        if (tmpJson != null) {
            // A year object that resolves to "1999" gives 1999; text that is not an integer gives
            // null (see parseYear).
            year = parseYear(MessageParser.parseStationValue(tmpJson, methodName));
        }

        keys.remove("year");

        tmpJson = json.optJSONObject("genre");
        if (tmpJson != null) {

            genre = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("genre");

        tmpJson = json.optJSONObject("short_title");
        if (tmpJson != null) {
            shortTitle = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("short_title");

        tmpJson = json.optJSONObject("short_description");
        if (tmpJson != null) {
            shortDescription = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("short_description");

        tmpJson = json.optJSONObject("description");
        if (tmpJson != null) {
            description = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("description");

        tmpJson = json.optJSONObject("critic_score");
        if (tmpJson != null) {
            criticScore = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("critic_score");

        tmpJson = json.optJSONObject("director");
        if (tmpJson != null) {
            director = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("director");

        tmpJson = json.optJSONObject("cast");
        if (tmpJson != null) {
            cast = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("cast");

        tmpJson = json.optJSONObject("review");
        if (tmpJson != null) {
            review = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("review");

        tmpJson = json.optJSONObject("countryorigin");
        if (tmpJson != null) {
            countryOrigin = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("countryorigin");

        tmpJson = json.optJSONObject("peoplescore");
        if (tmpJson != null) {
            peopleScore = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("peoplescore");

        tmpJson = json.optJSONObject("trailer_media_uri");
        if (tmpJson != null) {
            trailerMediaUri = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("trailer_media_uri");

        tmpJson = json.optJSONObject("artist");
        if (tmpJson != null) {
            artist = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("artist");

        tmpJson = json.optJSONObject("copyright");
        if (tmpJson != null) {
            copyright = MessageParser.parseStationValue(tmpJson, methodName);
        }
        keys.remove("copyright");

        tmpJson = json.optJSONObject("attributes");
        // tmpJson may be null here and is passed on as is.
        attributes = MessageParser.parseStringMap(tmpJson, TAG);
        keys.remove("attributes");

        // Order matters. Images keyed by type in the "images" object come first, and the checks
        // below read poster_url or synopsis_url only when no image of that kind was found. For
        // example, images {"2_1":{...}} fills the posters, and synopsis images then come from
        // synopsis_url.
        addImagesFromJson(json);
        if (posterImages == null) {
            posterImages = new ArrayList<>();
            // The fallback list is created just before addImages, which adds to it without a null
            // check.
            addImages(json, FIELD_POSTER_URL, 2);
        }
        if (synopsisImages == null) {
            synopsisImages = new ArrayList<>();
            addImages(json, FIELD_SYNOPSIS_URL, 1);
        }
        keys.remove("poster_url");
        keys.remove("synopsis_url");

        // rating, ratingDescription, duration, type and frequentFlyerTier are "" when absent.
        rating = json.optString("rating");
        keys.remove("rating");

        ratingDescription = json.optString("rating_description");
        keys.remove("rating_description");

        duration = json.optString("duration");
        keys.remove("duration");

        childMediaCount = json.optInt("child_media_count");
        keys.remove("child_media_count");

        type = json.optString("type");
        keys.remove("type");

        json.optString("global_uri");
        keys.remove("global_uri");

        frequentFlyerTier = json.optString("frequent_flyer_tier");
        keys.remove("frequent_flyer_tier");

        json.optString("key_type");
        keys.remove("key_type");

        price = MessageParser.parseStringMap(json.optJSONObject("price"), TAG);
        keys.remove("price");

        // parseSoundtracks and parseSubtitles return an empty list for a missing or non-array key,
        // so these fields are never null.
        soundtracks = parseSoundtracks(json.optJSONArray("soundtracks"), TAG);
        keys.remove("soundtracks");

        subtitles = parseSubtitles(json.optJSONArray("subtitles"), TAG);
        keys.remove("subtitles");

        // bundles stays null when the key is absent or is not an array. Entries that read as ""
        // are dropped, so ["a","","b"] gives [a, b].
        JSONArray bundlesJson = json.optJSONArray("bundles");
        if(bundlesJson != null){
            bundles = new ArrayList<>();
            for(int j = 0; j < bundlesJson.length(); j++){
                String bundle = bundlesJson.optString(j);
                if(!bundle.isEmpty()){
                    bundles.add(bundle);
                }
            }
        }

        aspectRatio = json.optString(FIELD_ASPECTRATIO);
        keys.remove("aspect");
    }

    /**
     * Returns null for null, for "" and for any text Integer.valueOf rejects; the last case is
     * logged. Surrounding spaces are not trimmed, so " 1999" gives null while "1999" gives 1999.
     */
    private static Integer parseYear(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            Log.exception(e);
            return null;
        }
    }

    /**
     * Each value in the field's string map becomes an ImageInfo built from that value alone with
     * the given type; the map keys are not kept. imageType 2 goes to posterImages and 1 goes to
     * synopsisImages; any other type is dropped. The matching list must already exist.
     */
    private void addImages(JSONObject json, String field, int imageType) {
        HashMap<String, String> images = MessageParser.parseStringMap(json.optJSONObject(field), TAG);

        // The map is a HashMap, so list order is not tied to key order in the JSON.
        for (String key : images.keySet()) {
            String value = images.get(key);
            ImageInfo image = new ImageInfo(value, null, null, imageType);
            if (imageType == 2) {
                posterImages.add(image);
            } else if (imageType == 1) {
                synopsisImages.add(image);
            }
        }
    }

    /**
     * Each key in "images" has the form "<type>_<size>": "2_3" yields a poster image with size
     * selector 3, and "1_0" yields a synopsis image. A key that does not give two leading
     * integers, or whose value is not an object, is skipped by the catch below. Types other than 1
     * and 2 are parsed but not stored.
     */
    private void addImagesFromJson(JSONObject json) {
        if (json == null)
            return;

        JSONObject imagesJson = json.optJSONObject("images");
        if (imagesJson == null)
            return;

        JSONArray jsonKeySet = imagesJson.names();
        if (jsonKeySet != null) {
            for (int j = 0; j < imagesJson.length(); j++) {
                String key = null;
                try {
                    key = jsonKeySet.getString(j);
                    if (key == null) {
                        continue;
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "wrong formate in JSON key " + e.getMessage());
                    continue;
                }

                try {
                    // image keys have the form "<type>_<size>"
                    String array[] = key.split("_");

                    // Parts after the second are ignored, so "2_3_x" parses as type 2, size 3.
                    // "poster" has one part and fails at parseInt.
                    int type = Integer.parseInt(array[0]);
                    int size = Integer.parseInt(array[1]);

                    JSONObject imageJson = imagesJson.getJSONObject(key);
                    ImageInfo image = new ImageInfo(imageJson);
                    image.setType(type);
                    image.setSizeSelector(size);
                    if (type == 2) {
                        if (posterImages == null) {
                            posterImages = new ArrayList<>();
                        }
                        posterImages.add(image);
                    } else if (type == 1) {
                        if (synopsisImages == null) {
                            synopsisImages = new ArrayList<>();
                        }
                        synopsisImages.add(image);
                    }

                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Reads the raw object, so it reaches keys the constructor does not parse and returns "" for a
     * missing key. For localized fields it returns the nested object's JSON text rather than the
     * parsed string: getFieldbyName("title") is not getTitle().
     */
    public final String getFieldbyName(String fieldName) {
        return rawJson.optString(fieldName);
    }

    /**
     * s is only the log tag. Elements that are not objects are logged at debug level and skipped,
     * so the list can be shorter than the array.
     */
    private static List<Soundtrack> parseSoundtracks(JSONArray jsonArray, String s) {
        List<Soundtrack> soundtracks = new ArrayList<>();
        if (jsonArray == null) return soundtracks;
        for (int j = 0; j < jsonArray.length(); ++j) {
            JSONObject json;
            try {
                json = jsonArray.getJSONObject(j);
                Log.d(s, "subcategory: " + json.toString());
                Soundtrack soundtrack = new Soundtrack(json);
                soundtracks.add(soundtrack);
            } catch (JSONException e) {
                Log.d(s, "wrong format in JSONArray " + e.getMessage());
            }
        }
        return soundtracks;
    }

    /**
     * Same as parseSoundtracks, except that bad elements are logged at error level.
     */
    private static List<Subtitle> parseSubtitles(JSONArray jsonArray, String s) {
        List<Subtitle> subtitles = new ArrayList<>();
        if (jsonArray == null) return subtitles;
        for (int j = 0; j < jsonArray.length(); ++j) {
            JSONObject json;
            try {
                json = jsonArray.getJSONObject(j);
                Log.d(s, "subcategory: " + json.toString());
                Subtitle subtitle = new Subtitle(json);
                subtitles.add(subtitle);
            } catch (JSONException e) {
                Log.e(s, "wrong format in JSONArray " + e.getMessage());
            }
        }
        return subtitles;
    }

    @Override
    public final String toString() {
        // Shows only mediaUri, which may have come from "mid".
        return "MediaItems: mid =" + mediaUri;
    }

    @Override
    public final String getArtist() {
        return artist;
    }

    @Override
    public final String getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public final Map<String, String> getAttributes() {
        // Returns the stored map itself, so changes made by callers affect this item.
        return attributes;
    }

    @Override
    public final List<String> getBundles() {
        // null when the JSON has no bundles array; an empty list means the array held only empty
        // entries.
        return bundles;
    }

    @Override
    public final String getCast() {
        return cast;
    }

    @Override
    public final int getChildMediaCount() {
        return childMediaCount;
    }

    @Override
    public final String getContentType() {
        return contentType;
    }

    @Override
    public final String getCopyright() {
        return copyright;
    }

    @Override
    public final String getCountryOrigin() {
        return countryOrigin;
    }

    @Override
    public final String getCriticScore() {
        return criticScore;
    }


    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getDirector() {
        return director;
    }

    @Override
    public final String getDuration() {
        return duration;
    }

    public final String getFrequentFlyerTier() {
        return frequentFlyerTier;
    }

    @Override
    public final String getGenre() {
        return genre;
    }

    public final JSONObject getJsonObject() {
        return rawJson;
    }

    @Override
    public final String getMediaType() {
        // Value of the "type" key, distinct from content_type.
        return type;
    }

    @Override
    public final String getMediaUri() {
        return mediaUri;
    }

    @Override
    public final String getParentMediaUri() {
        return parentMediaUri;
    }

    @Override
    public final String getPeopleScore() {
        return peopleScore;
    }

    @Override
    public final List<ImageInfo> getPosterImages() {
        // Never null after construction, but it may be empty.
        return posterImages;
    }

    @Override
    public final Map<String, String> getPrice() {
        return price;
    }

    @Override
    public final String getRating() {
        return rating;
    }

    @Override
    public final String getRatingDescription() {
        return ratingDescription;
    }

    @Override
    public final String getReview() {
        return review;
    }

    @Override
    public final String getShortDescription() {
        return shortDescription;
    }

    @Override
    public final String getShortTitle() {
        return shortTitle;
    }

    @Override
    public final List<Soundtrack> getSoundtracks() {
        return soundtracks;
    }

    @Override
    public final List<Subtitle> getSubtitles() {
        return subtitles;
    }

    @Override
    public final List<ImageInfo> getSynopsisImages() {
        return synopsisImages;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getTrailerMediaUri() {
        return trailerMediaUri;
    }

    @Override
    public final Integer getYear() {
        // null when the year is absent, not an object, or not a plain integer.
        return year;
    }
}
