/*
 * Handles a tap on a vendor's consent switch. It saves the switch's new state as general consent
 * for the fragment's vendor, recolors the switch and reports the change as a UI event. When the
 * switch is off, the track and thumb use the fragment's color strings if they are set, and
 * fallback resource colors if they are not. The event goes out only when the fragment has a
 * listener; otherwise an error is logged.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.internal.goToFlightLoadScreen;
import com.google.internal.onMetadataUpdate;
import com.lansano.otpublishers.headless.Internal.Event.UiEvent;

public final class BoldTextComponentContentClickListener implements View.OnClickListener {
    public final ConsentDialogFragment fragment;

    public BoldTextComponentContentClickListener(ConsentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConsentDialogFragment fragment = this.fragment;
        // The switch toggles itself before its click listener runs, so isChecked() already holds
        // the state the user just chose.
        fragment.vendorConsentManager.updateVendorConsent("general", fragment.vendorId, fragment.switchCompat.isChecked());

        if (fragment.switchCompat.isChecked()) {
            fragment.setSwitchOnColors(fragment.switchCompat);
        } else {
            String str;
            if (fragment.trackColor != null) {
                SwitchCompat switchCompat = fragment.switchCompat;
                str = fragment.trackColor;
                Drawable trackDrawable = switchCompat.getTrackDrawable();
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000"
                // tints the track opaque red; a string it cannot parse throws
                // IllegalArgumentException.
                int parseColor = Color.parseColor(str);
                trackDrawable.setTint(parseColor);
            } else {
                SwitchCompat switchCompat2 = fragment.switchCompat;
                int label_color = goToFlightLoadScreen.childSerializers.light_greyOT;
                int color = onMetadataUpdate.getColor(fragment.context, label_color);
                Drawable trackDrawable2 = switchCompat2.getTrackDrawable();
                trackDrawable2.setTint(color);
            }

            if (fragment.thumbColor != null) {
                SwitchCompat switchCompat3 = fragment.switchCompat;
                String label_color2 = fragment.thumbColor;
                Drawable thumbDrawable = switchCompat3.getThumbDrawable();
                int parseColor2 = Color.parseColor(label_color2);
                thumbDrawable.setTint(parseColor2);
            } else {
                SwitchCompat switchCompat4 = fragment.switchCompat;
                int label_color3 = goToFlightLoadScreen.childSerializers.contentTextColorOT;
                int color2 = onMetadataUpdate.getColor(fragment.context, label_color3);
                Drawable thumbDrawable2 = switchCompat4.getThumbDrawable();
                thumbDrawable2.setTint(color2);
            }
        }

        String sdkId = fragment.vendorJson.optString("VendorCustomId");

        UiEvent uiEvent = new UiEvent(15);
        uiEvent.id = sdkId;
        // The switch is read again here, and its state is encoded as 1 for on and 0 for off.
        uiEvent.consentStatus = fragment.switchCompat.isChecked() ? 1 : 0;
        uiEvent.vendorType = "general";

        // The listener can be null, for example after the activity is recreated; the consent was
        // already saved above, so only the callback is skipped.
        if (fragment.listener != null) {
            fragment.listener.onUiEvent(uiEvent);
        } else {
            com.lansano.otpublishers.headless.Internal.Log.SdkLogger.log("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
    }
}
