/*
 * Sends editor actions from a text field to RegistrationActivity.Aircraft with only the action id,
 * and returns whether that method handled the action.
 */
package com.google.internal;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalrobex.presentation.registerskywards.view.RegistrationActivity;

public final class RegistrationEditorActionListener implements TextView.OnEditorActionListener {
    public final RegistrationActivity activity;

    public RegistrationEditorActionListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Under the TextView.OnEditorActionListener contract, returning true consumes the action.
        // The text view and key event are ignored, so only actionId decides the result.
        return RegistrationActivity.Aircraft(this.activity, actionId);
    }
}
