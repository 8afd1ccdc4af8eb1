/*
 * Dialog click listener bound to one PartnerDetailsActivity. Every click, whatever the button
 * index, calls PartnerDetailsActivity.aia_ with that activity and the dialog.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;

public final class TravelDetailsOlciFragmentspecialinlinedviewModelsdefault2 implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so every click goes to this one activity.
     */
    public final PartnerDetailsActivity activity;

    public TravelDetailsOlciFragmentspecialinlinedviewModelsdefault2(PartnerDetailsActivity partnerDetailsActivity) {
        this.activity = partnerDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PartnerDetailsActivity.aia_(this.activity, dialogInterface);
    }
}
