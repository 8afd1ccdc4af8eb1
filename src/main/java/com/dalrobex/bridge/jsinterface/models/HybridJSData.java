/*
 * Turns a JSON string into toolbar settings with Gson: a title key, a literal title text and five
 * button-visibility flags. Fields absent from the JSON keep Java defaults, so flags read false and
 * titles null. The title getters then normalize blank values in different ways: the text getter
 * yields an empty string, while the key getter yields null. This lets callers test the key for
 * null to decide whether a translated title exists.
 */
package com.dalrobex.bridge.jsinterface.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class HybridJSData {

    @SerializedName("title")
    private String toolbarTitle;
    @SerializedName("titleText")
    private String toolbarTitleText;
    @SerializedName("isBackRequired")
    private boolean showBackButton;
    @SerializedName("isCancelRequired")
    private boolean showCancelButton;
    @SerializedName("isCrossRequired")
    private boolean showCrossButton;
    @SerializedName("isTickRequired")
    private boolean showTickButton;
    @SerializedName("isOptionsRequired")
    private boolean showOptionsButton;

    /**
     * Each call builds a new Gson instance; the JSON names in the annotations, not the field
     * names, are what get matched.
     */
    public static HybridJSData create(final String data) {
        return new Gson().fromJson(data, HybridJSData.class);
    }

    public String getToolbarTitleText() {
        // Null, empty or whitespace-only text all become "", so callers can show the result
        // directly.
        return (StringUtils.isBlank(toolbarTitleText) ? "" : toolbarTitleText);
    }

    /**
     * Blank keys become null, unlike the text getter, so null means no key was sent.
     */
    public String getToolbarTitleKey() {
        return (StringUtils.isBlank(toolbarTitle) ? null : toolbarTitle);
    }

    public boolean isShowBackButton() {
        return showBackButton;
    }

    public boolean isShowCancelButton() {
        return showCancelButton;
    }

    public boolean isShowCrossButton() {
        return showCrossButton;
    }

    public boolean isShowTickButton() {
        return showTickButton;
    }

    public boolean isShowOptionsButton() {
        return showOptionsButton;
    }

}
