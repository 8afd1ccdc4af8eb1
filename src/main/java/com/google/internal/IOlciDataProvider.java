/*
 * Forwards each date change from a DatePicker to initializeComponentContext.access$5600, passing
 * the picker held at construction rather than the one given to the callback.
 */
package com.google.internal;

import android.widget.DatePicker;

public final class IOlciDataProvider implements DatePicker.OnDateChangedListener {
    public final DatePicker remainingBytes;

    public IOlciDataProvider(DatePicker datePicker) {
        this.remainingBytes = datePicker;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        initializeComponentContext.access$5600(this.remainingBytes, year, month, day);
    }
}
