/*
 * Click listener that forwards each click to RenameTripActivity.onSecondaryClick for the activity
 * it was built with; the clicked view is ignored.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.newmytrips.rename.RenameTripActivity;

public final class RenameTripSecondaryClickListener implements View.OnClickListener {
    public final RenameTripActivity activity;

    public RenameTripSecondaryClickListener(RenameTripActivity renameTripActivity) {
        this.activity = renameTripActivity;
    }

    @Override
    public final void onClick(View view) {
        RenameTripActivity.onSecondaryClick(this.activity);
    }
}
