/*
 * One-shot global layout listener: on the first layout pass after it is registered, it unregisters
 * itself from the list's view tree observer and selects target.position in the picker's list.
 */
package com.dalrobex.pickers.country;

import android.view.ViewTreeObserver;

import o.PickerScrollTarget;

public final class ScrollToPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PickerView pickerView;
    final PickerScrollTarget target;

    public ScrollToPositionListener(PickerView pickerView, PickerScrollTarget target) {
        this.pickerView = pickerView;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed before selecting, so later layout passes don't reset the list's position again.
        pickerView.listView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        pickerView.listView.setSelection(target.position);
    }
}
