/*
 * Forwards a view's focus changes to a static method on NewNextOfKinActivity, passing the held
 * activity and the new focus state but never the view itself.
 */
package com.google.internal;

import android.view.View;
import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity;

public final class EksBookingNavigationApi implements View.OnFocusChangeListener {
    public final NewNextOfKinActivity activity;

    public EksBookingNavigationApi(NewNextOfKinActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        NewNextOfKinActivity.Aircraft(this.activity, hasFocus);
    }
}
