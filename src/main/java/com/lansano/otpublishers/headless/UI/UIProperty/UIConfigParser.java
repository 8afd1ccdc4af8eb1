/*
 * Loads a stored UX parameters JSON string once, at construction, and turns JSON objects into the
 * property types used for styling. The constructor fills uiConfig, which only parseGlobalTheme
 * reads. The static parsers take whatever object the caller passes, copy only the keys that are
 * present, and leave other fields at their defaults. Font keys are read from the same flat object
 * as the text or button keys, not from a nested object.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Preferences.ContextPreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;

public final class UIConfigParser {

    @NonNull
    public JSONObject uiConfig = new JSONObject();

    /**
     * Lombok's SneakyThrows lets the JSONException from a malformed stored string escape
     * unchecked, so construction fails rather than leaving an empty config.
     */
    @SneakyThrows
    public UIConfigParser(@NonNull Context context) {

        final PreferenceStore preferenceStore = new ContextPreferenceStore(context);
        // the stored UX params are read from whichever preference store is active
        String responseStr = (preferenceStore.useAlternatePreferences
                ? preferenceStore.alternatePreferences
                : preferenceStore.defaultPreferences).getString("OTT_UX_PARAMS_JSON", "");

        // With nothing stored, uiConfig keeps its empty object and parseGlobalTheme returns null.
        if (responseStr == null || responseStr.length() == 0)
            return;

        uiConfig = new JSONObject(responseStr);
    }

    /**
     * Every listed key is optional. The JSON key typeFaceKey goes to the font of the nested
     * textProperty, the only value not set directly on the search bar.
     */
    @NonNull
    public static SearchBarProperty parseSearchBarProperty(@NonNull JSONObject searchBarObj) throws JSONException {

        SearchBarProperty searchBarProperty = new SearchBarProperty();

        if (searchBarObj.has("backgroundColor")) searchBarProperty.backgroundColor = searchBarObj.getString("backgroundColor");
        if (searchBarObj.has("textColor")) searchBarProperty.textColor = searchBarObj.getString("textColor");
        if (searchBarObj.has("placeholderTextColor")) searchBarProperty.placeholderTextColor = searchBarObj.getString("placeholderTextColor");
        if (searchBarObj.has("iconColor")) searchBarProperty.iconColor = searchBarObj.getString("iconColor");
        if (searchBarObj.has("clearButtonColor")) searchBarProperty.clearButtonColor = searchBarObj.getString("clearButtonColor");
        if (searchBarObj.has("borderColor")) searchBarProperty.borderColor = searchBarObj.getString("borderColor");
        if (searchBarObj.has("borderWidth")) searchBarProperty.borderWidth = searchBarObj.getString("borderWidth");
        if (searchBarObj.has("borderRadius")) searchBarProperty.borderRadius = searchBarObj.getString("borderRadius");
        if (searchBarObj.has("typeFaceKey")) searchBarProperty.textProperty.fontProperty.typefaceKey = searchBarObj.getString("typeFaceKey");
        return searchBarProperty;
    }

    @NonNull
    public static FontProperty parseFontProperty(@NonNull JSONObject fontProperty)throws JSONException {
        FontProperty fp = new FontProperty();

        if(fontProperty.has("fontName")) fp.fontName = fontProperty.getString("fontName");
        if(fontProperty.has("fontSize")) fp.fontSize = fontProperty.getString("fontSize");
        // A value such as "bold" that can't be read as an int makes getInt throw, which ends the
        // whole parse; a missing key keeps -1.
        if(fontProperty.has("fontTextStyle")) fp.fontTextStyle = fontProperty.getInt("fontTextStyle");
        if(fontProperty.has("typeFaceKey")) fp.typefaceKey = fontProperty.getString("typeFaceKey");
        return fp;
    }

    /**
     * Builds the font from this same object, so {"fontSize":"14","textColor":"#FFF"} gives
     * fontSize "14" and textColor "#FFF". Text, showText and visibility are never read here.
     */
    @NonNull
    public static TextProperty parseTextProperty(@NonNull JSONObject textProperty) throws JSONException {
        TextProperty textProp = new TextProperty();
        textProp.fontProperty = parseFontProperty(textProperty);
        if(textProperty.has("textAlignment")) textProp.textAlignment = textProperty.getString("textAlignment");
        if(textProperty.has("textColor")) textProp.textColor = textProperty.getString("textColor");

        return textProp;
    }

    /**
     * As in parseTextProperty, font keys come from buttonObj itself; text, showText and uiType are
     * not read, so they stay at ButtonProperty's defaults.
     */
    @NonNull
    public static ButtonProperty parseButtonProperty(@NonNull JSONObject buttonObj) throws JSONException {
        ButtonProperty buttonProperty = new ButtonProperty();
        buttonProperty.fontProperty = parseFontProperty(buttonObj);
        if (buttonObj.has("backgroundColor"))
            buttonProperty.backgroundColor = buttonObj.getString("backgroundColor");
        if (buttonObj.has("textColor")) buttonProperty.textColor = buttonObj.getString("textColor");
        if (buttonObj.has("borderColor")) buttonProperty.borderColor = buttonObj.getString("borderColor");
        if (buttonObj.has("borderWidth")) buttonProperty.borderWidth = buttonObj.getString("borderWidth");
        if (buttonObj.has("borderRadius"))
            buttonProperty.borderRadius = buttonObj.getString("borderRadius");
        return buttonProperty;
    }

    /**
     * Looks up UIConfig and then globalTheme inside the stored config, and returns null if either
     * is missing, which mergeLinkPropertyWithTheme takes to mean no theme. A UIConfig or
     * globalTheme that is present but is not an object makes getJSONObject throw.
     */
    @Nullable
    public final GlobalThemeProperty parseGlobalTheme() throws JSONException {
        JSONObject UIConfig = null;
        JSONObject globalTheme = null;

        if (uiConfig.has("UIConfig")) UIConfig = uiConfig.getJSONObject("UIConfig");
        if (UIConfig != null && UIConfig.has("globalTheme")) globalTheme = UIConfig.getJSONObject("globalTheme");

        if (null == globalTheme) return null;

        GlobalThemeProperty globalThemeModel = new GlobalThemeProperty();

        // The JSON key is spelled shouldShowlinkUnderline with a lower-case l, unlike the field; a
        // missing key leaves the field unset here.
        if (globalTheme.has("shouldShowlinkUnderline")) {
            globalThemeModel.shouldShowLinkUnderline = globalTheme.getBoolean("shouldShowlinkUnderline");
        }
        if (globalTheme.has("linkColor")) {
            globalThemeModel.linkColor = globalTheme.getString("linkColor");
        }
        return globalThemeModel;
    }

}
