/*
 * Builds a category from one JSON object. Known fields become typed members, localized texts are
 * picked for one language, and child categories are parsed with this object passed as their
 * parent. Every other top-level key is kept as a raw string in fieldValues. Images come first from
 * an images object whose keys carry type and size. Only a type that yields no list there falls
 * back to the flat poster or synopsis URL maps. The source JSON is kept, so getFieldbyName can
 * read any key later.
 */
package aero.panasonic.inflight.services.metadata.v2;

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
 * Contains information about a category. This class reflects the POJO
 * (Plain Old Java Object) containing parsed metadata.
 */
public final class Category {

    private static final String TAG = "Category";

    public static final String FIELD_ATTRIBUTES = "attributes";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_ID = "id";
    public static final String FIELD_MEDIA_URIS = "media_uris";
    public static final String FIELD_POSTER_IMAGE = "poster_url";
    public static final String FIELD_SHORT_DESCRIPTION = "short_description";
    public static final String FIELD_SUB_CATEGORIES = "sub_categories";
    public static final String FIELD_SYNOPSIS_IMAGE = "synopsis_url";
    public static final String FIELD_TITLE = "title";

    private HashMap<String, String> attributes;
    private HashMap<String, String> fieldValues;
    private List<String> mediaUris;
    private String parentId = "";
    private List<String> subCategoryIds;
    private List<Category> subcategories;
    private List<ImageInfo> posterImages;
    private List<ImageInfo> synopsisImages;

    private Category parentCategory;
    private String id;
    private String title;
    private String shortDescription;
    private String description;

    /**
     * Kept so getFieldbyName can look up any key, including ones already parsed into members.
     */
    private final JSONObject json;

