/*
 * Key listener for one bold-text list item. When the helper reports code 24 or 23 for a key event,
 * it tells the button model held by the list's fragment to run registerUpdateListenerlambda15. It
 * then makes the item view unfocusable and consumes the event; any other code is passed on by
 * returning false.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BoldTextComponentModelserializer implements View.OnKeyListener {
    public final BoldTextComponentContentserializer content;
    public final BoldTextComponentContentserializer.getDescriptor holder;

    public BoldTextComponentModelserializer(BoldTextComponentContentserializer boldTextComponentContentserializer, BoldTextComponentContentserializer.getDescriptor itemHolder) {
        this.content = boldTextComponentContentserializer;
        this.holder = itemHolder;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        BoldTextComponentContentserializer boldTextComponentContentserializer = this.content;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The helper is asked twice with the same arguments, and only a result of 24 or 23 goes
        // on; for example 23 is handled while 22 returns false.
        if (com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) != 24 && com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) != 23) {
            return false;
        }
        ((com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel) ((com.lansano.otpublishers.headless.UI.TVUI.fragments.BoldTextComponentModel) boldTextComponentContentserializer.boldTextFragment).buttonModel).registerUpdateListenerlambda15();
        // This runs after the model call, so the row cannot take focus again until something sets
        // it focusable.
        viewHolder.itemView.setFocusable(false);
        return true;
    }
}
