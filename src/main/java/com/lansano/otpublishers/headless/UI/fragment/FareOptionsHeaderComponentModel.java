/*
 * Handles a click by reporting the checked state of the model's getGrabStyles toggle to the
 * model's listener, GrabController1, in an event built with 16. Unlike the initGrabFramework
 * handler, it dispatches once and does not set e.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Event.Aircraftserializer;
import com.lansano.otpublishers.headless.Internal.Event.deserialize;
import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;

public final class FareOptionsHeaderComponentModel implements View.OnClickListener {
    public final FareOptionsComponentModelCompanion readAll;

    public FareOptionsHeaderComponentModel(FareOptionsComponentModelCompanion model) {
        this.readAll = model;
    }

    @Override
    public final void onClick(View view) {
        FareOptionsComponentModelCompanion model = this.readAll;
        Aircraftserializer event = new Aircraftserializer(16);
        event.b = model.P;
        // c is 1 when getGrabStyles is checked and 0 otherwise.
        event.c = model.getGrabStyles.isChecked() ? 1 : 0;
        deserialize listener = model.GrabController1;
        if (listener != null) {
            listener.childSerializers(event);
        } else {
            // A missing listener is logged rather than thrown, so the click is dropped.
            getDescriptor.deserialize("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
    }
}
