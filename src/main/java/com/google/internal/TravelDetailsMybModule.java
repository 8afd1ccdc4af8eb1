/*
 * Dialog click listener that ignores which button was pressed and passes the dialog to
 * PartnerDetailsActivity.aie_.
 */
package com.google.internal;

import android.content.DialogInterface;

import com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsActivity;

public final class TravelDetailsMybModule implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PartnerDetailsActivity.aie_(dialogInterface);
    }
}
