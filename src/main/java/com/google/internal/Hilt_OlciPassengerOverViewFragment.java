/*
 * A dialog button listener that holds an owner and two date pickers, and on a click passes all
 * three to initializeComponentContext.applyDates.
 */
package com.google.internal;

import android.content.DialogInterface;
import android.widget.DatePicker;

public final class Hilt_OlciPassengerOverViewFragment implements DialogInterface.OnClickListener {
    public final initializeComponentContext owner;
    public final DatePicker startPicker;
    public final DatePicker endPicker;

    public Hilt_OlciPassengerOverViewFragment(initializeComponentContext owner, DatePicker datePicker, DatePicker datePicker2) {
        this.owner = owner;
        this.startPicker = datePicker;
        this.endPicker = datePicker2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Neither the dialog nor the button index is checked, so every button that uses this
        // listener applies both pickers' values.
        initializeComponentContext.applyDates(this.owner, this.startPicker, this.endPicker);
    }
}
