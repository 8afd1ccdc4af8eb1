/*
 * Lifecycle callback that, when the owner reaches ON_RESUME, requests focus on a view of the
 * model's m006D006Dm006Dm006D fragment: dgdggdg if it shows non-empty text, otherwise
 * x007800780078007800780078x. Any other event does nothing.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.internal.setCustomView;
import com.google.internal.setTabContainer;

public final class ButtonContentCompanion implements setTabContainer {
    public final ButtonComponentModel model;

    @Override
    public final void onStateChanged(setCustomView owner, Lifecycle.Event event) {
        ButtonComponentModel model2 = this.model;
        // Enum compareTo compares declaration order, so the result is 0 only for ON_RESUME itself.
        int compareTo = event.compareTo(Lifecycle.Event.ON_RESUME);
        if (compareTo == 0) {
            getDescriptor fragment = model2.m006D006Dm006Dm006D;
            TextView textView = fragment.dgdggdg;
            String text;
            View focusTarget;
            // Focus the text view when it shows text, otherwise fall back to the other view.
            if (textView != null && (text = textView.getText().toString()) != null && text.length() != 0) {
                focusTarget = fragment.dgdggdg;
            } else {
                // Also reached when dgdggdg exists but its text is empty, since "" has length 0.
                focusTarget = fragment.x007800780078007800780078x;
                if (focusTarget == null) {
                    // With neither view available, nothing is focused.
                    return;
                }
            }
            focusTarget.requestFocus();
        }
    }

    public ButtonContentCompanion(ButtonComponentModel buttonComponentModel) {
        this.model = buttonComponentModel;
    }
}
