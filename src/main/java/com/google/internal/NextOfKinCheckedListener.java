/*
 * Forwards each checked-state change to the static NewNextOfKinActivity.setCheckedState, passing
 * only the held activity and the new state.
 */
package com.google.internal;

import android.widget.CompoundButton;

public final class NextOfKinCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Activity handed to the static handler; it is set once in the constructor.
     */
    public final com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity.setCheckedState(this.activity, isChecked);
    }

    public NextOfKinCheckedListener(com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity activity) {
        this.activity = activity;
    }
}
