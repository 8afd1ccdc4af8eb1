/*
 * Copies one optional string entry of a JSON attribute object into a new ButtonProperty's text;
 * the static parser needs no instance, so the stored Context plays no part in it.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ButtonTextParser {

    @NonNull
    public final Context context;

    public ButtonTextParser(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public static ButtonProperty parseButtonText(@NonNull final JSONObject attributeObject, @NonNull String componentName) {

        ButtonProperty buttonProperty = new ButtonProperty();

        // A missing key leaves text unset, and a JSONException is only logged, so callers always
        // get a ButtonProperty back.
        try {
            if (attributeObject.has(componentName))
                buttonProperty.text = attributeObject.getString(componentName);
        } catch (JSONException e) {
            OTLogger.log("OneTrust", 6, "Error in parsing button property :" + e.getMessage());
        }

        return buttonProperty;
    }

}
