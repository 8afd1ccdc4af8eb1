/*
 * Dialog click handler that forwards every click to TripDetailsActivity.handleDialogClick for the
 * activity it holds, ignoring which dialog and which button fired it.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.newmytrips.tripdetails.TripDetailsActivity;

public final class TripDetailsDialogClickListener implements DialogInterface.OnClickListener{
    public final TripDetailsActivity activity;
    public TripDetailsDialogClickListener(final TripDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        TripDetailsActivity.handleDialogClick(this.activity);
    }
}
