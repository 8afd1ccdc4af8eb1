/*
 * Dialog click listener bound to one PartnerDetailsActivity. Every click, whatever the button
 * index, calls PartnerDetailsActivity.aic_ with that activity and the dialog.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;

public final class TravelDetailsOlciFragmentspecialinlinedviewModelsdefault1 implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so every click goes to this one activity.
     */
    public final PartnerDetailsActivity activity;

    public TravelDetailsOlciFragmentspecialinlinedviewModelsdefault1(PartnerDetailsActivity partnerDetailsActivity) {
        this.activity = partnerDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PartnerDetailsActivity.aic_(this.activity, dialogInterface);
    }
}
