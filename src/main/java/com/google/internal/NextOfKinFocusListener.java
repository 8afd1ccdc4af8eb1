/*
 * Focus-change listener that passes its activity and whether the view gained focus to the
 * activity's static handler; the view itself is not forwarded.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity;

public final class NextOfKinFocusListener implements View.OnFocusChangeListener {
    public final NewNextOfKinActivity activity;

    public NextOfKinFocusListener(NewNextOfKinActivity newNextOfKinActivity) {
        this.activity = newNextOfKinActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        NewNextOfKinActivity.handleFocusChange(this.activity, z);
    }
}
