/*
 * Click listener that ignores the clicked view and passes each click to
 * PhoneNumberPanel.handleClick with the panel given at construction.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.presentation.custom.module.PhoneNumberPanel;

public final class DatePickerButtonClickListener implements View.OnClickListener {
    public final PhoneNumberPanel phonePanel;

    @Override
    public final void onClick(final View view) {
        PhoneNumberPanel.handleClick(this.phonePanel);
    }

    public DatePickerButtonClickListener(PhoneNumberPanel phonePanel) {
        this.phonePanel = phonePanel;
    }
}
