/*
 * Click listener that, on any click, passes its InputTextWithError to the static
 * InputTextWithError.serializer; the clicked view is ignored.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.userinterface.widget.InputTextWithError;

public final class OlciMultiPassengerInfoFragment implements View.OnClickListener {
    public final InputTextWithError inputField;

    public OlciMultiPassengerInfoFragment(InputTextWithError inputTextWithError) {
        this.inputField = inputTextWithError;
    }

    @Override
    public final void onClick(View view) {
        InputTextWithError.serializer(this.inputField);
    }
}
