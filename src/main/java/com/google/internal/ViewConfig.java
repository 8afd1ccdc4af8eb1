/*
 * Reads optional width, height, base_font_size and text values from a JSON object into
 * package-private fields.
 */
package com.google.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewConfig {
    int width;
    int height;
    int baseFontSize;
    String text;

    public ViewConfig(JSONObject jsonObject) throws JSONException {
        // A null object or a missing key leaves the field at its default of 0 or null. A width,
        // height or base_font_size value that cannot be converted to an int throws JSONException.
        if (jsonObject != null && jsonObject.has("width")) width = jsonObject.getInt("width");
        if (jsonObject != null && jsonObject.has("height")) height = jsonObject.getInt("height");
        if (jsonObject != null && jsonObject.has("base_font_size")) baseFontSize = jsonObject.getInt("base_font_size");
        if (jsonObject != null && jsonObject.has("text")) text = jsonObject.getString("text");
    }
}
