/*
 * Lifecycle callback that calls getFleetFeatureslambda7 on the model's hohoooh each time the owner
 * reaches ON_RESUME, and ignores every other event.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import androidx.lifecycle.Lifecycle;

import com.google.internal.setCustomView;
import com.google.internal.setTabContainer;

public final class ButtonContentserializer implements setTabContainer {
    public final ButtonComponentModel model;

    @Override
    public final void onStateChanged(setCustomView owner, Lifecycle.Event event) {
        ButtonComponentModel model2 = this.model;
        // Enum compareTo yields 0 only when the event is ON_RESUME itself.
        int compareTo = event.compareTo(Lifecycle.Event.ON_RESUME);
        if (compareTo == 0) {
            model2.hohoooh.getFleetFeatureslambda7();
        }
    }

    public ButtonContentserializer(ButtonComponentModel buttonComponentModel) {
        this.model = buttonComponentModel;
    }
}
