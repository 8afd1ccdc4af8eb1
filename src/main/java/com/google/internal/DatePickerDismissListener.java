/*
 * Dismiss listener that forwards every dialog dismissal to onDismissed on the listener held by the
 * given date picker builder. It reads that listener only when the dismissal happens.
 */
package com.google.internal;

import android.content.DialogInterface;

public final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
    public final DatePickerDialogBuilder.DatePickerAlertBuilder dialogBuilder;

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.dialogBuilder.listener.onDismissed();
    }

    public DatePickerDismissListener(DatePickerDialogBuilder.DatePickerAlertBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }
}
