/*
 * Key listener for one list item held as an Aircraftserializer. If the helper reports code 24 or
 * 23, it has the fragment's button model run registerUpdateListenerlambda15, makes the item view
 * unfocusable and returns true to consume the event. Other codes return false so the event goes on
 * to other handlers.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonComponentContentCompanion implements View.OnKeyListener {
    public final BoldTextComponentContentserializer content;
    public final BoldTextComponentContentserializer.Aircraftserializer holder;

    public ButtonComponentContentCompanion(BoldTextComponentContentserializer boldTextComponentContentserializer, BoldTextComponentContentserializer.Aircraftserializer aircraftserializer) {
        this.content = boldTextComponentContentserializer;
        this.holder = aircraftserializer;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        BoldTextComponentContentserializer boldTextComponentContentserializer = this.content;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Both checks call the helper with the same arguments; only 24 or 23 pass, so 25 falls
        // through to false.
        if (com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) != 24 && com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) != 23) {
            return false;
        }
        ((com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel) ((com.lansano.otpublishers.headless.UI.TVUI.fragments.BoldTextComponentModel) boldTextComponentContentserializer.boldTextFragment).buttonModel).registerUpdateListenerlambda15();
        // Focusability is cleared after the model call, so this row can no longer receive focus.
        viewHolder.itemView.setFocusable(false);
        return true;
    }
}
