/*
 * Static helpers that turn org.json values into strings, lists, maps, categories and media items.
 * Most return an empty result for null input, but parseMediaItems and parseFailedCategories call
 * length on the array first and so need it to be non-null. Bad entries are handled differently:
 * parseCategories and toStringMap log and skip them, parseFailedCategories stops at the first one,
 * and parseMediaItems throws.
 */
package com.google.internal;

import aero.panasonic.inflight.services.metadata.v2.Category;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MetadataJsonParser {
    MetadataJsonParser() {
    }

    /**
     * Picks one value from an object. With a single key, that key's value is returned whatever key
     * was asked for, so {"en":"Hi"} with "fr" gives "Hi". With several keys the requested one
     * wins, so {"en":"Hi","fr":"Salut"} with "fr" gives "Salut".
     */
    public static String findValue(JSONObject jsonObject, String key) {

        if (jsonObject == null) {
            return "";
        }

        JSONArray keys = jsonObject.names();
        if (keys == null) {
            return "";
        }

        String result = keys.optString(0);

        if (keys.length() > 1) {
            // several keys: use the requested one, otherwise fall back to the last key
            for (int i = 0; i < keys.length(); i++) {
                result = keys.optString(i);
                if (result.equals(key)) {
                    break;
                }
            }
            return jsonObject.optString(result);
        }
        result = "";
        if (jsonObject != null) {
            JSONArray names = jsonObject.names();
            if (names != null) {
                String name = names.optString(0);
                if (name != null && !name.isEmpty()) {
                    result = jsonObject.optString(name);
                }
            }
        }
        return result;
    }

    public static List<String> toStringList(JSONArray artArray) {
        List<String> result = new ArrayList<>();

        if (artArray == null) {
            return result;
        }

        // optString turns each element into its string form, so numbers are kept as text.
        for (int i = 0; i < artArray.length(); i++) {
            result.add(artArray.optString(i));
        }
        return result;
    }

    public static List<Category> parseCategories(JSONArray subcategoryArray, Category parent, String tag, String locale) {
        List<Category> result = new ArrayList<>();

        if (subcategoryArray == null) {
            return result;
        }

        for (int i = 0; i < subcategoryArray.length(); i++) {
            try {
                JSONObject categoryObject = subcategoryArray.getJSONObject(i);
                Log.d(tag, "subcategory: " + categoryObject.toString());
                // Each object becomes a Category tied to the given parent and locale; an entry
                // that is not an object is logged and skipped, and the rest are still parsed.
                Category category = new Category(categoryObject, locale, parent);
                result.add(category);
            } catch (JSONException e) {
                Log.d(tag, "wrong format in JSONArray " + e.getMessage());
            }
        }
        return result;
    }

    public static HashMap<String, String> toStringMap(JSONObject input, String tag) {
        HashMap<String, String> result = new HashMap<>();

        if (input == null) {
            return result;
        }

        JSONArray keys = input.names();
        if (keys == null) {
            return result;
        }
        // input.length() equals the number of names, so each key is visited once.
        for (int i = 0; i < input.length(); i++) {
            String key;
            try {
                key = keys.getString(i);
            } catch (JSONException e) {
                Log.d(tag, "wrong formate in JSON key " + e.getMessage());
                continue;
            }
            if (key == null) {
                continue;
            }
            try {
                String value = input.getString(key);
                result.put(key, value);
            } catch (JSONException e) {
                // A value that getString rejects is retried as a nested object and stored as its
                // JSON text; if that also fails, the key is left out of the map.
                try {
                    JSONObject object = input.getJSONObject(key);
                    result.put(key, object.toString());
                } catch (JSONException e2) {
                    Log.d(tag, "wrong formate in JSONObject " + e2.getMessage());
                }
                Log.d(tag, "wrong formate in JSON JSONObject " + e.getMessage());
            }
        }

        return result;
    }

    public static List<MediaItem> parseMediaItems(JSONArray array, String tag) throws JSONException {
        Log.d("Metadata V2", array.length() + " items in cateogry ");
        List<MediaItem> result = new ArrayList<>();

        // Any entry that is not an object throws out of the loop, so one bad entry loses the whole
        // list.
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            MediaItem item = new MediaItem(object, tag);
            result.add(item);
        }
        return result;
    }

    public static List<String> parseFailedCategories(JSONArray array) {
        Log.v("Metadata V2: getFailedCategories: ", array.length() + " items failed.");

        List<String> failedList = new ArrayList<String>();
        // The try wraps the whole loop, so a JSONException ends the scan and the ids found so far
        // are returned; entries without category_id are skipped.
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject failCategories = array.getJSONObject(i);
                if (failCategories != null) {
                    if (failCategories.has("category_id")) {
                        failedList.add(failCategories.getString("category_id"));
                    }
                }
            }

        } catch (JSONException e) {
            Log.exception(e);
        }
        return failedList;
    }
}
