/*
 * Dialog click listener bound to one PartnerDetailsActivity. Every click, whatever the button
 * index, calls PartnerDetailsActivity.ahZ_ with that activity and the dialog.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;

public final class TravelDetailsOlciFragment implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction, so every click goes to this activity.
     */
    public final PartnerDetailsActivity activity;

    public TravelDetailsOlciFragment(PartnerDetailsActivity partnerDetailsActivity) {
        this.activity = partnerDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PartnerDetailsActivity.ahZ_(this.activity, dialogInterface);
    }
}
