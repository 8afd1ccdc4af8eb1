/*
 * Turns a toolbar menu item click into a call to the static BoardingPassActivity.onMenuItemClick
 * with the stored activity. It returns that call's boolean as the consumed flag. The clicked item
 * is not passed on, so every item reaches the same handler.
 */
package com.google.internal;

import android.view.MenuItem;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;

public final class BoardingPassMenuItemListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    public final BoardingPassActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return BoardingPassActivity.onMenuItemClick(this.activity);
    }

    public BoardingPassMenuItemListener(BoardingPassActivity boardingPassActivity) {
        this.activity = boardingPassActivity;
    }
}
