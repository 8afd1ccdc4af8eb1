/*
 * Routes every click to the static NewNextOfKinActivity.handleClick for the held activity; the
 * clicked View is not passed on.
 */
package com.google.internal;

import android.view.View;

public final class NextOfKinClickListener implements View.OnClickListener {
    public final com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity activity;

    @Override
    public final void onClick(View view) {
        com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity.handleClick(this.activity);
    }

    /**
     * Binds this listener to one activity instance.
     */
    public NextOfKinClickListener(com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity activity) {
        this.activity = activity;
    }
}
