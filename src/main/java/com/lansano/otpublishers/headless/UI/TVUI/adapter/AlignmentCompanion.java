/*
 * Sends every key event on the view to Attributesserializer.handleKey with the stored navigator,
 * and returns its result as whether the event was consumed.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;

public final class AlignmentCompanion implements View.OnKeyListener {

    public final Attributesserializer.Aircraft navigator;

    public AlignmentCompanion(Attributesserializer.Aircraft navigator) {
        this.navigator = navigator;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return Attributesserializer.handleKey(navigator, keyCode, event);
    }
}
