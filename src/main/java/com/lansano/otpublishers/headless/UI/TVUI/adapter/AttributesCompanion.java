package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.UI.Helper.serializer;
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentContentserializer;
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ButtonComponentModel;

public final class AttributesCompanion implements View.OnKeyListener {
    public final BoldTextComponentContent attributesFragment;
    public final BoldTextComponentContent.Aircraft viewHolder;

    public AttributesCompanion(BoldTextComponentContent boldTextComponentContent, BoldTextComponentContent.Aircraft aircraft) {
        this.attributesFragment = boldTextComponentContent;
        this.viewHolder = aircraft;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        BoldTextComponentContent boldTextComponentContent = this.attributesFragment;
        BoldTextComponentContent.Aircraft aircraft = this.viewHolder;
        // Flipping the toggle does not consume the event: a result of 21 fails the check below, so
        // the method returns false.
        if (serializer.resolveKeyAction(keyCode, keyEvent) == 21) {
            CompoundButton compoundButton = aircraft.toggle;
            compoundButton.setChecked(!compoundButton.isChecked());
        }
        if (serializer.resolveKeyAction(keyCode, keyEvent) != 24 && serializer.resolveKeyAction(keyCode, keyEvent) != 23) {
            return false;
        }
        ((ButtonComponentModel) ((ButtonComponentContentserializer) boldTextComponentContent.itemListener).hostFragment).registerUpdateListenerlambda15();
        return true;
    }
}
