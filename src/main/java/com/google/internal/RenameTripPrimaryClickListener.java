/*
 * Click listener that forwards each click to RenameTripActivity.onPrimaryClick for the activity it
 * was built with; the clicked view is ignored.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.newmytrips.rename.RenameTripActivity;

public final class RenameTripPrimaryClickListener implements View.OnClickListener {
    public final RenameTripActivity activity;

    public RenameTripPrimaryClickListener(RenameTripActivity renameTripActivity) {
        this.activity = renameTripActivity;
    }

    @Override
    public final void onClick(View view) {
        RenameTripActivity.onPrimaryClick(this.activity);
    }
}
