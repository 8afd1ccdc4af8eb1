/*
 * Dialog listener that forwards each click to AbsPickerActivity.handleDialogClick with the stored
 * activity and the dialog, dropping the pressed button index.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.basepicker.AbsPickerActivity;

public final class PickerClickListener implements DialogInterface.OnClickListener {
    public final AbsPickerActivity activity;

    public PickerClickListener(AbsPickerActivity absPickerActivity) {
        this.activity = absPickerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AbsPickerActivity.handleDialogClick(this.activity, dialogInterface);
    }
}
