/*
 * Handles a click by reporting the checked state of the model's initGrabFramework toggle to the
 * model's listener, GrabController1, in an event built with 15. The same event object is then
 * dispatched a second time with e set to "iab". Each dispatch re-reads the listener and logs an
 * error instead of calling it when it is null.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Event.Aircraftserializer;
import com.lansano.otpublishers.headless.Internal.Event.deserialize;
import com.lansano.otpublishers.headless.Internal.Log.getDescriptor;

public final class FareOptionsHeaderComponentContentCompanion implements View.OnClickListener {
    public final FareOptionsComponentModelCompanion writeInputStreamToOutputStream;

    public FareOptionsHeaderComponentContentCompanion(FareOptionsComponentModelCompanion model) {
        this.writeInputStreamToOutputStream = model;
    }

    @Override
    public final void onClick(View view) {
        FareOptionsComponentModelCompanion model = this.writeInputStreamToOutputStream;
        Aircraftserializer event = new Aircraftserializer(15);
        event.b = model.P;
        // c is 1 when initGrabFramework is checked and 0 otherwise, read at click time rather than
        // cached.
        event.c = model.initGrabFramework.isChecked() ? 1 : 0;
        deserialize listener = model.GrabController1;
        if (listener != null) {
            listener.childSerializers(event);
        } else {
            String tag = "OneTrust";
            getDescriptor.deserialize(tag, 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
        // The same event is sent again, now marked as an IAB vendor event.
        event.e = "iab";
        // Because the same object is mutated, a listener that holds on to the first event will
        // also see e changed to "iab".
        deserialize listener2 = model.GrabController1;
        if (listener2 != null) {
            listener2.childSerializers(event);
            // Returning here skips the error log below, which runs only when the second dispatch
            // finds no listener.
            return;
        }
        getDescriptor.deserialize("OneTrust", 6, "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
    }
}
