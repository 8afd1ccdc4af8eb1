/*
 * Key listener for one list item held as an Aircraft holder. When the helper reports code 24 or
 * 23, it tells the fragment's button model to run registerUpdateListenerlambda15. It then makes
 * the item view unfocusable and consumes the event; any other code returns false.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonComponentModel implements View.OnKeyListener {
    public final BoldTextComponentContentserializer content;
    public final BoldTextComponentContentserializer.Aircraft holder;

    public ButtonComponentModel(BoldTextComponentContentserializer boldTextComponentContentserializer, BoldTextComponentContentserializer.Aircraft aircraft) {
        this.content = boldTextComponentContentserializer;
        this.holder = aircraft;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        BoldTextComponentContentserializer boldTextComponentContentserializer = this.content;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Only helper results 24 and 23 go on; for example 25 returns false here.
        if (com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) != 24 && com.lansano.otpublishers.headless.UI.Helper.serializer.keyCode(i, keyEvent) != 23) {
            return false;
        }
        ((com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel) ((com.lansano.otpublishers.headless.UI.TVUI.fragments.BoldTextComponentModel) boldTextComponentContentserializer.boldTextFragment).buttonModel).registerUpdateListenerlambda15();
        // Runs after the model call and stops this row from taking focus again.
        viewHolder.itemView.setFocusable(false);
        return true;
    }
}