    Category(JSONObject json, String lang, Category parent) {
        this.json = json;
        // Every key is collected, and each field parsed below removes its own key, leaving only
        // unknown keys to be copied into fieldValues at the end.
        JSONArray arr = json.names();
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < arr.length(); i++) {
            try {
                names.add(arr.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // optString yields an empty string when id is missing.
        id = json.optString(FIELD_ID);
        names.remove(FIELD_ID);

        JSONObject tmpJson = json.optJSONObject(FIELD_TITLE);
        if (tmpJson != null) {
            Log.d(TAG, "lang = " + lang + "  tmpJson=" + tmpJson.toString());
            // Title, short description and description are set only when their value is a JSON
            // object; a plain string value leaves the member null.
            title = MessageParser.parseStationValue(tmpJson, lang);
        }
        names.remove(FIELD_TITLE);

        tmpJson = json.optJSONObject(FIELD_SHORT_DESCRIPTION);
        if (tmpJson != null) {
            shortDescription = MessageParser.parseStationValue(tmpJson, lang);
        }
        names.remove(FIELD_SHORT_DESCRIPTION);

        tmpJson = json.optJSONObject(FIELD_DESCRIPTION);
        if (tmpJson != null) {
            description = MessageParser.parseStationValue(tmpJson, lang);
            // This key is removed only inside the branch, so a description that is not an object
            // ends up in fieldValues, unlike title and short description.
            names.remove(FIELD_DESCRIPTION);
        }
        // Overwrites the empty default; a missing parent_id still leaves an empty string.
        parentId = json.optString("parent_id");
        names.remove("parent_id");

        subCategoryIds = MessageParser.toStringList(json.optJSONArray("subcategory_ids"));
        names.remove("subcategory_ids");

        attributes = MessageParser.parseStringMap(json.optJSONObject(FIELD_ATTRIBUTES), TAG);
        names.remove(FIELD_ATTRIBUTES);

        mediaUris = MessageParser.toStringList(json.optJSONArray(FIELD_MEDIA_URIS));
        names.remove(FIELD_MEDIA_URIS);

        // Passes this object as the parent argument, the same role the parent parameter plays for
        // this constructor.
        subcategories = MessageParser.parseCategories(json.optJSONArray(FIELD_SUB_CATEGORIES), this, TAG, lang);
        names.remove(FIELD_SUB_CATEGORIES);

        // addImages may create either list. The null checks below fall back to the flat URL maps
        // only for a type it produced nothing for: images keyed 2_1 and 2_3 fill posterImages, so
        // poster_url is skipped, while synopsis_url is still read.
        addImages(json);
        // image type 2 is poster, type 1 is synopsis
        if (posterImages == null) {
            // Each list is created before addImageUrl runs because that method appends without a
            // null check; after this block both image getters return a list, possibly empty.
            posterImages = new ArrayList<ImageInfo>();
            addImageUrl(json, FIELD_POSTER_IMAGE, 2);
        }
        if (synopsisImages == null) {
            synopsisImages = new ArrayList<ImageInfo>();
            addImageUrl(json, FIELD_SYNOPSIS_IMAGE, 1);
        }
        // Removed whether or not they were used, so these keys never reach fieldValues.
        names.remove(FIELD_POSTER_IMAGE);
        names.remove(FIELD_SYNOPSIS_IMAGE);

        parentCategory = parent;
        fieldValues = new HashMap<String, String>();
        // Each leftover key is stored as json.getString returns it; a failure is printed and only
        // that key is skipped.
        for (String name : names) {
            try {
                fieldValues.put(name, json.getString(name));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For a top-level category: the parent reference is null.
     */
    Category(JSONObject json, String lang) {
        this(json, lang, null);
    }

    /**
     * Turns a flat map of place id to URL into ImageInfo entries of the given type, with the two
     * middle arguments null. The place ids are dropped, and the entry order follows HashMap
     * iteration, so it is unspecified.
     */
    private void addImageUrl(JSONObject json, String fieldName, int type) {
        HashMap<String, String> map = MessageParser.parseStringMap(json.optJSONObject(fieldName), TAG);

        for (String placeId : map.keySet()) {
            final String uri = map.get(placeId);
            final ImageInfo info = new ImageInfo(uri, null, null, type);
            if (type == 2) {
                posterImages.add(info);
            } else if (type == 1) {
                synopsisImages.add(info);
            }
        }
    }

    /**
     * Returns without touching either list when images is absent or has no keys, leaving both null
     * for the constructor's fallback.
     */
    private void addImages(JSONObject json) {
        JSONObject imageJsonObject = json.optJSONObject("images");
        if (imageJsonObject == null)
            return;

        String key = null;
        JSONArray array = imageJsonObject.names();

        if (array == null)
            return;

        for (int i = 0; i < imageJsonObject.length(); i++) {
            try {
                key = array.getString(i);
            } catch (JSONException e) {
                Log.d(TAG, "wrong formate in JSON key " + e.getMessage());
                continue;
            }

            if (key == null)
                continue;

            try {
                // keys have the form "<type>_<size>"
                String[] splitStr = key.split("_");
                // The key 2_300 gives type 2 and size 300. A key with no underscore, a non-numeric
                // part, or a value that is not an object throws here, and the empty catch then
                // drops just that image.
                int type = Integer.parseInt(splitStr[0]);
                int size = Integer.parseInt(splitStr[1]);

                JSONObject imageJson = imageJsonObject.getJSONObject(key);
                ImageInfo imageInfo = new ImageInfo(imageJson);
                imageInfo.setType(type);
                imageInfo.setSizeSelector(size);

                // Types other than 1 and 2 are parsed but added to neither list.
                if (type == 2) {
                    if (posterImages == null) {
                        posterImages = new ArrayList<ImageInfo>();
                    }
                    posterImages.add(imageInfo);
                } else if (type == 1) {
                    if (synopsisImages == null) {
                        synopsisImages = new ArrayList<ImageInfo>();
                    }
                    synopsisImages.add(imageInfo);
                }
            } catch (Exception e) {
                // intentionally empty...
            }
        }
    }

    /**
     * @return True if this category has sub-categories.
     */
    public boolean hasSubcategory() {
        return subcategories != null && subcategories.size() > 0;
    }

    /**
     * @return An optional additional field (parsed directly as a string).
     */
    public String getFieldbyName(String fieldName) {
        // Reads straight from the stored JSON, so a parsed field comes back in raw form; the
        // localized title object, for example, comes back as its JSON text. A missing key gives an
        // empty string.
        return json.optString(fieldName);
    }

    /**
     * Adds a sub-category to this category.
     */
    public void addSubCategory(Category category) {
        // Creates the list lazily if it is still null.
        if (subcategories == null) {
            subcategories = new ArrayList<Category>();
        }
        // Only appends; the child's parent reference and subCategoryIds are left unchanged.
        subcategories.add(category);
    }

    /**
     * @return An optional mapping of attributes.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * @return A free-format additional information about this category.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return The id for this category.
     */
    public String getId() {
        return id;
    }

    /**
     * @return All media URIs for this category.
     */
    public List<String> getMediaUris() {
        return mediaUris;
    }

    /**
     * @return A reference to the parent category of this category.
     */
    public Category getParentCategory() {
        return parentCategory;
    }

    /**
     * @return The parent id of this category.
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * @return All poster images of this category.
     */
    public List<ImageInfo> getPosterImages() {
        return posterImages;
    }

    /**
     * @return The short description for this category.
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * @return A list of subcategory IDs that are associated with this category.
     */
    public List<String> getSubCategoryIds() {
        return subCategoryIds;
    }

    /**
     * @return A list of sub-category objects that are associated with this
     * category.
     */
    public List<Category> getSubcategories() {
        return subcategories;
    }

    /**
     * @return All synopsis images of this category.
     */
    public List<ImageInfo> getSynopsisImages() {
        return synopsisImages;
    }

    /**
     * @return The title for this category.
     */
    public String getTitle() {
        return title;
    }

}
