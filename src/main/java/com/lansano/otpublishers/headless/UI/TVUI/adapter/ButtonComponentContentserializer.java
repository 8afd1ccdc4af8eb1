/*
 * Key listener for one button row that branches on the helper's key code. Code 22 stores the row's
 * adapter position as selectedPosition, notifies the button model through
 * registerUpdateListenerlambda14 and paints the row with the selected palette colours. Code 25 on
 * the row at adapter position 0 calls getFleetFeatureslambda5, and code 23 forwards 23 to
 * getAudioLang on the model's host. Each handled branch returns true to consume the event; other
 * codes return false.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

public final class ButtonComponentContentserializer implements View.OnKeyListener {
    public final ButtonComponentModelserializer adapter;
    public final ButtonComponentModelserializer.childSerializers viewHolder;

    public ButtonComponentContentserializer(ButtonComponentModelserializer buttonComponentModelserializer, ButtonComponentModelserializer.childSerializers childserializers) {
        this.adapter = buttonComponentModelserializer;
        this.viewHolder = childserializers;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        ButtonComponentModelserializer buttonComponentModelserializer = this.adapter;
        ButtonComponentModelserializer.childSerializers childserializers = this.viewHolder;
        // Branches are tested in order: code 22 is handled on any row, while code 25 on a row
        // other than position 0 reaches the final false.
        if (com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) == 22) {
            // The position is stored before the model call, so the model sees the new selection;
            // getAdapterPosition can give -1 when the holder is unbound.
            buttonComponentModelserializer.selectedPosition = childserializers.getAdapterPosition();
            ((com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel) buttonComponentModelserializer.buttonModel).registerUpdateListenerlambda14();
            childserializers.labelView.setTextColor(Color.parseColor(buttonComponentModelserializer.onStatusChanged.colors.palette.selectedText));
            childserializers.container.setBackgroundColor(Color.parseColor(buttonComponentModelserializer.onStatusChanged.colors.palette.selectedBackground));
            return true;
        } else if (childserializers.getAdapterPosition() == 0 && com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) == 25) {
            ((com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel) buttonComponentModelserializer.buttonModel).getFleetFeatureslambda5();
            return true;
        } else if (com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) == 23) {
            ((com.lansano.otpublishers.headless.UI.TVUI.fragments.serialize) ((com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel) buttonComponentModelserializer.buttonModel).host).getAudioLang(23);
            return true;
        } else {
            return false;
        }
    }
}
