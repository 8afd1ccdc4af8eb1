/*
 * Holds a navigation request that Gson parses from a JSON string: a URL and a boolean flag.
 */
package com.dalrobex.booking.webview.shared.jsinterface.payload;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class JavaScriptNavigationLinks {

    @SerializedName("url")
    private String url;

    /**
     * Gson fills this flag from the JSON key "isExitApp", not from a key named after the field,
     * and leaves it false when that key is absent.
     */
    @SerializedName("isExitApp")
    private boolean openInBrowser;

    @Override
    public String toString() {
        return "JavaScriptNavigationLinks{" +
                "url='" + url + '\'' +
                ", openInBrowser=" + openInBrowser +
                '}';
    }

    /**
     * Each call builds a new Gson; malformed JSON makes Gson throw instead of returning an object.
     */
    public static JavaScriptNavigationLinks create(String jsonObject) {
        return new Gson().fromJson(jsonObject, JavaScriptNavigationLinks.class);
    }

    public String getUrl() {
        // Callers get "" instead of null when the JSON had no "url" key.
        return url == null ? "" : url;
    }

    public boolean isOpenInBrowser() {
        return openInBrowser;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
