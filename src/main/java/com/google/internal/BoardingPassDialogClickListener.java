/*
 * Turns a dialog button press into a call to the static BoardingPassActivity.onDialogClick with
 * the stored activity; the dialog and the button index are ignored, so every button reaches the
 * same handler.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;

public final class BoardingPassDialogClickListener implements DialogInterface.OnClickListener {
    public final BoardingPassActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BoardingPassActivity.onDialogClick(this.activity);
    }

    public BoardingPassDialogClickListener(BoardingPassActivity boardingPassActivity) {
        this.activity = boardingPassActivity;
    }
}
