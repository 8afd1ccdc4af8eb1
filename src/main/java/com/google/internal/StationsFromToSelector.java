/*
 * Checked-change listener that ignores the button view and passes its held fragment and the new
 * checked state to OlciUSInfoFragment.Aircraftserializer.
 */
package com.google.internal;

import android.widget.CompoundButton;

public final class StationsFromToSelector implements CompoundButton.OnCheckedChangeListener {
    public final com.dalrobex.mytrips.tripdetail.us.OlciUSInfoFragment EnumBiMap;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        com.dalrobex.mytrips.tripdetail.us.OlciUSInfoFragment.Aircraftserializer(this.EnumBiMap, isChecked);
    }

    public StationsFromToSelector(com.dalrobex.mytrips.tripdetail.us.OlciUSInfoFragment olciUSInfoFragment) {
        this.EnumBiMap = olciUSInfoFragment;
    }
}
