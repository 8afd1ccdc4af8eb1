/*
 * Turns a View click into a call to the static BoardingPassActivity.onViewClick, passing the
 * activity captured at construction; the clicked view itself is never passed on.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;

public final class BoardingPassClickListener implements View.OnClickListener {
    public final BoardingPassActivity activity;

    @Override
    public final void onClick(View view) {
        BoardingPassActivity.onViewClick(this.activity);
    }

    public BoardingPassClickListener(BoardingPassActivity boardingPassActivity) {
        this.activity = boardingPassActivity;
    }
}
